package com.base.common.bean

/**
 * @property res Int
 * @property withRes String?
 * @property imUrl String?
 * @property intent String?
 * @property kefuNo String?
 * @property type Int
 * @property title String?
 */
data class MineItem(
    val res: Int = 0,
    val withRes: String? = null,
    val imUrl: String? = null,
    val intent: String? = null,
    val kefuNo: String? = null,
    var type: Int = 0,
    var title: String? = null
)
