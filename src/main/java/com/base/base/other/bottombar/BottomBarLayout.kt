package com.base.base.other.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.base.base.R

/**
 * The app's bottom bar: its [BottomBarItem] children are the tabs of a ViewPager, in page order. A
 * click on an item shows its page, and the page shown marks its item as selected.
 */
class BottomBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewPager.OnPageChangeListener {
    private val smoothScroll: Boolean
    private val items = ArrayList<BottomBarItem>()
    private var viewPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLayout)
        smoothScroll = ta.getBoolean(R.styleable.BottomBarLayout_smoothScroll, false)
        ta.recycle()
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        items.clear()
        for (i in 0 until childCount) {
            val item = getChildAt(i) as? BottomBarItem ?: continue
            val page = items.size
            items.add(item)
            item.setOnClickListener { viewPager.setCurrentItem(page, smoothScroll) }
        }
        viewPager.addOnPageChangeListener(this)
        onPageSelected(viewPager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        items.forEachIndexed { page, item -> item.setStatus(page == position) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
