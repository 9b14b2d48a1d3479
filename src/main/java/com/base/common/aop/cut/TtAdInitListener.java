/*
 * Adapts the ad SDK's init callback to a plain Runnable, logging the outcome and then running the
 * Runnable after success and after failure alike.
 */
package com.base.common.aop.cut;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;


public final class TtAdInitListener implements TTAdSdk.Callback {
    public final Runnable initListener;

    /**
     * Both callbacks run the listener.
     */
    public TtAdInitListener(Runnable listener) {
        this.initListener = listener;
    }

    @Override
    public void success() {
        Log.e("TTAdSdk", "初始化success");
        initListener.run();
    }

    @Override
    public void fail(int i, String s) {
        // The error code and message are dropped, so whoever supplied the Runnable cannot tell
        // failure from success through it.
        Log.e("TTAdSdk", "初始化fail");
        initListener.run();
    }
}
