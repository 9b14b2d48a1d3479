/*
 * Immutable value holding one HTML text entry with its title, type and audit fields.
 */
package com.base.common.bean

data class PrivacyModel(
    val configId: Int,
    val content: String,
    val createBy: Any,
    val createTime: String,
    val fileId: Any,
    val htmlTitle: String,
    val htmlType: String,
    val id: Int,
    val remark: Any,
    val updateBy: Any,
    val updateTime: Any
)
