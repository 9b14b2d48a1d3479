// Stand-in for iText 7's layout Image (iText is AGPL and not used here): an image element, sized in
// points by its pixels times its horizontal and vertical scaling.
package com.itextpdf.layout.element

import com.itextpdf.io.image.ImageData
import com.itextpdf.layout.ElementPropertyContainer
import com.itextpdf.layout.properties.HorizontalAlignment

class Image(internal val imageData: ImageData) : ElementPropertyContainer() {
    val imageWidth: Float get() = imageData.width
    val imageHeight: Float get() = imageData.height

    internal val scaledWidth: Float get() = imageWidth * floatProperty(HORIZONTAL_SCALING, 1f)
    internal val scaledHeight: Float get() = imageHeight * floatProperty(VERTICAL_SCALING, 1f)

    /** Left edge of this image in a box from [left], [width] wide, by its horizontal alignment. */
    internal fun alignedX(left: Float, width: Float): Float = when (property(HORIZONTAL_ALIGNMENT)) {
        HorizontalAlignment.CENTER -> left + (width - scaledWidth) / 2
        HorizontalAlignment.RIGHT -> left + width - scaledWidth
        else -> left
    }
}
