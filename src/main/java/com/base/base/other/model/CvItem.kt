/*
 * Mutable holder for an optional title, FixCvType, bitmap and selection flag.
 */
package com.base.base.other.model

import android.graphics.Bitmap

class CvItem(
    var title: String? = null,
    var fixCvType: FixCvType? = null,
    var bitmap: Bitmap? = null,
    var select: Boolean = false
)
