/*
 * Starts a scan targeting the folder being viewed, falling back to rootFolder when currentFolder
 * is null.
 */
package com.base.base.other.activity

import android.content.Context

suspend fun Context.folderDetailScanCall(activity: FolderDetailActivity) {
    if (activity.currentFolder == null) {
        activity.toScan(activity.rootFolder!!.id)
    } else {
        activity.toScan(activity.currentFolder!!.id)
    }
}
