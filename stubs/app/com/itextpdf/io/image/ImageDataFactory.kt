// Stand-in for iText 7's ImageData and ImageDataFactory (iText is AGPL and not used here): encoded
// JPEG or PNG bytes with their size in pixels, read through javax.imageio.
package com.itextpdf.io.image

import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

class ImageData internal constructor(internal val bytes: ByteArray, val width: Float, val height: Float)

object ImageDataFactory {
    @JvmStatic
    fun create(bytes: ByteArray): ImageData =
        ImageIO.createImageInputStream(ByteArrayInputStream(bytes)).use { input ->
            val reader = ImageIO.getImageReaders(input).next()
            reader.input = input
            ImageData(bytes, reader.getWidth(0).toFloat(), reader.getHeight(0).toFloat()).also { reader.dispose() }
        }
}
