package com.base.base.other.mask

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The seal-mode overlay on the scan screen: a square frame in the middle of the preview with the
 * area around it dimmed. The seal inside the frame is what a seal capture keeps (frameRect, in this
 * view's pixels, which cover the camera view).
 */
class SealMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#80000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#02B798")
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    /** The frame: a square of 3/5 of the smaller side, centred. */
    val frameRect: RectF
        get() {
            val side = minOf(width, height) * 3f / 5f
            val left = (width - side) / 2f
            val top = (height - side) / 2f
            return RectF(left, top, left + side, top + side)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = frameRect
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(frame, framePaint)
    }
}
