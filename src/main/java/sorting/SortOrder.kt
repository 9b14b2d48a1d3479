package sorting

/** How the file picker sorts its documents; NONE keeps MediaStore's order. */
enum class SortOrder { NONE }
