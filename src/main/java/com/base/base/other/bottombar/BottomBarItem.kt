/*
 * Builds one tab from its XML attributes: the constructor inflates the icon-and-text layout into
 * this view and reads both looks once into the fields. setStatus then swaps between them whenever
 * BottomBarLayout reports which page is shown.
 */
package com.base.base.other.bottombar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.base.base.R

/**
 * One tab of [BottomBarLayout]: an icon over a text, each with a normal and a selected look
 * (attributes of BottomBarItem).
 */
class BottomBarItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Drawable resource ids read from the attributes; 0 when the attribute is not set.
     */
    private val iconNormal: Int
    private val iconSelected: Int
    private val textColorNormal: Int
    private val textColorSelected: Int
    private val icon: ImageView
    private val text: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inflating with this view as root adds the layout's views as its children, so this must
        // come before the lookups below, which throw if an id is missing.
        LayoutInflater.from(context).inflate(R.layout.item_bottom_bar, this)
        icon = ViewCompat.requireViewById(this, R.id.iv_icon)
        text = ViewCompat.requireViewById(this, R.id.tv_text)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem)
        iconNormal = ta.getResourceId(R.styleable.BottomBarItem_iconNormal, 0)
        iconSelected = ta.getResourceId(R.styleable.BottomBarItem_iconSelected, 0)
        textColorNormal = ta.getColor(R.styleable.BottomBarItem_textColorNormal, ContextCompat.getColor(context, R.color.bbl_999999))
        textColorSelected = ta.getColor(R.styleable.BottomBarItem_textColorSelected, ContextCompat.getColor(context, R.color.bbl_ff0000))
        text.text = ta.getText(R.styleable.BottomBarItem_itemText)
        // getDimension gives pixels, hence COMPLEX_UNIT_PX. The default is the current size, also
        // in pixels, so an unset attribute leaves the text size as inflated.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.BottomBarItem_itemTextSize, text.textSize))
        icon.layoutParams.width = ta.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, icon.layoutParams.width)
        icon.layoutParams.height = ta.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, icon.layoutParams.height)
        (text.layoutParams as MarginLayoutParams).topMargin = ta.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0)
        // Recycled only after the last read, since a recycled TypedArray can't be read.
        ta.recycle()
        // Starts unselected until BottomBarLayout.setViewPager selects the item of the current
        // page.
        setStatus(false)
    }

    /** Shows the selected or the normal icon and text colour. */
    fun setStatus(selected: Boolean) {
        icon.setImageResource(if (selected) iconSelected else iconNormal)
        text.setTextColor(if (selected) textColorSelected else textColorNormal)
    }
}
