// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader), which the Linux build of
// OpenCV (org.bytedeco:opencv) lacks: loads bytedeco's opencv_java natives for this machine.
package org.opencv.android;

import org.bytedeco.javacpp.Loader;
import org.opencv.core.Mat;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OpenCVLoader {

    private static boolean loaded;

    /** Loads the native library once; true when it is loaded. */
    public static synchronized boolean initLocal() {
        if (!loaded) {
            try {
                String library = Loader.load(org.bytedeco.opencv.opencv_java.class);
                try {
                    new Mat().release();
                } catch (UnsatisfiedLinkError boundElsewhere) {
                    // The JVM binds a native library to one class loader (here: another Robolectric
                    // sandbox has libopencv_java), so this class loader gets a copy of its own.
                    File directory = new File(library).getParentFile();
                    File copy = File.createTempFile("opencv_java", ".so", directory);
                    copy.deleteOnExit();
                    Files.copy(new File(directory, "libopencv_java.so").toPath(), copy.toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                    System.load(copy.getAbsolutePath());
                }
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
