/*
 * Static helpers that each forward one platform call: setting an Intent's identifier, turning off
 * enforced status-bar contrast on a Window, and enabling TLS session tickets on an SSLSocket.
 */
package app.worker;

import android.content.Intent;
import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class SystemCompat {

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
