// Stand-in for pdfium-android's SizeF (com.github.mhiew:pdfium-android, whose native pdfium can't run
// on the JVM; see PdfiumCore): a page size in fractional pixels.
package com.shockwave.pdfium.util

class SizeF(val width: Float, val height: Float) {
    fun toSize() = Size(width.toInt(), height.toInt())
    override fun equals(other: Any?) = other is SizeF && other.width == width && other.height == height
    override fun hashCode() = 31 * width.hashCode() + height.hashCode()
    override fun toString() = "${width}x$height"
}
