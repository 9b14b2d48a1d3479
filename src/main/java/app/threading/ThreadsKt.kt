/*
 * Creates a Thread that runs a given lambda, setting only the options the caller supplies and
 * starting it unless told not to.
 */
package app.threading

private inline fun <T> ThreadLocal<T>.getOrSet(defaultValue: () -> T): T {
    var value = get()
    if (value == null) {
        value = defaultValue()
        set(value)
    }
    return value
}

fun thread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (isDaemon)
        thread.isDaemon = true
    // Only positive values are applied, so the default -1 leaves the priority the new thread
    // inherits.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    if (start)
        thread.start()
    return thread
}
