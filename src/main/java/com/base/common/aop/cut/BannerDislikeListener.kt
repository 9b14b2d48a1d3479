/*
 * Gets the dislike dialog events for a banner. Only a selection is logged, as "banner closed",
 * while show and cancel do nothing.
 */
package com.base.common.aop.cut

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdDislike

class  BannerDislikeListener(@JvmField val bannerCut:BannerAdCut):TTAdDislike.DislikeInteractionCallback{
    override fun onShow() {

    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        Log.d(bannerCut.TAG, "banner closed")
    }

    override fun onCancel() {

    }
}
