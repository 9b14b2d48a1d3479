/*
 * ContentObserver that, on any change notification, asks IdentifierClient to refresh the
 * identifier for the type and key fixed at construction.
 */
package oaid.client;

import android.database.ContentObserver;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public final int idType;
    public final IdentifierClient client;
    public final String key;

    public IdentifierObserver(IdentifierClient identifierClient, int type, String key) {
        // With a null Handler, onChange runs on the thread delivering the notification instead of
        // being posted to a looper.
        super(null);
        this.client = identifierClient;
        this.idType = type;
        this.key = key;
    }

    @Override  // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        IdentifierClient identifierClient = this.client;
        if (identifierClient != null) {
            // refreshId is static; the client field serves only as a null check.
            IdentifierClient.refreshId(this.idType, this.key);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

}
