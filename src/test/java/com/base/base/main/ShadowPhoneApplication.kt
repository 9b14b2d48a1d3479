package com.base.base.main

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment

/**
 * Host set-up for every run (registered in robolectric.properties): what a phone has before an app's
 * Application.onCreate runs and Robolectric leaves out. Shared storage, with its public folders (Download, ...)
 * and the app's own external folder under it; and the manifest's content providers, created and registered as
 * Android does at process start (utilcodex learns the app, and so its activities, through its provider).
 */
@Implements(Application::class)
class ShadowPhoneApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        val storage = ShadowEnvironment.addExternalDir("storage/emulated/0").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val providers = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
            ShadowContentResolver.registerProviderInternal(info.authority, provider)
        }
    }
}
