/*
 * Receives the rewarded video load callbacks started by InitPangLeRewardCut. Load errors are only
 * logged. Once the ad is cached, it gets a RewardVideoAdListener and is shown on an Activity taken
 * from the join point's target, or else from the intercepted call's first argument. The load
 * callback and the no-argument cached callback do nothing.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint as AdCallback

class RewardVideoLoadListener(private val cut: InitPangLeRewardCut, private val joinPoint: AdCallback) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        Log.i(cut.tag, "激励视频，$code : $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        ad.setRewardAdInteractionListener(RewardVideoAdListener())
        if (joinPoint.getTarget() is Activity) {
            ad.showRewardVideoAd(joinPoint.getTarget() as Activity)
        } else if (joinPoint.getTarget() is Fragment) {
            // A Fragment supplies its host activity, which is null when the Fragment is detached.
            ad.showRewardVideoAd((joinPoint.getTarget() as Fragment).activity)
        } else {
            // Fall back to the first argument of the intercepted call
            if (joinPoint.args?.get(0) is Activity) {
                ad.showRewardVideoAd(joinPoint.args?.get(0) as Activity)
            }
            if (joinPoint.args?.get(0) is Fragment) {
                ad.showRewardVideoAd((joinPoint.args?.get(0) as Fragment).activity)
            }
        }
    }
}
