/*
 * A mutable pair of an optional title and an optional resource id.
 */
package com.base.base.other.model

class ToolItem(  var title: String? = null,
                 var res: Int? = null,)
