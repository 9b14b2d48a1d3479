package app.listener

/** Takes one value. */
interface RequestListener {
    fun accept(t: Any?)
}
