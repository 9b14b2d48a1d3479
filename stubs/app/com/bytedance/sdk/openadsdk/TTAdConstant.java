// Stand-in for the Pangle ad SDK's constants (not served here): the ones the app reads, and the code
// this stand-in reports when it serves no ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int NO_AD_SERVICE = -1;

    private TTAdConstant() {
    }
}
