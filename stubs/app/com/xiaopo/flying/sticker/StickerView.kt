// Stand-in for StickerView (com.xiaopo.flying.sticker, not served; the tree holds its sticker parts in
// app.net): a layer over which stickers (app.net.Sticker) are added, dragged by a finger, zoomed,
// rotated or deleted through their corner icons (app.net.DrawableSticker), and drawn. A touch that
// hits no sticker and no icon is left to the views below. Written from the app's calls; the short
// field names are the ones the app's code uses.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.net.DrawableSticker
import app.net.Sticker
import app.net.StickerOperationListener

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The stickers, bottom first. */
    @JvmField val e = ArrayList<Sticker>()
    /** The sticker being handled: framed, with its icons, and moved by the finger. */
    @JvmField var x: Sticker? = null
    /** Told of the view's sticker operations. */
    @JvmField var y: StickerOperationListener? = null
    /** Told when a finger lets go of a sticker it moved. */
    @JvmField var B: OnStickerReleaseListener? = null
    /** The handled sticker's centre when the finger went down. */
    @JvmField val p = PointF()
    /** The handled sticker's matrix when the finger went down. */
    @JvmField val j = Matrix()
    /** The matrix being built by the current move. */
    @JvmField val k = Matrix()
    /** Distance and angle from [p] to where the finger went down. */
    @JvmField var u = 0f
    @JvmField var v = 0f

    private val icons = ArrayList<DrawableSticker>()
    private var touchedIcon: DrawableSticker? = null
    private var downX = 0f
    private var downY = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#02B798"); strokeWidth = 2f; style = Paint.Style.STROKE }

    fun interface OnStickerReleaseListener {
        fun onStickerReleased(sticker: Sticker)
    }

    var onStickerOperationListener: StickerOperationListener?
        get() = y
        set(value) { y = value }

    val currentSticker: Sticker? get() = x

    init {
        setWillNotDraw(false)
    }

    fun getStickers(): List<Sticker> = e

    /** Icons by their position: 0 top left, 1 top right, 2 bottom left, 3 bottom right corner. */
    fun setIcons(icons: List<DrawableSticker>) {
        this.icons.clear()
        this.icons.addAll(icons)
        invalidate()
    }

    /** Adds [sticker] in the middle of the view, at most half the view wide, and makes it the handled one. */
    fun addSticker(sticker: Sticker): StickerView {
        sticker.matrix.reset()
        if (width > 0 && height > 0 && sticker.width > 0 && sticker.height > 0) {
            val scale = minOf(1f, width / 2f / sticker.width, height / 2f / sticker.height)
            sticker.matrix.postScale(scale, scale)
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2, (height - sticker.height * scale) / 2)
        }
        e.add(sticker)
        x = sticker
        invalidate()
        return this
    }

    fun a(sticker: Sticker): StickerView = addSticker(sticker)

    /** Whether ([x], [y]) falls on [sticker] as its matrix places it. */
    fun k(sticker: Sticker, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!sticker.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= 0 && point[0] <= sticker.width && point[1] >= 0 && point[1] <= sticker.height
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                touchedIcon = x?.let { iconAt(it, event.x, event.y) }
                if (touchedIcon == null) x = e.lastOrNull { k(it, event.x, event.y) } ?: return false
                val sticker = x!!
                val centre = sticker.center
                p.set(centre.x, centre.y)
                u = Companion.c(p.x, p.y, downX, downY)
                v = Companion.e(p.x, p.y, downX, downY)
                j.set(sticker.matrix)
                touchedIcon?.onTouchDown(this, event)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val icon = touchedIcon
                if (icon != null) icon.onTouchMove(this, event)
                else x?.let {
                    k.set(j)
                    k.postTranslate(event.x - downX, event.y - downY)
                    it.matrix.set(k)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val icon = touchedIcon
                touchedIcon = null
                if (icon != null) icon.onTouchUp(this, event)
                x?.let { B?.onStickerReleased(it) }
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (sticker in e) sticker.draw(canvas)
        val handled = x ?: return
        val corners = corners(handled)
        for (i in intArrayOf(0, 2, 6, 4)) {
            val next = when (i) { 0 -> 2; 2 -> 6; 6 -> 4; else -> 0 }
            canvas.drawLine(corners[i], corners[i + 1], corners[next], corners[next + 1], borderPaint)
        }
        for (icon in icons) {
            placeIcon(icon, corners)
            icon.matrix.setTranslate(icon.rotation - icon.width / 2f, icon.scale - icon.height / 2f)
            icon.draw(canvas)
        }
    }

    /** The sticker's corners on the view: top left, top right, bottom left, bottom right, as x, y pairs. */
    private fun corners(sticker: Sticker): FloatArray {
        val local = floatArrayOf(0f, 0f, sticker.width.toFloat(), 0f, 0f, sticker.height.toFloat(), sticker.width.toFloat(), sticker.height.toFloat())
        val mapped = FloatArray(8)
        sticker.matrix.mapPoints(mapped, local)
        return mapped
    }

    /** An icon's place is the corner of its position, kept as its rotation (x) and scale (y). */
    private fun placeIcon(icon: DrawableSticker, corners: FloatArray) {
        icon.rotation = corners[icon.tag * 2]
        icon.scale = corners[icon.tag * 2 + 1]
    }

    private fun iconAt(sticker: Sticker, x: Float, y: Float): DrawableSticker? {
        val corners = corners(sticker)
        return icons.firstOrNull {
            placeIcon(it, corners)
            Companion.c(it.rotation, it.scale, x, y) <= it.borderWidth
        }
    }

    companion object {
        /** Distance between two points. */
        @JvmStatic
        fun c(x1: Float, y1: Float, x2: Float, y2: Float): Float = Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

        /** Angle in degrees of the line from the first point to the second. */
        @JvmStatic
        fun e(x1: Float, y1: Float, x2: Float, y2: Float): Float = Math.toDegrees(Math.atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()
    }
}
