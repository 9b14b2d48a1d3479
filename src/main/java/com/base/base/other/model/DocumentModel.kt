/*
 * Document metadata stored through LitePal, with file paths, timestamps, a folder id and a page
 * count; two flags are kept only in memory.
 */
package com.base.base.other.model

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class DocumentModel : LitePalSupport() {
    var id: Long = 0
    var createTime: Long = 0
    var name: String? = null
    var originalId: Long = 0 //原文档id
    var basePath: String? = null
    var extensions: Array<String>? = null
    var titleFormat: String? = null
    var originalPath: String? = null
    var tempPath: String? = null
    var thumbnailPath: String? = null //图片路径
    var tempConvertPath: String? = null
    var size: String? = null
    var updateTime: Long = 0
    var folderId: Long = 0
    var signStatus = 0
    var images: List<ImageModel>? = null

    var pageSize: Int = 0
    /**
     * LitePal ignores this column, so selection is never stored and reads back as false after a
     * load.
     */
    @Column(ignore = true)
    var isSelect: Boolean = false
    /**
     * Also not stored, so a loaded model always starts with this set to true.
     */
    @Column(ignore = true)
    var isCvAll: Boolean = true

    /**
     * Arrays print their identity by default, so extensions goes through contentToString to show
     * its entries.
     */
    override fun toString(): String {
        return "DocumentModel(id=$id, createTime=$createTime, name=$name, originalId=$originalId, basePath=$basePath, extensions=${extensions?.contentToString()}, titleFormat=$titleFormat, originalPath=$originalPath, tempPath=$tempPath, thumbnailPath=$thumbnailPath, tempConvertPath=$tempConvertPath, size=$size, updateTime=$updateTime, folderId=$folderId, images=$images, pageSize=$pageSize, isSelect=$isSelect, isCvAll=$isCvAll)"
    }


}
