/*
 * Reacts to a displayed splash ad. On show, it makes both held views visible; on close, it runs
 * the intercepted method through the join point; clicks are only logged.
 */
package com.base.common.aop.cut

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import kotlin.jvm.internal.Ref

class SplashInteractionListener(private val adRef: Ref.ObjectRef<View?>, private val skipRef: Ref.ObjectRef<View?>, private val joinPoint: ProceedJoinPoint) :
    CSJSplashAd.SplashAdListener {
    override fun onSplashAdClick(ad: CSJSplashAd) {
        Log.d("InitPangLeSplashCut", "onAdClicked")
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        Log.d("InitPangLeSplashCut", "onAdShow")
        adRef.element?.visibility = View.VISIBLE
        skipRef.element?.visibility = View.VISIBLE
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        // Every close type resumes the original method.
        joinPoint.proceed()
    }
}
