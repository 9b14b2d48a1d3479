package app.stream

/** Turns one value into another. */
interface Stream {
    fun apply(t: Any): Any
}
