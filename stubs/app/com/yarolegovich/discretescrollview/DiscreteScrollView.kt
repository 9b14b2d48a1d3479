// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview, not served): a RecyclerView laid out
// in one line that snaps its items to the centre and tells its listeners which item is current.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items in one line with a LinearLayoutManager. A LinearSnapHelper centres one item, and when
 * scrolling goes idle that item becomes current and the listeners are told.
 */
enum class DSVOrientation(val recyclerOrientation: Int) {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL),
}

class DiscreteScrollLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    /** The manager's children, as the orientation helpers (app.layout.LayoutUpdater) read them. */
    @JvmField val z = app.layout.LayoutHolder(this)
    /** Extra space in pixels laid out beyond each end. */
    @JvmField var f = 0
}

class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface ScrollStateChangeListener<T : ViewHolder> {
        fun onScrollStart(currentItemHolder: T, adapterPosition: Int) {}
        fun onScrollEnd(currentItemHolder: T, adapterPosition: Int) {}
    }

    interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int) {}
    }

    private val layout = DiscreteScrollLayoutManager(context)
    private val snapHelper = LinearSnapHelper()
    private val scrollStateChangeListeners = mutableListOf<ScrollStateChangeListener<ViewHolder>>()
    private val onItemChangedListeners = mutableListOf<OnItemChangedListener<ViewHolder>>()
    private var slideOnFling = false

    private var currentItem = NO_POSITION

    init {
        layoutManager = layout
        snapHelper.attachToRecyclerView(this)
    }

    fun setOrientation(orientation: DSVOrientation) {
        layout.orientation = orientation.recyclerOrientation
    }

    fun setSlideOnFling(slideOnFling: Boolean) {
        this.slideOnFling = slideOnFling
    }

    @Suppress("UNCHECKED_CAST")
    fun addScrollStateChangeListener(listener: ScrollStateChangeListener<*>) {
        scrollStateChangeListeners.add(listener as ScrollStateChangeListener<ViewHolder>)
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnItemChangedListener(listener: OnItemChangedListener<*>) {
        onItemChangedListeners.add(listener as OnItemChangedListener<ViewHolder>)
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        changeCurrentItem(position)
    }

    /**
     * With slide-on-fling off, a fling is refused, so the list stops where it was dragged and then
     * snaps; the library instead moves one item.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        if (slideOnFling) super.fling(velocityX, velocityY) else false

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val holder = findViewHolderForAdapterPosition(currentItem)
        if (state == SCROLL_STATE_DRAGGING && holder != null) {
            scrollStateChangeListeners.forEach { it.onScrollStart(holder, currentItem) }
        } else if (state == SCROLL_STATE_IDLE) {
            val centre = snapHelper.findSnapView(layout)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            if (centre != NO_POSITION) changeCurrentItem(centre)
            findViewHolderForAdapterPosition(currentItem)?.let { current ->
                scrollStateChangeListeners.forEach { it.onScrollEnd(current, currentItem) }
            }
        }
    }

    private fun changeCurrentItem(position: Int) {
        if (position == currentItem) return
        currentItem = position
        onItemChangedListeners.forEach { it.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position) }
    }
}
