package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.base.common.utils.ScreenUtils

/**
 * An image view that tells a tap apart from a drag: it keeps where the finger went down, and when
 * it lifts, EdgeTapAction reports a tap (the point where it lifted) to onTapListener.
 */
class MatrixImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var downX = 0f
    var downY = 0f
    var onTapListener: ((MatrixImageView, PointF) -> Unit)? = null

    fun dp2px(context: Context, dp: Float): Int = ScreenUtils.dp2px(context, dp)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> EdgeTapAction(event.x, this, event.y)()
        }
        return true
    }
}
