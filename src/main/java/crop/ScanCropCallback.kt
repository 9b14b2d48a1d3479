package crop

import android.graphics.Bitmap
import android.graphics.Point

/**
 * Receives the captured frame and the page corners found on it. The camera view calls onCrop;
 * the scan screen's CropResultListener implements onCropResult.
 */
abstract class ScanCropCallback {
    fun onCrop(bitmap: Bitmap, cropPoints: Array<Point>) = onCropResult(bitmap, cropPoints)

    abstract fun onCropResult(bitmap: Bitmap, cropPoints: Array<Point>)
}
