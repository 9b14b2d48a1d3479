package docscan

import android.graphics.Bitmap
import android.graphics.Point
import android.view.View

/**
 * The page-outline overlay the camera view puts over its preview (DocMaskView).
 */
interface DocMaskContract {
    fun getDegree()

    fun getCropPoints(): Array<Point>?

    fun getMaskView(): View

    fun setPreBitmap(bitmap: Bitmap)
}
