// Stand-in for Umeng common's debug log helper (the served SDK can't run on the JVM): plain; the link
// is logged as given.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return url;
    }
}
