/*
 * Pairs a mutable title with a mutable selection flag.
 */
package com.base.base.other.model

class ScanTypeItem(
    var title: String,
    var select: Boolean
)
