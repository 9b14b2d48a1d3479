// Stand-in for the Pangle ad SDK's splash ad (not served here): the type the app's listeners name;
// the stand-in SDK never serves one.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void hideSkipButton();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
