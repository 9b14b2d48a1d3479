// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader), which the Linux build of
// OpenCV (org.bytedeco:opencv) lacks: loads bytedeco's opencv_java natives for this machine.
package org.opencv.android;

import org.bytedeco.javacpp.Loader;

public class OpenCVLoader {

    private static boolean loaded;

    /** Loads the native library once; true when it is loaded. */
    public static synchronized boolean initLocal() {
        if (!loaded) {
            try {
                Loader.load(org.bytedeco.opencv.opencv_java.class);
                loaded = true;
            } catch (Throwable e) {
                System.err.println("OpenCVLoader: " + e);
            }
        }
        return loaded;
    }

    public static boolean initDebug() {
        return initLocal();
    }
}
