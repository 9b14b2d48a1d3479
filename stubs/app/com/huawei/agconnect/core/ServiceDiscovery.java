// Stand-in for AppGallery Connect's service-discovery service (AGConnect not to be had here): the
// component whose meta-data the app reads for registrars; declared nowhere, so it finds none.
package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ServiceDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
