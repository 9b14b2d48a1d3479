package app.enums

/** The entries of an enum class as a list (kotlin.enums.EnumEntries is sealed, so this stands beside it). */
interface EnumEntries<E : Enum<E>> : List<E>
