// Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android): its pdfium is native
// Android code that can't run on the JVM, so the PDF viewer (com.github.barteksc.pdfviewer, served)
// opens, measures and renders pages through Apache PDFBox (served) instead. Only the members the
// viewer calls.
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.util.Size
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import org.apache.pdfbox.rendering.PDFRenderer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.FileInputStream

class PdfiumCore(context: Context) {
    /** Pages are measured in pixels at the screen's density, as pdfium does. */
    private val dpi = context.resources.displayMetrics.densityDpi

    /** The file is read whole, and its descriptor closed. */
    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        newDocument(FileInputStream(fd.fileDescriptor).use { it.readBytes() }, password)

    fun newDocument(data: ByteArray, password: String?): PdfDocument = PdfDocument(Loader.loadPDF(data, password ?: ""))

    fun getPageCount(doc: PdfDocument): Int = doc.document.numberOfPages

    /** PDFBox needs no page handle: the index stands for the page. */
    fun openPage(doc: PdfDocument, pageIndex: Int): Long = pageIndex.toLong()

    fun getPageSize(doc: PdfDocument, index: Int): Size {
        val (width, height) = pointSize(doc.document.getPage(index))
        return Size(Math.round(width * dpi / 72f), Math.round(height * dpi / 72f))
    }

    /** Draws page [pageIndex], scaled to [sizeX] x [sizeY] pixels, into [bitmap] at ([startX], [startY]). */
    fun renderPageBitmap(doc: PdfDocument, bitmap: Bitmap, pageIndex: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, renderAnnot: Boolean) {
        val page = doc.document.getPage(pageIndex)
        val (width, height) = pointSize(page)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.background = Color.WHITE // PDFBox clears the page area with it
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        graphics.translate(startX, startY)
        PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics, sizeX / width, sizeY / height)
        graphics.dispose()
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        bitmap.setPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
    }

    fun closeDocument(doc: PdfDocument) = doc.document.close()

    fun getDocumentMeta(doc: PdfDocument): PdfDocument.Meta = doc.document.documentInformation.run {
        PdfDocument.Meta(title, author, subject, keywords, creator, producer, creationDate?.time?.toString(), modificationDate?.time?.toString())
    }

    fun getTableOfContents(doc: PdfDocument): List<PdfDocument.Bookmark> =
        doc.document.documentCatalog.documentOutline?.let { bookmarks(doc, it) } ?: emptyList()

    private fun bookmarks(doc: PdfDocument, node: PDOutlineNode): List<PdfDocument.Bookmark> = node.children().map { item ->
        val page = item.findDestinationPage(doc.document)
        PdfDocument.Bookmark(item.title, if (page == null) -1L else doc.document.pages.indexOf(page).toLong())
            .also { it.children.addAll(bookmarks(doc, item)) }
    }

    /** Link areas in page points (origin bottom left), with their target page or address. */
    fun getPageLinks(doc: PdfDocument, pageIndex: Int): List<PdfDocument.Link> =
        doc.document.getPage(pageIndex).annotations.filterIsInstance<PDAnnotationLink>().map { link ->
            val r = link.rectangle
            val destination = (link.action as? PDActionGoTo)?.destination ?: link.destination
            val page = (destination as? PDPageDestination)?.let { it.page?.let { p -> doc.document.pages.indexOf(p) } ?: it.pageNumber }
            PdfDocument.Link(RectF(r.lowerLeftX, r.upperRightY, r.upperRightX, r.lowerLeftY), page, (link.action as? PDActionURI)?.uri)
        }

    /** Maps [coords] from page points to the pixels of a page drawn [sizeX] x [sizeY] at ([startX], [startY]). */
    fun mapRectToDevice(doc: PdfDocument, pageIndex: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): RectF {
        val box = doc.document.getPage(pageIndex).cropBox
        val sx = sizeX / box.width
        val sy = sizeY / box.height
        return RectF(
            startX + (coords.left - box.lowerLeftX) * sx, startY + (box.upperRightY - coords.top) * sy,
            startX + (coords.right - box.lowerLeftX) * sx, startY + (box.upperRightY - coords.bottom) * sy
        )
    }

    /** Width and height in points as the page shows, its rotation applied. */
    private fun pointSize(page: PDPage): Pair<Float, Float> {
        val box = page.cropBox
        return if (page.rotation % 180 == 0) box.width to box.height else box.height to box.width
    }
}
