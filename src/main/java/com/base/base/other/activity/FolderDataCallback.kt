package com.base.base.other.activity

/** A screen's handler of the data its view model posts, as FunctionObserver (kind 0) hands it on. */
fun interface FolderDataCallback : (Any?) -> Unit
