// Stand-in for the Pangle ad SDK's manager (not served here): hands out loaders that serve no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
