package com.base.base.other.activity

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult

/**
 * The scan screen's picture result (the seal-mode shutter takes a picture): the part inside the
 * seal frame is kept as a seal.
 */
class SealPictureListener(private val activity: ScanActivity) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        val cameraView = activity.mViewBind.cameraView
        val frame = activity.mViewBind.maskView.frameRect
        result.toBitmap { bitmap ->
            if (bitmap != null) {
                activity.mViewModel.scanSealBitmap(bitmap, cameraView.width, cameraView.height, frame)
            }
        }
    }
}
