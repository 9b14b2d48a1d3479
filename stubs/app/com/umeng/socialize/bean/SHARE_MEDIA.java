// Stand-in for Umeng share's platform enum (share SDK not served here): the one platform the app sets
// up (WeChat).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
