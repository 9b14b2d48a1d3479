// Stand-in for iText 7's PdfDocument (iText is AGPL and not used here). Hands the PDF work on to
// Apache PDFBox: a new document, or an existing one read from a PdfReader, is written to its
// PdfWriter on close.
package com.itextpdf.kernel.pdf

import app.geometry.PageSize
import com.itextpdf.layout.element.Image
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.Closeable

class PdfDocument private constructor(
    internal val document: PDDocument,
    private val writer: PdfWriter
) : Closeable {
    private var closed = false
    var defaultPageSize: PageSize = PageSize.A4

    constructor(writer: PdfWriter) : this(PDDocument(), writer)

    constructor(reader: PdfReader, writer: PdfWriter, properties: StampingProperties) :
        this(Loader.loadPDF(reader.file), writer)

    fun addNewPage(pageSize: PageSize): PdfPage {
        val page = PDPage(PDRectangle(pageSize.x, pageSize.y, pageSize.width, pageSize.height))
        document.addPage(page)
        return PdfPage(this, page)
    }

    /** [pageNum] counts from 1. */
    fun getPage(pageNum: Int): PdfPage = PdfPage(this, document.getPage(pageNum - 1))

    /** Draws [image] on [page] with its lower-left corner at ([x], [y]), [width] by [height] points. */
    internal fun drawImage(page: PdfPage, image: Image, x: Float, y: Float, width: Float, height: Float) {
        val xObject = PDImageXObject.createFromByteArray(document, image.imageData.bytes, null)
        PDPageContentStream(document, page.page, PDPageContentStream.AppendMode.APPEND, true, true).use {
            it.drawImage(xObject, x, y, width, height)
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        document.save(writer.outputStream)
        document.close()
        writer.close()
    }
}
