// Stand-in for iText 7's PdfWriter and WriterProperties (iText is AGPL and not used here): where a
// PdfDocument is saved when it closes.
package com.itextpdf.kernel.pdf

import java.io.Closeable
import java.io.FileOutputStream
import java.io.OutputStream

class WriterProperties

class PdfWriter(internal val outputStream: OutputStream, properties: WriterProperties = WriterProperties()) : Closeable {
    constructor(path: String) : this(FileOutputStream(path))

    override fun close() = outputStream.close()
}
