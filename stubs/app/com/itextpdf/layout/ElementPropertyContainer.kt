// Stand-in for iText 7's layout ElementPropertyContainer (iText is AGPL and not used here): the
// numbered properties the code sets on a Document or an Image (the ids of iText's layout Property).
package com.itextpdf.layout

open class ElementPropertyContainer {
    private val properties = HashMap<Int, Any?>()

    fun setProperty(property: Int, value: Any?) {
        properties[property] = value
    }

    internal fun floatProperty(property: Int, default: Float): Float = (properties[property] as? Number)?.toFloat() ?: default

    internal fun property(property: Int): Any? = properties[property]

    internal companion object {
        const val HORIZONTAL_ALIGNMENT = 28
        const val HORIZONTAL_SCALING = 29
        const val MARGIN_BOTTOM = 43
        const val MARGIN_LEFT = 44
        const val MARGIN_RIGHT = 45
        const val MARGIN_TOP = 46
        const val VERTICAL_SCALING = 76
    }
}
