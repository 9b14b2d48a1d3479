package com.base.common.bean

/**
 * @property name String
 * @property open String
 */
data class AppSwitch(
    val name: String = "",
    val open: String = ""
)
