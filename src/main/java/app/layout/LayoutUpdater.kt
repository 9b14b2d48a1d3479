/*
 * Declares the axis-dependent operations that a DiscreteScrollLayoutManager's layout code calls.
 * The interface holds no state, and each implementation decides which axis its offsets, starts and
 * ends refer to.
 */
package app.layout

import android.graphics.Point
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager

/** One scroll axis of a DiscreteScrollLayoutManager: ModeHandler(8) is the horizontal one, others vertical. */
interface LayoutUpdater {
    fun isOverlapping(position1: Point, length1: Int, start1: Int, position2: Int, length2: Int): Boolean
    fun selectAxis(offset: Int, itemOffset: Int): Int
    fun selectStart(offset: Int, it: Int): Int
    fun selectEnd(offset: Int, it: Int): Int
    /**
     * The Point is supplied by the caller and nothing is returned, while OffsetCalculator maps an
     * item position to its offset on this axis.
     */
    fun applyOffset(offsetCalculator: OffsetCalculator, position: Int, result: Point)
    fun offsetPoint(offsetCalculator: Point, offset: Int, result: Point)
    fun offsetChildren(offset: Int, layoutManagerHelper: LayoutHolder)
    fun resolveOffset(offset: Int): Int
    fun resolveScroll(scrolled: Int): Int
    fun canScrollVertically(): Boolean
    fun canScrollHorizontally(): Boolean
    fun canScroll(layoutManager: DiscreteScrollLayoutManager): Boolean
}
