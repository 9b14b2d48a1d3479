package app.netutil;

public abstract class CoroutineStackFrames {
    /** Builds a synthetic stack frame named after the given label, placed at the throwable's top frame location. */
    public static final StackTraceElement artificialFrame(Throwable th, String message) {
        // Reads the top frame, so a throwable with an empty stack trace throws
        // ArrayIndexOutOfBoundsException here.
        StackTraceElement element = th.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE." + message,
                "_", element.getFileName(), element.getLineNumber());
    }

    public static final String getARTIFICIAL_FRAME_PACKAGE_NAME() {
        return "_COROUTINE";
    }
}
