// Stand-in for iText 7's layout Canvas (iText is AGPL and not used here): puts images in one box of
// one page, from the box's top left corner.
package com.itextpdf.layout

import app.geometry.Rectangle
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.layout.element.Image

class Canvas(private val pdfCanvas: PdfCanvas, private val pdfDocument: PdfDocument, private val rootArea: Rectangle) {
    fun add(image: Image): Canvas {
        val x = image.alignedX(rootArea.x, rootArea.width)
        val y = rootArea.y + rootArea.height - image.scaledHeight
        pdfDocument.drawImage(pdfCanvas.page, image, x, y, image.scaledWidth, image.scaledHeight)
        return this
    }
}
