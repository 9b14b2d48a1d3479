package com.base.common.mvvm.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.base.common.mvvm.base.viewmodel.AppViewModel

/** Holds the AppViewModel while the Application keeps no ViewModelStore of its own. */
private val processStoreOwner = object : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}

/** The app-wide AppViewModel, kept in the Application's ViewModelStore (App is a ViewModelStoreOwner). */
@get:JvmName("appViewModel")
val appViewModel: AppViewModel
    get() = ViewModelProvider(appContext as? ViewModelStoreOwner ?: processStoreOwner)[AppViewModel::class.java]

fun getAppViewModel(): AppViewModel = appViewModel
