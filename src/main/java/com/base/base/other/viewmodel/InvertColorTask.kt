/*
 * Starts colour inversion of a bitmap on the IO dispatcher; InvertColorWork draws the result and
 * reports it back on the main thread.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress

class InvertColorTask(
    private val src: Bitmap,
    private val onFixProgress: OnFixProgress
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            InvertColorWork(src, onFixProgress).run()
        }
    }
}
