// Stand-in for pdfium-android's PdfDocument (com.github.mhiew:pdfium-android, whose native pdfium
// can't run on the JVM; see PdfiumCore): an open PDF, held as an Apache PDFBox document.
package com.shockwave.pdfium

import android.graphics.RectF
import org.apache.pdfbox.pdmodel.PDDocument

class PdfDocument internal constructor(internal val document: PDDocument) {
    fun hasPage(index: Int): Boolean = index in 0 until document.numberOfPages

    class Meta internal constructor(
        val title: String?, val author: String?, val subject: String?, val keywords: String?,
        val creator: String?, val producer: String?, val creationDate: String?, val modDate: String?
    )

    class Bookmark internal constructor(val title: String?, val pageIdx: Long) {
        val children = ArrayList<Bookmark>()
        fun hasChildren() = children.isNotEmpty()
    }

    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)
}
