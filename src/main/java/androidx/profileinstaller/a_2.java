/*
 * Packages a ProfileInstaller.DiagnosticsCallback notification as a Runnable: the constructor
 * stores the callback, an integer code, a payload and a dispatch kind, and run() later forwards
 * the code and payload to that callback.
 */
package androidx.profileinstaller;

public final class a_2 implements Runnable {

    public final int b;
    public final Object c;
    public final int d;
    public final Object e;

    public a_2(Object target, int position, Object payload, int kind) {
        this.b = kind;
        this.c = target;
        this.d = position;
        this.e = payload;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 is DeviceProfileWriter's result, which reports to its
        // callback: the target here.
        switch (this.b) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) this.c).onResultReceived(this.d, this.e);
                return;
            // Only kind 1 reaches onDiagnosticReceived; kind 0 and every other value go to
            // onResultReceived.
            case 1:
                ((ProfileInstaller.DiagnosticsCallback) this.c).onDiagnosticReceived(this.d, this.e);
                return;
            default:
                ((ProfileInstaller.DiagnosticsCallback) this.c).onResultReceived(this.d, this.e);
        }
    }
}
