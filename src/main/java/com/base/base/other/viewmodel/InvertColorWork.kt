/*
 * Draws an inverted-colour copy of the source bitmap and passes it to InvertColorResult on the
 * main thread.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress

class InvertColorWork(
    private val src: Bitmap,
    private val onFixProgress: OnFixProgress
) {
    suspend fun run() {
        // The copy has the source's size and config; the non-null assertion throws for a bitmap
        // whose config is unknown.
        val result = Bitmap.createBitmap(src.width, src.height, src.config!!)
        val canvas = Canvas(result)
        val paint = Paint()
        val matrix = ColorMatrix()
        // Inverts the RGB channels and keeps alpha unchanged
        val matrixArray = floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f)
        // Each channel becomes 255 minus its value, so red 200 becomes 55; the offsets use the 0
        // to 255 scale.
        matrix.set(matrixArray)
        paint.colorFilter = ColorMatrixColorFilter(matrix)

        canvas.drawBitmap(src, 0f, 0f, paint)

        withContext(Dispatchers.Main) {
            InvertColorResult(result, onFixProgress).run()
        }
    }
}
