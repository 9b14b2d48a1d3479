// Stand-in for iText 7's PdfReader and StampingProperties (iText is AGPL and not used here): the
// existing PDF that a PdfDocument opens to add to.
package com.itextpdf.kernel.pdf

import java.io.File

class StampingProperties

class PdfReader(path: String) {
    internal val file = File(path)
}
