/*
 * Static helpers that read device identifiers through IdentifierClient and manage a package
 * blacklist through its provider. Each method first fetches the client for the Context and does
 * nothing else when that is null, returning null or false. Most getters then call a static getter
 * on IdentifierClient. Serial, raw UDID and vivo id are instead read from static fields, after
 * queryId or refreshId has been called with a numeric type so the client can fill them. The
 * blacklist methods need client version 13 or above and parse "package:uid" strings into provider
 * rows.
 */
package oaid.client;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class IdentifierHelper {
    /**
     * The instance is only a null check; when it is null, false is returned without asking the
     * client whether it is supported.
     */
    public static boolean isSupported(Context context) {
        return IdentifierClient.getInstance(context) == null ? false : IdentifierClient.isSupported();
    }

    /**
     * The same pattern holds for each getter below: the fetched instance gates the call, but the
     * value comes from a static getter.
     */
    public static String getOaid(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getOaid();
    }

    public static String getVaid(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getVaid();
    }

    public static String getAaid(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getAaid();
    }

    public static String getUdid(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getUdid();
    }

    public static String getOdid(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getOdid();
    }

    public static String getTrackId(Context context) {
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        return (identifierClient == null) ? null : IdentifierClient.getTrackId();
    }

    /**
     * A cached serial is returned as is; only when the field is null is queryId type 3 issued and
     * the field read again, which may still give null.
     */
    public static String getSerial(Context context) {
        String serial = null;
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        if (identifierClient != null) {
            String serial2 = IdentifierClient.serial;
            serial = serial2;
            if (serial2 == null) {
                IdentifierClient.queryId(3, null);
                serial = IdentifierClient.serial;
            }
        }
        return serial;
    }

    /**
     * Unlike serial, queryId type 4 runs on every call before udidRaw is read, so an earlier value
     * is never returned without a new query.
     */
    public static String getUdidRaw(Context context) {
        String udid = null;
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        if (identifierClient != null) {
            IdentifierClient.queryId(4, null);
            udid = IdentifierClient.udidRaw;
        }
        return udid;
    }

    /**
     * The client is fetched through getClient, not getInstance; a cached vivoId skips the query,
     * otherwise queryId type 5 with key "vivo" runs first.
     */
    public static String getVivoIdCached(Context context) {
        String vivoId = null;
        if (IdentifierClient.getClient(context) != null) {
            String str = IdentifierClient.vivoId;
            vivoId = str;
            if (str == null) {
                IdentifierClient.queryId(5, "vivo");
                vivoId = IdentifierClient.vivoId;
            }
        }
        return vivoId;
    }

    /**
     * Same lookup as getVivoIdCached, but a missing value triggers refreshId instead of queryId.
     */
    public static String getVivoId(Context context) {
        String str = null;
        if (IdentifierClient.getClient(context) != null) {
            str = IdentifierClient.vivoId;
            String vivoId = str;
            if (vivoId == null) {
                IdentifierClient.refreshId(5, "vivo");
                str = IdentifierClient.vivoId;
            }
        }
        return str;
    }

    //insert OAIDBLACK
    public static boolean insertOaidBlacklist(Context context, List<String> list) {
        boolean status = false;
        IdentifierClient identifierClient = IdentifierClient.getInstance(context);
        // Clients below version 13 get false without any row being built.
        if (identifierClient != null && identifierClient.version >= 13) {
            if (list == null || list.size() == 0) {
                Log.e("VMS_SDK_Client", "List is null when insert OAIDBLACK");
            } else {
                try {
                    ContentValues[] cv = new ContentValues[list.size()];
                    long currentTime = System.currentTimeMillis();
                    Date date = new Date(currentTime);
                    // One timestamp is taken before the loop, so every row in a call carries the
                    // same "value".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateTime = sdf.format(date);
                    for (int i = 0; i < list.size(); i++) {
                        ContentValues values = new ContentValues();
                        // Each entry must split into exactly two parts: "com.example.app:10123"
                        // gives packageName "com.example.app" and uid "10123", while "a:b:c" gives
                        // three parts and aborts the whole insert with false before the provider
                        // is called.
                        String[] packageUid = list.get(i).split(":");
                        if (packageUid.length != 2) {
                            return false;
                        }
                        String packageName = packageUid[0];
                        String uid = packageUid[1];
                        values.put("packageName", packageName);
                        values.put("uid", uid);
                        values.put("value", dateTime);
                        cv[i] = values;
                    }

                    // Type 6 selects the table; any exception from parsing or the provider is
                    // logged and leaves status false.
                    status = IdentifierClient.provider.insert(6, cv);
                } catch (Exception e) {
                    Log.e("VMS_SDK_Client", "insert OAIDBLACK failure");
                }
            }
        }

        return status;

    }

    //delete OAIDBLACK
    public static List deleteOaidBlacklist(Context context, List<String> list) {
        List resultList = null;
        IdentifierClient identifierClient2;
        identifierClient2 = IdentifierClient.getInstance(context);
        // Below version 13, or for a null or empty list, null is returned rather than an empty
        // list.
        if (identifierClient2 != null && identifierClient2.version >= 13) {
            if (list == null || list.size() == 0) {
                Log.e("VMS_SDK_Client", "List is null when delete OAIDBLACK");
            } else {
                try {
                    List results = new ArrayList();
                    for (int i = 0; i < list.size(); i++) {
                        String pkgUid = list.get(i);
                        String[] packageUid = pkgUid.split(":");
                        // Malformed entries are skipped silently, so the result list can be
                        // shorter than the input and its positions may not match the input's.
                        if (packageUid.length == 2) {
                            String packageName = packageUid[0];
                            String uid = packageUid[1];
                            // Deletes run one by one; an exception partway drops the results
                            // gathered so far and null is returned.
                            boolean result = IdentifierClient.provider.delete(packageName, uid);
                            results.add(result);
                        }
                    }
                    resultList = results;
                } catch (Exception e) {
                    String packageName = "VMS_SDK_Client";
                    Log.e(packageName, "delete OAIDBLACK failure");
                }
            }
        }

        return resultList;

    }
}
