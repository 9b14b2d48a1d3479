/*
 * Runs the black-and-white conversion on the IO dispatcher so the OpenCV work stays off the
 * caller's thread.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress

internal suspend fun convertToBlackAndWhite(original: Bitmap, onFixProgress: OnFixProgress) = withContext(Dispatchers.IO) {
    convertToBlackAndWhiteWork(original,onFixProgress)
}
