package app.layout

/** The scroll offset of an item position, on one axis. */
fun interface OffsetCalculator {
    fun calculate(position: Int): Int
}
