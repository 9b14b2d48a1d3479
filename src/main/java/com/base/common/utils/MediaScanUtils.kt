package com.base.common.utils

import android.content.Context
import android.media.MediaScannerConnection

object MediaScanUtils {
    /** Has the media store index the file at [path], so the gallery shows it. */
    fun refreshSystemMedia(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
