/*
 * A Robolectric shadow for YuvImage that implements compressToJpeg itself. For NV21 data it
 * converts the requested rectangle to ARGB pixels and encodes them with Bitmap.compress as a JPEG;
 * any other YUV format returns false without writing anything. The real YuvImage instance supplies
 * the raw bytes and dimensions.
 */
package com.base.base.other.camera

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Robolectric has no native YuvImage encoder (compressToJpeg writes nothing there). This one does
 * what the device's does for NV21 data: converts the rectangle to RGB (BT.601) and writes a JPEG.
 */
@Implements(YuvImage::class)
class ShadowNv21YuvImage {
    /**
     * The YuvImage being shadowed, injected by Robolectric.
     */
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        // Only the NV21 layout is handled; for other formats nothing is written and false is
        // returned.
        if (image.yuvFormat != ImageFormat.NV21) return false
        val data = image.yuvData
        val width = image.width
        val height = image.height
        // One ARGB value per pixel of the rectangle, stored row by row.
        val out = IntArray(rectangle.width() * rectangle.height())
        for (y in rectangle.top until rectangle.bottom) for (x in rectangle.left until rectangle.right) {
            // The Y plane comes first, one byte per pixel of the full image; masking with 0xFF
            // undoes Kotlin's signed bytes, and 16 is the limited-range black level.
            val luma = (data[y * width + x].toInt() and 0xFF) - 16
            // The interleaved chroma plane starts after the width × height Y bytes, with one pair
            // per 2×2 block. For a 4×4 image, pixel (3,1) gives 16 + 0·4 + 1·2 = 18.
            val chroma = width * height + (y / 2) * width + (x / 2) * 2
            // NV21 stores V first and U second; both are centred on 128.
            val v = (data[chroma].toInt() and 0xFF) - 128
            val u = (data[chroma + 1].toInt() and 0xFF) - 128
            // BT.601 limited-range coefficients; each channel is clamped to 0–255 before packing.
            val r = (1.164 * luma + 1.596 * v).toInt().coerceIn(0, 255)
            val g = (1.164 * luma - 0.813 * v - 0.391 * u).toInt().coerceIn(0, 255)
            val b = (1.164 * luma + 2.018 * u).toInt().coerceIn(0, 255)
            // Packed with full alpha, at the pixel's position relative to the rectangle's top-left
            // corner.
            out[(y - rectangle.top) * rectangle.width() + (x - rectangle.left)] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        val bitmap = Bitmap.createBitmap(out, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
        // Returns whatever Bitmap.compress reports, using the caller's quality.
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
