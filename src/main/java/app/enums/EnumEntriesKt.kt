/*
 * Builds EnumEntries lists by wrapping an enum array, given either directly or returned from a
 * provider lambda.
 */
package app.enums

public fun <T : Enum<T>> enumEntries(): EnumEntries<T> {
    throw NotImplementedError()
}

public fun <E: Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumEntries<E> =
    EnumEntriesList(entriesProvider())

public fun <E: Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
