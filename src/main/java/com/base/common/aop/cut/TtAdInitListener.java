package com.base.common.aop.cut;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import initflow.PendingInit;
import joinpoint.InitListener;

/**
 * Both success and failure call onInitFinished, so a failed TTAdSdk init still lets the pending
 * flow continue.
 */
public final class TtAdInitListener implements TTAdSdk.Callback {
    public final InitListener initListener;

    /**
     * The listener must be a PendingInit. Both callbacks cast it and would throw
     * ClassCastException otherwise.
     */
    public TtAdInitListener(InitListener listener) {
        this.initListener = listener;
    }

    @Override
    public void success() {
        Log.e("TTAdSdk", "初始化success");
        ((PendingInit) initListener).onInitFinished();
    }

    @Override
    public void fail(int i, String s) {
        // The error code and message are dropped. Only the fact that init finished is passed on.
        Log.e("TTAdSdk", "初始化fail");
        ((PendingInit) initListener).onInitFinished();
    }
}
