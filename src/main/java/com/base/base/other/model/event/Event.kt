/*
 * Pairs a mutable nullable integer tag with an untyped nullable payload; both default to null.
 */
package com.base.base.other.model.event

data class Event(
    var tag: Int? =null,
    var any: Any? = null
)
