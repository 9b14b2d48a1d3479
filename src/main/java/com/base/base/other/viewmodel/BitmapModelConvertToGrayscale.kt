/*
 * Runs the grayscale conversion on the IO dispatcher and returns whatever the work function
 * returns.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress

internal suspend fun convertToGrayscale(colorBitmap: Bitmap, onFixProgress: OnFixProgress) = withContext(Dispatchers.IO) {
    convertToGrayscaleWork(colorBitmap,onFixProgress)
}
