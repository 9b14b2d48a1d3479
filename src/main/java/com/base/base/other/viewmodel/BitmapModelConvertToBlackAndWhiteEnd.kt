/*
 * Delivers the finished black-and-white bitmap to the listener; the work function calls it on
 * Main.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import listener.OnFixProgress

internal fun convertToBlackAndWhiteEnd(blackAndWhiteBitmap: Bitmap, onFixProgress: OnFixProgress) {
    onFixProgress.end(blackAndWhiteBitmap)
}
