/*
 * Geometry helpers for touch handling on MatrixImageView. They give the angle of the line between
 * the first two pointers, the straight-line distance between two points, and the drawable's bounds
 * after a matrix transform.
 */
package com.base.base.other.widget

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

object GestureGeometry {
    val instance = GlideEngineFactory()

    /**
     * Needs at least two pointers. The result is in degrees within -180..180, measured from
     * pointer 1 to pointer 0: pointer 0 at (10,10) and pointer 1 at (0,0) give atan2(10,10) = 45.
     */
    fun angleBetween(motionEvent: MotionEvent): Float {
        return Math.toDegrees(
            atan2(
                (motionEvent.getY(0) - motionEvent.getY(1)).toDouble(),
                (motionEvent.getX(0) - motionEvent.getX(1)).toDouble()
            )
        ).toFloat()
    }

    /**
     * Euclidean distance, for example (0,0) to (3,4) gives sqrt(9+16) = 5.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return sqrt(
            (x1 - x2).toDouble()
                .pow(2.0).toFloat() + (y1 - y2).toDouble().pow(2.0).toFloat()
        )
    }

    /**
     * Maps the drawable's bounds through the matrix. mapRect returns the axis-aligned box around
     * the result, so a rotated matrix yields the enclosing rectangle.
     */
    fun getMappedBounds(matrixImageView: MatrixImageView, matrix: Matrix): RectF {
        val bounds = matrixImageView.drawable.bounds
        val mappedBounds = RectF()
        matrix.mapRect(
            mappedBounds,
            RectF(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
            )
        )
        return mappedBounds
    }
}
