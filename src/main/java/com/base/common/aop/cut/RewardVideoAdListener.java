/*
 * Implements every reward video ad callback with an empty body, so attaching it neither logs,
 * rewards nor resumes anything.
 */
package com.base.common.aop.cut;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励广告回调
 *
 */
public final class RewardVideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {

    }

    /**
     * The verify result, reward amount, reward name and error code and message are all ignored.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    /**
     * Reward validity, reward type and the extra Bundle are likewise ignored.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onSkippedVideo() {

    }
}
