/*
 * Immutable data class describing one stored file entry; every field is non-null and required, and
 * equality compares all of them by value.
 */
package com.base.base.other.model

data class DocResultModel(
    val appUserId: Int,
    val createBy: String,
    val createTime: String,
    val effectiveTime: String,
    val fileType: String,
    val fileUrl: String,
    val id: Int,
    val ossType: String,
    val remark: String,
    val taskId: String,
    val updateBy: String,
    val updateTime: String,
    val uploadStatus: String
)
