// Stand-in for the Pangle (CSJ) ad SDK's entry point, which is not served here: no ad service can be
// reached, so init leaves the SDK not ready and start() reports failure; loaders never serve an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static void start(Callback callback) {
        callback.fail(TTAdConstant.NO_AD_SERVICE, "no ad service");
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
