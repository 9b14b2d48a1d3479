// Stand-in for XUI's TitleBar (com.xuexiang.xui): a row with a back arrow on the left and the title.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.widget.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A back arrow at the left and a centred title; each setter changes one of them and returns the
 * bar.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val left = TextView(context).apply { text = "<"; textSize = 20f; setPadding(32, 16, 32, 16) }
    private val center = TextView(context).apply { textSize = 18f; setTextColor(0xFF333333.toInt()) }

    init {
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
    }

    fun setTitle(title: CharSequence?): TitleBar = apply { center.text = title }

    fun setLeftClickListener(listener: View.OnClickListener?): TitleBar = apply { left.setOnClickListener(listener) }
}
