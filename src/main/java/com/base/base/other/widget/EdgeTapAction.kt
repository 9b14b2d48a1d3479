/*
 * Checks, when run as a no-argument function, whether point (x, y) stayed close enough to the
 * view's recorded downX/downY to count as a tap, and if so passes that point to the view's
 * onTapListener.
 */
package com.base.base.other.widget

import android.graphics.PointF
import kotlin.math.abs

class EdgeTapAction(
    val x: Float,
    val matrixImageView: MatrixImageView,
    val y: Float
) : () -> Unit {

    override fun invoke() {
        val dx: Float = abs((x - matrixImageView.downX))
        val dy: Float = abs((y - matrixImageView.downY))
        // Only counts as a tap when the point stayed within 10dp on both axes
        val slop = matrixImageView.dp2px(matrixImageView.context, 10f)
        // Both axes must pass: if slop came out as 30px, dx 12 with dy 31 is not a tap, so no
        // listener runs.
        val isTap = ((dx <= slop) && (dy <= slop))

        if (isTap) {
            val listener: ((MatrixImageView, PointF) -> Unit)? = matrixImageView.onTapListener
            if (listener != null) {
                val pointF: PointF = PointF(x, y)
                listener.invoke(matrixImageView, pointF)
            }
        }
    }
}
