// Stand-in for pdfium-android's Size (com.github.mhiew:pdfium-android, whose native pdfium can't run
// on the JVM; see PdfiumCore): a page size in whole pixels.
package com.shockwave.pdfium.util

class Size(val width: Int, val height: Int) {
    override fun equals(other: Any?) = other is Size && other.width == width && other.height == height
    override fun hashCode() = 31 * width + height
    override fun toString() = "${width}x$height"
}
