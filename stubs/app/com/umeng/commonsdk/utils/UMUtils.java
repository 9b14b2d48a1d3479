// Stand-in for Umeng common's utilities (the served SDK can't run on the JVM): the app key given to
// UMConfigure.init.
package com.umeng.commonsdk.utils;

import android.content.Context;

public final class UMUtils {
    private static String appKey;

    private UMUtils() {
    }

    public static void setAppkey(Context context, String key) {
        appKey = key;
    }

    public static String getAppkey(Context context) {
        return appKey;
    }
}
