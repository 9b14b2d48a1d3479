package com.base.common.mvvm.base

import android.app.Application

/** The process's running Application (App in the app), from any thread. */
@get:JvmName("appContext")
val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

fun getAppContext(): Application = appContext
