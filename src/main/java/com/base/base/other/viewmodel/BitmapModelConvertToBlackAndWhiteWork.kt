/*
 * Turns a bitmap into pure black and white with OpenCV by going from RGBA to grayscale to a fixed
 * threshold, then hands a new bitmap to the end callback.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

internal suspend fun convertToBlackAndWhiteWork(
    original: Bitmap,
    onFixProgress: OnFixProgress
){
    val src = Mat()
    val gray = Mat()
    val blackAndWhite = Mat()

    Utils.bitmapToMat(original, src)
    Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGBA2GRAY) // Convertir a escala de grises
    // Gray values above 127 become 255 and all others become 0, so a pixel at 127 turns black and
    // one at 128 turns white.
    Imgproc.threshold(gray, blackAndWhite, 127.0, 255.0, Imgproc.THRESH_BINARY) // Aplicar umbral para blanco y negro

    // The output is a new bitmap the size of the input, and matToBitmap fills it from the
    // one-channel result.
    val blackAndWhiteBitmap = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(blackAndWhite, blackAndWhiteBitmap)

    // Liberar recursos
    src.release()
    gray.release()
    blackAndWhite.release()

    // The callback is switched to Main, and it runs only after all three Mats are released.
    withContext(Dispatchers.Main){
        convertToBlackAndWhiteEnd(blackAndWhiteBitmap,onFixProgress)
    }
}
