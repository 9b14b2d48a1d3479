/*
 * Opens the add-from-Wx screen, passing the folder being viewed (or the root when no folder has
 * been opened) as folderId.
 */
package com.base.base.other.activity

import android.content.Context
import com.therouter.TheRouter

fun Context.folderDetailAddFileFromWxCall(activity: FolderDetailActivity) {
    val folderId: Long = if (activity.currentFolder == null) {
        activity.rootFolder!!.id
    } else {
        activity.currentFolder!!.id
    }
    TheRouter.build("http://xcframework/activity/AddFileFromWxActivity").apply {
        extras.putLong("folderId", folderId)
    }.navigation()
}
