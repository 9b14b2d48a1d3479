/*
 * On each touch-down, this layout asks its parents not to intercept, so scrolling ancestors cannot
 * take the gesture.
 */
package com.base.base.other.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.xuexiang.xui.widget.layout.XUIRelativeLayout

class DisallowInterceptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XUIRelativeLayout(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true consumes every event, so the view keeps getting the rest of the gesture.
        return true
    }
}
