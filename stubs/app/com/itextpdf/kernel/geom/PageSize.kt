// Stand-in for iText 7's kernel PageSize (iText is AGPL and not used here): a page box in PDF points.
package com.itextpdf.kernel.geom

class PageSize(width: Float, height: Float) : Rectangle(0f, 0f, width, height) {
    companion object {
        @JvmField
        val A4 = PageSize(595f, 842f)
    }
}
