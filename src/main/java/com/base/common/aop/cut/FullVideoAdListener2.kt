/*
 * Receives the full-screen video load result for FullVideoAdCut. On error it logs and lets the
 * intercepted method run. On success it attaches FullVideoAdListener and shows the ad on an
 * Activity taken from the join point's target or, failing that, from its first argument. The cache
 * callbacks do nothing.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint as AdCallback

class  FullVideoAdListener2(@JvmField val fullVideoCut: FullVideoAdCut, @JvmField val joinPoint: AdCallback):TTAdNative.FullScreenVideoAdListener{
    override fun onError(code: Int, message: String) {
        Log.i(
            fullVideoCut.TAG, "全屏视频广告，" + code + " : " + message
        )
        // A failed load still runs the original method here, and its return value is dropped.
        joinPoint.proceed()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        ad.setFullScreenVideoAdInteractionListener(
            FullVideoAdListener(fullVideoCut,joinPoint)
        )
        // The target is checked first; a Fragment passes its activity, which may be null if it is
        // detached.
        if (joinPoint.target is Activity) {
            ad.showFullScreenVideoAd(joinPoint.target as Activity)
        } else if (joinPoint.target is Fragment) {
            ad.showFullScreenVideoAd((joinPoint.target as Fragment).activity)
        } else {
            // For any other target the first argument is tried, and when it is neither an Activity
            // nor a Fragment the ad is not shown.
            if (joinPoint.args?.get(0) is Activity) {
                ad.showFullScreenVideoAd(joinPoint.args?.get(0) as Activity)
            }
            if (joinPoint.args?.get(0) is Fragment) {
                ad.showFullScreenVideoAd((joinPoint.args?.get(0) as Fragment).activity)
            }
        }
    }

    override fun onFullScreenVideoCached() {

    }

    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {

    }
}
