// Stand-in for iText 7's PdfCanvas (iText is AGPL and not used here): the content of one page that
// a layout Canvas draws on.
package com.itextpdf.kernel.pdf.canvas

import com.itextpdf.kernel.pdf.PdfPage

class PdfCanvas(internal val page: PdfPage)
