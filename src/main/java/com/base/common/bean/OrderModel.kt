package com.base.common.bean

/**
 * @property appUserId Int
 * @property createBy Any
 * @property createTime String
 * @property goodsId Int
 * @property id Int
 * @property isComplete Any
 * @property orderAmount String
 * @property orderNo String
 * @property payResult String
 * @property payWay String
 * @property remark String
 * @property resultTime String
 * @property token Any
 * @property tradeNo String
 * @property updateBy Any
 * @property updateTime Any
 */
data class OrderModel(
    val appUserId: Int,
    val createBy: Any,
    val createTime: String,
    val goodsId: Int,
    val id: Int,
    val isComplete: Any,
    val orderAmount: String,
    val orderNo: String,
    val payResult: String,
    val payWay: String,
    val remark: String,
    val resultTime: String,
    val token: Any,
    val tradeNo: String,
    val updateBy: Any,
    val updateTime: Any
)
