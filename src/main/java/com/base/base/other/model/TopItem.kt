/*
 * An immutable pair of a resource id and a title, compared by value.
 */
package com.base.base.other.model

data class TopItem(
    val res: Int,
    val title: String
)
