/*
 * Runs the brightening work on the IO dispatcher, so the caller suspends until it is done.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress

internal suspend fun enhanceImage(sourceBitmap: Bitmap, onFixProgress: OnFixProgress) {
    withContext(Dispatchers.IO) {
        enhanceImageWork(sourceBitmap,onFixProgress)
    }
}
