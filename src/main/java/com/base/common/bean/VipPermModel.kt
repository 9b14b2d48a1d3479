/*
 * Mutable holder whose four fields are all nullable and default to null.
 */
package com.base.common.bean

data class VipPermModel(
    var title: String? = null,
    var content: String? = null,
    var res: Int? = null,
    var bgColor: Int? = null,
) {
}
