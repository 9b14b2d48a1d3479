// Stand-in for iText 7's kernel Rectangle (iText is AGPL and not used here): a box in PDF points.
package com.itextpdf.kernel.geom

open class Rectangle(val x: Float, val y: Float, val width: Float, val height: Float)
