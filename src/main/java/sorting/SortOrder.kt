package sorting

import com.base.base.other.fragment.filepicker.models.Document

/** How the file picker sorts its documents; NONE (no comparator) keeps MediaStore's order. */
enum class SortOrder(val value: Comparator<Document>?) { NONE(null) }
