/*
 * Describes an importable file kind and carries it through a Parcel: writeToParcel writes the icon
 * id, the title and the extensions in that order, and CREATOR reads them back in the same order.
 */
package com.base.base.other.fragment.filepicker.models

import android.os.Parcel
import android.os.Parcelable

/** A kind of importable file: its icon, its title ("PDF", "DOC") and its extensions. */
class FileType(val iconResId: Int, val title: String, val extensions: Array<String>) : Parcelable {
    override fun equals(other: Any?) =
        other is FileType && other.iconResId == iconResId && other.title == title && other.extensions.contentEquals(extensions)

    /**
     * Leaves out iconResId, which still agrees with equals: equal objects share title and
     * extensions.
     */
    override fun hashCode() = 31 * title.hashCode() + extensions.contentHashCode()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconResId)
        dest.writeString(title)
        dest.writeStringArray(extensions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileType> {
            override fun createFromParcel(source: Parcel) =
                FileType(source.readInt(), source.readString()!!, source.createStringArray()!!)

            override fun newArray(size: Int) = arrayOfNulls<FileType>(size)
        }
    }
}
