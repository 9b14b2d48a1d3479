// Stand-in for Umeng U-Verify's pre-login listener (SDK not served here).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
