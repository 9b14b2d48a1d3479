// Stand-in for iText 7's layout Document (iText is AGPL and not used here): lays images out top
// down inside the margins (36 points unless set), starting a page of the PdfDocument's default size
// when the next one does not fit.
package com.itextpdf.layout

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.layout.element.Image
import java.io.Closeable

class Document(private val pdfDocument: PdfDocument) : ElementPropertyContainer(), Closeable {
    private var page: PdfPage? = null
    private var cursorY = 0f

    fun add(image: Image): Document {
        val size = pdfDocument.defaultPageSize
        val top = size.height - floatProperty(MARGIN_TOP, 36f)
        val bottom = floatProperty(MARGIN_BOTTOM, 36f)
        val left = floatProperty(MARGIN_LEFT, 36f)
        val height = image.scaledHeight
        // An empty page takes the image even when it is taller than the space.
        if (page == null || (cursorY - height < bottom && cursorY < top)) {
            page = pdfDocument.addNewPage(size)
            cursorY = top
        }
        val x = image.alignedX(left, size.width - left - floatProperty(MARGIN_RIGHT, 36f))
        pdfDocument.drawImage(page!!, image, x, cursorY - height, image.scaledWidth, height)
        cursorY -= height
        return this
    }

    override fun close() = pdfDocument.close()
}
