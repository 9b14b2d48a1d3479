// Stand-in for the phone maker's identifier-service client (vivo VMS OAID SDK, not served): a device
// service this machine lacks, so no client is had, nothing is supported and every identifier is null.
package oaid.client;

import android.content.ContentValues;
import android.content.Context;

public final class IdentifierClient {
    /** Identifiers the service last gave; none is ever given here. */
    public static String serial;
    public static String udidRaw;
    public static String vivoId;

    /** The service's content provider, reached for the OAID blacklist. */
    public static final Provider provider = new Provider();

    /** The service version; blacklist calls need 13 or more. */
    public int version;

    private IdentifierClient() {
    }

    /** The client, or null when the device has no identifier service (always here). */
    public static IdentifierClient getInstance(Context context) {
        return null;
    }

    public static IdentifierClient getClient(Context context) {
        return getInstance(context);
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid() {
        return null;
    }

    public static String getVaid() {
        return null;
    }

    public static String getAaid() {
        return null;
    }

    public static String getUdid() {
        return null;
    }

    public static String getOdid() {
        return null;
    }

    public static String getTrackId() {
        return null;
    }

    /** Asks the service for identifier type (3 serial, 4 raw UDID, 5 vivo id); no service answers. */
    public static void queryId(int type, String key) {
    }

    public static void refreshId(int type, String key) {
    }

    public static final class Provider {
        public boolean insert(int type, ContentValues[] values) {
            return false;
        }

        public boolean delete(String packageName, String uid) {
            return false;
        }
    }
}
