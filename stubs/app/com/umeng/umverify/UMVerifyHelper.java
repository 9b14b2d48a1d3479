// Stand-in for Umeng U-Verify one-click carrier login (with Alibaba number auth inside), not served
// here: there is no carrier gateway, so the environment check and every token request report failure
// (600007, no SIM card) to the listener, and the app takes its own failure path to the password login.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public final class UMVerifyHelper {
    private static final String UNAVAILABLE_CODE = "600007";
    private static final String UNAVAILABLE_MSG = "no SIM card: one-click login unavailable";

    private UMTokenResultListener tokenListener;

    private UMVerifyHelper(UMTokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(failureJson());
        }
    }

    public void accelerateLoginPage(int timeoutMillis, UMPreLoginResultListener listener) {
        listener.onTokenFailed(UNAVAILABLE_CODE, UNAVAILABLE_MSG);
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(failureJson());
        }
    }

    public void releasePreLoginResultListener() {
    }

    public void quitLoginPage() {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** No auth page is ever shown, so its privacy box is never checked. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void privacyAnimationStart() {
    }

    /** No verification ran, so there is no id. */
    public String getVerifyId(Context context) {
        return null;
    }

    private static String failureJson() {
        return "{\"code\":\"" + UNAVAILABLE_CODE + "\",\"msg\":\"" + UNAVAILABLE_MSG + "\"}";
    }
}
