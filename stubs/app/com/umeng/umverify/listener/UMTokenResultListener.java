// Stand-in for Umeng U-Verify's token listener (SDK not served here): receives the JSON result.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
