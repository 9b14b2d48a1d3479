/*
 * Forwards a crop result to the view model's saveDocBitmap, along with the camera view's current
 * width and height in pixels read at callback time.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.Point
import crop.ScanCropCallback

class CropResultListener(private val activity: ScanActivity) : ScanCropCallback() {
    override fun onCropResult(bitmap: Bitmap, cropPoints: Array<Point>) {
        val previewWidth = activity.mViewBind.cameraView.width
        val previewHeight = activity.mViewBind.cameraView.height
        activity.mViewModel.saveDocBitmap(bitmap, cropPoints, previewWidth, previewHeight)
    }
}
