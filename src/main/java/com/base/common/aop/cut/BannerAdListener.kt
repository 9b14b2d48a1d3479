/*
 * Logs the click, show and render results of a loaded express banner under the cut's TAG.
 * BannerLoadListener attaches it before rendering, and it changes no state.
 */
package com.base.common.aop.cut

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class  BannerAdListener(@JvmField val bannerCut:BannerAdCut):TTNativeExpressAd.ExpressAdInteractionListener{

    override fun onAdClicked(view: View, type: Int) {
        Log.d(bannerCut.TAG, "banner clicked")
    }

    override fun onAdShow(view: View, type: Int) {
        Log.d(bannerCut.TAG, "banner showed")
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        Log.d(bannerCut.TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        Log.d(bannerCut.TAG, "banner render success")
    }
}
