/*
 * Presents an enum array as a read-only list, bounds-checking get and finding elements by ordinal
 * rather than by scanning.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : EnumEntries<E>, AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size
    override operator fun get(index: Int): E {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // Found only when the slot at the element's ordinal holds that same instance; otherwise,
        // including an ordinal past the end, the result is -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
    override fun lastIndexOf(element: E): Int = indexOf(element)
    override operator fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element
}
