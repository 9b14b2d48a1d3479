/*
 * Hands the finished inverted bitmap to the OnFixProgress listener's end callback.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import listener.OnFixProgress

class InvertColorResult(
    private val result: Bitmap,
    private val onFixProgress: OnFixProgress
) {
    fun run() {
        onFixProgress.end(result)
    }
}
