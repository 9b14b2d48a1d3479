package com.base.common.bean

/**
 * @property inTime String
 * @property wxUrl String
 * @property qqUrl String
 * @property qq String
 * @property wx String
 */
data class KeFuConfig(
    val inTime: String = "",
    val wxUrl: String = "",
    val qqUrl: String = "",
    val qq: String = "",
    val wx: String = "",
)
