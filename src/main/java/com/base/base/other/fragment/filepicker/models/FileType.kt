package com.base.base.other.fragment.filepicker.models

/** A kind of importable file: its icon, its title ("PDF", "DOC") and its extensions. */
class FileType(val iconResId: Int, val title: String, val extensions: Array<String>) {
    override fun equals(other: Any?) =
        other is FileType && other.iconResId == iconResId && other.title == title && other.extensions.contentEquals(extensions)

    override fun hashCode() = 31 * title.hashCode() + extensions.contentHashCode()
}
