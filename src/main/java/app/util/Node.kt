package app.util

/** A named step of a dependency path, as CollectionHelper logs it. */
class Node(val name: String)
