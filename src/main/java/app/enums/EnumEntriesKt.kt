package app.enums

import app.enums.a_2

/**
 * The no-argument form always throws, so callers must pass the entries array or a provider.
 */
public fun <T : Enum<T>> enumEntries(): a_2<T> {
    throw D4.b_2()
}

public fun <E: Enum<E>> enumEntries(entriesProvider: () -> Array<E>): a_2<E> =
    EnumEntriesList(entriesProvider())

public fun <E: Enum<E>> enumEntries(entries: Array<E>): a_2<E> = EnumEntriesList(entries)
