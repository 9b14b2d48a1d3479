// Stand-in for the ShadowLayout view library (a FrameLayout that draws a shadow and a rounded
// background; not served), under the name the app's layouts and bindings use. It lays out its
// children as a FrameLayout and draws no shadow.
package com.base.base.other.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The layout's fill colour. */
    fun setmBackGroundColor(color: Int) = setBackgroundColor(color)
}
