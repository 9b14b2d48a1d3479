// Stand-in for Umeng U-Verify's auth-page click listener type (SDK not served here): the app only
// clears it, and the stand-in shows no auth page.
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
}
