/*
 * Drives the splash ad after loading. A load failure, a render failure or a null rendered ad makes
 * the intercepted method proceed at once. On render success it shows the container and attaches
 * the ad. If the first view holder is set, the SDK's skip button is hidden and that view becomes
 * the skip control, with a 6000 ms fallback that proceeds if nobody taps it. Closing the ad
 * cancels that fallback and forwards to SplashInteractionListener.
 */
package com.base.common.aop.cut

import android.view.View
import android.view.ViewGroup
import com.base.common.mvvm.ext.view.singleClick
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import kotlin.jvm.internal.Ref

class SplashLoadListener(private val joinPoint: ProceedJoinPoint, private val container: Ref.ObjectRef<View?>, private val adRef: Ref.ObjectRef<View?>, private val skipRef: Ref.ObjectRef<View?>) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        joinPoint.proceed()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        if (ad == null) {
            joinPoint.proceed()
            return
        }
        (container.element as ViewGroup).visibility = View.VISIBLE
        // Held in a Ref so the close handler below can cancel the same instance; it stays unset
        // when there is no skip view.
        val runnable = Ref.ObjectRef<Any>()
        if (adRef.element != null) {
            ad.hideSkipButton()
            runnable.element = Runnable {
                joinPoint.proceed()
            }
            (adRef.element as View).singleClick {
                (adRef.element as View).removeCallbacks(runnable.element as Runnable)
                joinPoint.proceed()
            }
            // Continue automatically if the user does not skip
            (adRef.element as View).postDelayed(runnable.element as Runnable, 6000)
        }

        ad.showSplashView(container.element as ViewGroup)
        val listener = SplashInteractionListener(adRef, skipRef, joinPoint)
        // The wrapper removes the pending 6000 ms runnable before proceeding on close.
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(p0: CSJSplashAd) {
                listener.onSplashAdShow(p0)
            }

            override fun onSplashAdClick(p0: CSJSplashAd) {
                listener.onSplashAdClick(p0)
            }

            override fun onSplashAdClose(p0: CSJSplashAd, p1: Int) {
                (runnable.element as? Runnable)?.let { (adRef.element as? View)?.removeCallbacks(it) }
                listener.onSplashAdClose(p0, p1)
            }
        })

    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        joinPoint.proceed()
    }
}
