/*
 * Builds the filter jobs as coroutine blocks: each function captures its bitmap and an
 * OnFixProgress and returns a lambda that does nothing until it is launched. The shadow and
 * sharpen blocks work on Dispatchers.IO and then switch to Dispatchers.Main to hand the new bitmap
 * to onFixProgress.end. The other blocks only call their filter function inside the launched
 * block.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import me.pqpo.smartcropperlib.SmartCropper
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

// The work that BitmapModel launches for each filter.

    internal fun removeShadowBlock(srcBitmap: Bitmap,  onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit = {
            withContext(Dispatchers.IO) {
                val bitmap = SmartCropper.removeShadow(srcBitmap, 1.5f)
                // The callback always runs on the main thread, so it may touch views.
                withContext(Dispatchers.Main) {
                    onFixProgress.end(bitmap)
                }
            }
    }

    internal fun sharpenImageBlock(originalImage: Bitmap,  onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit = {
            withContext(Dispatchers.IO) {
                val mat = Mat()
                val mask = Mat()
                // bitmapToMat fills mat with the bitmap's pixels as four RGBA channels, and
                // filter2D treats each channel the same way.
                Utils.bitmapToMat(originalImage, mat)
                // 3x3 sharpening kernel
                val kernel = doubleArrayOf(
                    0.0, -1.0, 0.0,
                    -1.0, 5.0, -1.0,
                    0.0, -1.0, 0.0
                )
                val kernelMat: Mat = Mat()
                kernelMat.create(3, 3, CvType.makeType(6, 1))
                kernelMat.put(0, 0, *kernel)
                // The kernel weights sum to 1 (5 - 4), so flat areas keep their value while edges
                // are boosted; depth -1 keeps the source depth.
                Imgproc.filter2D(mat, mask, -1, kernelMat)
                // Worked example on one channel: a flat area of 100 stays 5*100 - 4*100 = 100.
                // With one neighbour at 50, the centre becomes 500 - 350 = 150, so the step
                // between them grows.
                val newImg =
                    Bitmap.createBitmap(mask.cols(), mask.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(mask, newImg)
                // Mats hold native memory, so each one is released once newImg has its own copy of
                // the pixels.
                mat.release()
                mask.release()
                kernelMat.release()
                withContext(Dispatchers.Main) {
                    onFixProgress.end(newImg)
                }
            }
    }

internal fun enhanceImageBlock(sourceBitmap: Bitmap, onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit =
    { enhanceImage(sourceBitmap, onFixProgress) }

internal fun convertToBlackAndWhiteBlock(original: Bitmap, onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit =
    { convertToBlackAndWhite(original, onFixProgress) }

internal fun convertToGrayscaleBlock(colorBitmap: Bitmap, onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit =
    { convertToGrayscale(colorBitmap, onFixProgress) }

internal fun invertColorBlock(src: Bitmap, onFixProgress: OnFixProgress): suspend CoroutineScope.() -> Unit =
    { InvertColorTask(src, onFixProgress).run() }
