/*
 * Turns full-screen video ad events back into an intercepted call. Every event is logged under the
 * owning cut's TAG, and only closing the ad resumes the paused join point. The cut supplies the
 * log tag; the join point supplies the continuation.
 */
package com.base.common.aop.cut;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

public final class FullVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final ProceedJoinPoint adCallback;
    public final FullVideoAdCut adCut;

    /**
     * Arguments arrive cut first and join point second, the reverse of the field order above.
     */
    public FullVideoAdListener(FullVideoAdCut adCut, ProceedJoinPoint adCallback) {
        this.adCallback = adCallback;
        this.adCut = adCut;
    }

    @Override
    public void onAdShow() {
        // TAG is read from the cut at each event, so a TAG assigned after this listener is built
        // is still used.
        Log.d(adCut.TAG, "Callback --> FullVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d(adCut.TAG, "Callback --> FullVideoAd bar click");
    }

    @Override
    public void onAdClose() {
        Log.d(adCut.TAG, "Callback --> FullVideoAd close");
        // The only place the join point proceeds; if the ad never reports a close, the intercepted
        // method does not run.
        adCallback.proceed();
    }

    @Override
    public void onVideoComplete() {
        Log.d(adCut.TAG, "Callback --> FullVideoAd complete");
    }

    @Override
    public void onSkippedVideo() {
        Log.d(adCut.TAG, "Callback --> FullVideoAd skipped");
    }
}
