/*
 * Brightens a bitmap by adding a constant to each color channel, then reports the new bitmap on
 * Main.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import org.opencv.core.Scalar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat

internal suspend fun enhanceImageWork(sourceBitmap: Bitmap, onFixProgress: OnFixProgress) {
    var src = Mat()
    Utils.bitmapToMat(sourceBitmap, src)

    // Incrementar el brillo
    val enhanced = Mat()
    // The addition saturates at 255, so a channel at 220 ends at 255, not 270, and alpha is left
    // unchanged.
    Core.add(src, Scalar(50.0, 50.0, 50.0), enhanced)

    val enhancedBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(enhanced, enhancedBitmap)
    src.release()
    enhanced.release()

    withContext(Dispatchers.Main){
        enhanceImageEnd(enhancedBitmap,onFixProgress)
    }
}
