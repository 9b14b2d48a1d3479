// Stand-in for iText 7's PdfPage (iText is AGPL and not used here): one page of a PdfDocument.
package com.itextpdf.kernel.pdf

import app.geometry.Rectangle
import org.apache.pdfbox.pdmodel.PDPage

class PdfPage internal constructor(internal val document: PdfDocument, internal val page: PDPage) {
    val pageSize: Rectangle
        get() = page.mediaBox.let { Rectangle(it.lowerLeftX, it.lowerLeftY, it.width, it.height) }
}
