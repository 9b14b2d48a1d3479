package scan

/**
 * The scan screen's two modes, numbered as its tabs: 0 document, 1 seal.
 */
enum class ScanMode(val code: Int) {
    Doc(0),
    Seal(1);

    /** The same number under the name the screen's listeners read. */
    val type: Int get() = code
}
