package com.base.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.base.common.mvvm.base.appContext
import java.io.File
import java.io.FileOutputStream

/** Writes the pages' bitmaps to files, turned first by the page's rotation. */
object BitmapFileUtils {

    /** A new PNG under the app's cache/temp/image; answers its path. */
    fun saveBitmap(bitmap: Bitmap, rotation: Float): String = saveBitmap(bitmap, "", rotation)

    /** Writes over [path] (a new file when it is empty); answers the path written. */
    fun saveBitmap(bitmap: Bitmap, path: String, rotation: Float): String {
        val turned = if (rotation % 360f == 0f) bitmap else
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation) }, true)
        if (path.isEmpty()) {
            return ImageFileUtils.saveBitmapPNG(appContext, turned, File(appContext.getExternalFilesDir(null), "cache/temp/image").path)
        }
        FileOutputStream(path).use { turned.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return File(path).absolutePath
    }
}
