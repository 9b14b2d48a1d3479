// Stand-in for Umeng share's platform settings (share SDK not served here): plain, no sharing service;
// the WeChat key is taken and nothing uses it.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appKey, String appSecret) {
    }
}
