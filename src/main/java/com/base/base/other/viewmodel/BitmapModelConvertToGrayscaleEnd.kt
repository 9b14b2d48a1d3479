/*
 * Passes the finished grayscale bitmap to the listener's end callback.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import listener.OnFixProgress

internal fun convertToGrayscaleEnd(grayBitmap: Bitmap, onFixProgress: OnFixProgress) {
    onFixProgress.end(grayBitmap)
}
