/*
 * Handles the banner load result for BannerAdCut. On success it attaches the interaction and
 * dislike listeners to the first ad, puts the ad view into the container held by containerRef, and
 * then calls render. Failures and empty lists are only logged.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.jvm.internal.Ref

class  BannerLoadListener(@JvmField val bannerCut:BannerAdCut, @JvmField val activityRef: Ref.ObjectRef<Any?>, @JvmField val containerRef:Ref.ObjectRef<Any?>):TTAdNative.NativeExpressAdListener{
    override fun onError(code: Int, message: String) {
        Log.d(bannerCut.TAG, "banner load fail: errCode: " + code + ", errMsg: " + message)
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>) {
        if (list.isNotEmpty()) {
            Log.d(bannerCut.TAG, "banner load success")
            // Only the first ad is used, matching the ad count of 1 in the slot.
            val ad = list.get(0)
            ad.setExpressInteractionListener(BannerAdListener(bannerCut))
            // activityRef holds the Activity that BannerAdCut found, and the nullable cast lets a
            // null pass through.
            ad.setDislikeCallback(activityRef.element as Activity?, BannerDislikeListener(bannerCut))
            val adView:View = ad.expressAdView
            // Existing children are removed so repeated loads into the same container show one
            // banner. render is called after the view is attached, and its result reaches
            // BannerAdListener.
            if (containerRef.element != null) {
                (containerRef.element as ViewGroup).removeAllViews()
                (containerRef.element as ViewGroup).addView(adView)
                ad.render()
            }
        } else {
            Log.d(bannerCut.TAG, "banner load success, but list is null")
        }
    }


}
