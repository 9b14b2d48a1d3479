/*
 * Stands in for Android's native PdfProcessor under Robolectric. PDFBox does the work instead: it
 * loads the document, gives page counts and sizes, and renders pages into bitmaps. create has to
 * run first. Every other method reads the document it loaded, and ensurePdfDestroyed closes it and
 * forgets it.
 */
package com.base.base.other.activity.files

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.awt.image.BufferedImage
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Android's PdfRenderer engine (pdfium, native) for Robolectric: PDFBox reads and draws the pages. */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {
    /**
     * Null before create and after ensurePdfDestroyed. The page methods use !! and throw if called
     * at those times.
     */
    private var document: PDDocument? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The whole file behind the descriptor is read into memory, then loaded by PDFBox.
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getNumPages() = document!!.numberOfPages

    /**
     * Page sizes are the media box in PDF points, cut down to whole numbers. An A4 page gives 595
     * x 841 once 841.89 is truncated.
     */
    @Implementation
    fun getPageWidth(index: Int) = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int) = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, matrix: Matrix?, params: RenderParams?, forms: Boolean) {
        // The page is rendered at a scale of bitmap width over page width. For example, a 1190 px
        // bitmap on a 595 pt page gives scale 2.
        val page = PDFRenderer(document).renderImage(index, bitmap.width / getPageWidth(index).toFloat())
        val scaled = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        // The render is stretched to the bitmap's exact width and height, so rounding in the
        // scaled render never leaves the bitmap partly filled. The whole page fills the whole
        // bitmap.
        scaled.createGraphics().apply { drawImage(page, 0, 0, bitmap.width, bitmap.height, null); dispose() }
        // getRGB gives packed ARGB ints, the same layout setPixels expects for an ARGB_8888
        // bitmap.
        val pixels = scaled.getRGB(0, 0, bitmap.width, bitmap.height, null, 0, bitmap.width)
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        // Cleared so that a later create starts from nothing.
        document = null
    }
}
