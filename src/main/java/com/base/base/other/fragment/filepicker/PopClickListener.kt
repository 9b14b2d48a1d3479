package com.base.base.other.fragment.filepicker

/** The span types of the file picker's grid (PickerConfig.spanSizes). */
enum class PopClickListener { FOLDER_SPAN, DETAIL_SPAN }
