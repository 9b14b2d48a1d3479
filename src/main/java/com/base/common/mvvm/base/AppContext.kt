package com.base.common.mvvm.base

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The running Application, as AndroidUtilCode finds it (set by its init, else the process's current one). */
@get:JvmName("appContext")
val appContext: Application
    get() = Utils.getApp()

fun getAppContext(): Application = appContext
