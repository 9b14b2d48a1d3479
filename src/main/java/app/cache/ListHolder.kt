package app.cache

/** A cache of values built for a list of [cachedSize] items, emptied when the size changes. */
class ListHolder(@JvmField var cachedSize: Int) {
    @JvmField val cache: Any = HashMap<Any, Any>()
}
