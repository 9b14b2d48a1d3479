/*
 * Draws a circle whose look depends on a selection flag and on whether the fill color is white.
 * The constructor reads colors, stroke width, selection and padding from XML attributes. The color
 * and width setters push each value into its Paint and redraw, while padding requests a new
 * layout. onMeasure forces a square view, which onDraw relies on by taking the radius from the
 * width alone.
 */
package com.base.base.other.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.base.base.R

/**
 * Custom view class for displaying a selectable circle.
 */
class SelectableCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var fillColor: Int = Color.BLACK
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    var strokeColor: Int = Color.WHITE
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    var strokeWidth: Float = 4f
        set(value) {
            field = value
            strokePaint.strokeWidth = value
            invalidate()
        }

    private var rect: RectF = RectF()
    private var isSelected: Boolean = false
    var padding: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        // 从属性集获取自定义的颜色、描边宽度、选中状态和内边距
        context.obtainStyledAttributes(attrs, R.styleable.SelectableCircleView, defStyleAttr, 0).let {
            fillColor = it.getColor(0, Color.BLACK)
            strokeColor = it.getColor(3, Color.WHITE)
            strokeWidth = it.getDimension(4, 4f)
            isSelected = it.getBoolean(2, false)
            padding = it.getDimension(1, 0f)
            it.recycle()
        }

        fillPaint.color = fillColor
        // Paint styles are set only here; the setters change color and width but never the style.
        fillPaint.style = Paint.Style.FILL
        strokePaint.color = strokeColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
    }

    override fun isSelected(): Boolean = isSelected

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius leaves room for padding on both sides and for half the stroke. Example: width
        // 100, padding 10 and stroke 4 give (100 - 20 - 4) / 2 = 38, so the outer ring sits at 36
        // and the inner circle at 19.
        val radius = (width - padding * 2 - strokeWidth) / 2f

        if (isSelected) {
            if (fillColor == Color.WHITE) {
                // 当 fillColor 为白色且被选中时，用灰色描边绘制外圆环
                strokePaint.color = Color.GRAY
                canvas.drawCircle(cx, cy, radius - strokeWidth / 2, strokePaint)
                // 再用灰色描边绘制位于中心的内圆环
                canvas.drawCircle(cx, cy, radius / 2, strokePaint)
            } else {
                // The white branches overwrite strokePaint's color with gray, so it is restored
                // from strokeColor before the colored ring is drawn.
                strokePaint.color = strokeColor
                canvas.drawCircle(cx, cy, radius / 2, fillPaint)
                canvas.drawCircle(cx, cy, radius - strokeWidth / 2, strokePaint)
            }
        } else {
            if (fillColor == Color.WHITE) {
                // 当 fillColor 为白色且未被选中时，只绘制灰色圆环
                strokePaint.color = Color.GRAY
                canvas.drawCircle(cx, cy, radius - strokeWidth / 2, strokePaint)
            } else {
                // An unselected colored circle is a plain filled disc at the full radius.
                canvas.drawCircle(cx, cy, radius, fillPaint)
            }
        }
    }






    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The measure mode is ignored and the smaller of the two given sizes wins, so 120 by 80
        // becomes 80 by 80.
        val size = Math.min(desiredWidth, desiredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val effectiveStrokeWidth = strokeWidth / 2 + padding
        rect.set(
            effectiveStrokeWidth,
            effectiveStrokeWidth,
            w - effectiveStrokeWidth,
            h - effectiveStrokeWidth
        )
    }



    /**
     * Keeps its own flag and does not call super, so only this view's drawing follows the
     * selection. invalidate runs only on an actual change.
     */
    override fun setSelected(selected: Boolean) {
        if (this.isSelected != selected) {
            this.isSelected = selected
            invalidate()
        }
    }
}
