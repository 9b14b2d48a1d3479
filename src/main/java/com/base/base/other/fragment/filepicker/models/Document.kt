package com.base.base.other.fragment.filepicker.models

import android.net.Uri

/** A file found on the device (MediaStore, the system picker or WeChat's folder) that can be imported. */
data class Document(
    var id: Long = 0,
    var name: String,
    var uri: Uri,
    var mimeType: String? = null,
    var size: String? = null,
    var fileType: FileType? = null
)
