package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

internal suspend fun convertToGrayscaleWork(colorBitmap: Bitmap, onFixProgress: OnFixProgress){
    // Convertir el Bitmap a una imagen Mat de OpenCV
    val src = Mat()
    Utils.bitmapToMat(colorBitmap, src)

    // Convertir la imagen a escala de grises
    val gray = Mat()
    Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGBA2GRAY)

    // Convertir el Mat de vuelta a Bitmap
    val grayBitmap = Bitmap.createBitmap(colorBitmap.width, colorBitmap.height, Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(gray, grayBitmap)

    // Liberar los recursos
    src.release()
    gray.release()

    // The result is delivered on Main after both Mats have been released.
    withContext(Dispatchers.Main){
        convertToGrayscaleEnd(grayBitmap,onFixProgress)
    }
}
