package app.initializer

import android.app.Application

/** A start-up step of the app; App.onCreate runs every one in ApplicationInitializerRegistry. */
interface ApplicationInitializer {
    fun onCreate(application: Application)
}
