/*
 * LitePal-stored folder with a name and an optional list of DocumentModel entries; updateTime,
 * size and index stay null until set.
 */
package com.base.base.other.model

import java.util.ArrayList

import org.litepal.crud.LitePalSupport

class FolderModel : LitePalSupport() {
    var id: Long = 0
    var pid: Long = 0
    var name: String = ""
    var docs: ArrayList<DocumentModel>? = null
    var updateTime: Long? = null
    var size: Int? = null
    var index: Int? = null
}
