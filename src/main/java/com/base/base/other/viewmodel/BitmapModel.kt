package com.base.base.other.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import geometry.b_2
import geometry.g
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import me.pqpo.smartcropperlib.SmartCropper
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class BitmapModel : ViewModel() {

    fun removeShadow(srcBitmap: Bitmap,  onFixProgress: OnFixProgress) {
        // Runs in viewModelScope, so clearing this ViewModel cancels the work and end is then
        // never called.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val bitmap = SmartCropper.removeShadow(srcBitmap, 1.5f)
                // The callback always runs on the main thread, so it may touch views.
                withContext(Dispatchers.Main) {
                    onFixProgress.end(bitmap)
                }
            }
        }
    }

    fun sharpenImage(originalImage: Bitmap,  onFixProgress: OnFixProgress) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val mat = Mat()
                val mask = Mat()
                Utils.bitmapToMat(originalImage, mat)
                // 3x3 sharpening kernel
                val kernel = doubleArrayOf(
                    0.0, -1.0, 0.0,
                    -1.0, 5.0, -1.0,
                    0.0, -1.0, 0.0
                )
                val kernelMat: Mat = g()
                kernelMat.e(kernel.size, b_2.makeType(6, 1))
                kernelMat.o(kernel, 0, 0)
                // The kernel weights sum to 1 (5 - 4), so flat areas keep their value while edges
                // are boosted; depth -1 keeps the source depth.
                Imgproc.filter2D(mat, mask, -1, kernelMat)
                val newImg =
                    Bitmap.createBitmap(mask.c(), mask.s(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(mask, newImg)
                mat.r()
                mask.r()
                withContext(Dispatchers.Main) {
                    onFixProgress.end(newImg)
                }
            }
        }
    }
}
