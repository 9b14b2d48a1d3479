package com.base.common.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

object ImageFileUtils {
    private val sequence = AtomicInteger()

    /** A new PNG file name, distinct for each call. */
    fun getPngName(): String = "IMG_${System.currentTimeMillis()}_${sequence.incrementAndGet()}.png"

    /** Writes [bitmap] as a new PNG in the folder [dirPath] and answers the file's path. */
    fun saveBitmapPNG(context: Context, bitmap: Bitmap, dirPath: String): String {
        FileUtils.createFolder(dirPath)
        val file = File(dirPath, getPngName())
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
