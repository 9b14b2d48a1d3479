package com.base.common.bean

/**
 * @property apkUrlId Long
 * @property appId Long
 * @property appName String
 * @property versionCode String
 * @property versionName String
 */
data class NewAppConfig(
    val apkUrlId: Long,
    val appId: Long,
    val appName: String,
    val versionCode: String,
    val versionName: String
)
