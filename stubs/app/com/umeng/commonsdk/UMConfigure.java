// Stand-in for Umeng common's analytics set-up (com.umeng.umsdk:common 9.8.9 is served but can't run
// on the JVM: its classes fail bytecode verification under Robolectric). No analytics are sent; init
// keeps the app key and marks the SDK initialised, as the app then reads it.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMUtils.setAppkey(context, appKey);
        isInit = true;
    }
}
