/*
 * Turns each camera preview frame into a bitmap. In document mode it also moves a corner mask
 * toward the page edges it finds and hands a frame out when a capture is asked for. The
 * constructor wires every frame into handleFrame. There, the frame's NV21 bytes pass through JPEG
 * into a bitmap, which is rotated and then centre-cropped to the view's size. When the mode's code
 * is 0, the crop goes to the scan activity's view model for corner points, and the DocMaskView
 * overlay is updated. The fields scanType, maskView, takeing and canTake are shared between the
 * caller and handleFrame. setScanType(0) has to run before frames arrive in that mode, because
 * handleFrame casts maskView to DocMaskView.
 */
package com.base.base.other.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.base.base.other.activity.ScanActivityCallback
import com.base.base.other.mask.DocMaskView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min
import docscan.DocMaskContract
import callback.ScanCallback
import crop.ScanCropCallback
import scan.ScanMode

class ScanCameraView : CameraView {

    constructor(context: Context) :this(context, null)
    /**
     * The frame processor runs handleFrame on each delivered frame, and the listener marks the
     * view ready once the camera opens.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addFrameProcessor { frame ->
            handleFrame(this@ScanCameraView, frame)
        }
        addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                canTake = true
            }
        })
    }

    /**
     * Stays null until setScanType picks a mode; while null, handleFrame only crops and skips
     * detection, since the code lookup yields null.
     */
    var scanType: ScanMode? = null
    var onScanCallback: ScanCallback? = null

    /**
     * A one-shot capture request: the next frame that reaches the detection branch clears it and,
     * if points were found, passes that frame to onTakePictureCallBack.
     */
    var takeing = false

    /**
     * The overlay child view; setScanType removes the previous one before installing a new one.
     */
    var maskView: DocMaskContract? = null

    /**
     * Set on camera open and again after every decoded frame; exposed as isPreviewReady.
     */
    var canTake = false

    // The names the scan screen's listeners use for the fields above.
    var scanMode: ScanMode?
        get() = scanType
        set(value) { scanType = value }

    val isPreviewReady: Boolean
        get() = canTake

    /**
     * A value of 0 selects Doc and adds a fresh DocMaskView in place of any earlier mask. A value
     * of 1 selects Seal and only removes the view. Any other value leaves mode and mask unchanged.
     */
    fun setScanType(scanType: Int) {
        if (scanType == 0) {
            this@ScanCameraView.scanType = ScanMode.Doc
            if (null != maskView) {
                removeView(maskView as View)
            }
            val docMaskView = DocMaskView(context)
            maskView = docMaskView
            addView(docMaskView)
        } else if (scanType == 1) {//印章
            this@ScanCameraView.scanType = ScanMode.Seal
            if (null != maskView) {
                removeView(maskView as View)
            }
        }
    }

    /**
     * It is dereferenced with !!, so it must be set before takeing is raised in a mode that
     * reaches detection.
     */
    var onTakePictureCallBack: ScanCropCallback? = null

    companion object {
        /**
         * Draws the source onto a new ARGB_8888 bitmap of the same size, so the result has its own
         * pixel buffer.
         */
        fun copyBitmap(bitmap: Bitmap): Bitmap {
            val bitmap2: Bitmap =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap2)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            return bitmap2
        }

        /**
         * Only byte-array frames are processed and the bytes are read as NV21; frames carrying
         * other data classes are ignored.
         */
        fun handleFrame(scanCameraView: ScanCameraView, frame: Frame) {
            val size = frame.size
            val rotation = frame.rotation
            if (frame.dataClass == ByteArray::class.java) {
                val preBitmap: Bitmap?
                Log.e("ScanCameraView", "width" + size.width)
                Log.e("ScanCameraView", "height" + size.height)
                val data = frame.getData<ByteArray>()
                val yuvImage = YuvImage(
                    data,
                    ImageFormat.NV21,
                    size.width,
                    size.height,
                    null
                )
                val baos = ByteArrayOutputStream()
                // The full frame is compressed at quality 100 and decoded back; if decoding
                // returns null, nothing further happens for this frame.
                yuvImage.compressToJpeg(Rect(0, 0, size.width, size.height), 100, baos) // JPG图片的质量[0-100],100最高
                val rawImage = baos.toByteArray()
                val bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.size)
                if (bitmap != null) {
                    val matrix = Matrix()
                    // Rotates by the frame's reported angle so the bitmap follows it. For example,
                    // a 1920x1080 frame at 90 degrees becomes 1080x1920.
                    matrix.postRotate(rotation.toFloat()) // 后置旋转角度。
                    preBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    val scaleMatrix = Matrix()
                    val scaleY =
                        BigDecimal(1893)
                            .divide(BigDecimal(1920), 13, RoundingMode.HALF_UP)
                            .toFloat()
                    scaleMatrix.setScale(1.0f, scaleY)
                    val cpBitmap = preBitmap
                    val width = preBitmap.width
                    val height = preBitmap.height

                    // Centre-crops the rotated frame to the view's size. A dimension where the
                    // frame is smaller than the view is kept whole; a
                    // 1080-wide frame in a 1000-wide view starts at x = 40.
                    val orgbitmap = Bitmap.createBitmap(
                        cpBitmap,
                        if (width > scanCameraView.width) (width - scanCameraView.width) / 2 else 0,
                        if (height > scanCameraView.height) (height - scanCameraView.height) / 2 else 0,
                        min(width, scanCameraView.width),
                        min(height, scanCameraView.height)
                    )
                    // The stream is not needed once the JPEG bytes are decoded.
                    baos.close()
                    scanCameraView.canTake = true
                    if (null != scanCameraView.onScanCallback) {
                        // Only a mode whose code is 0 gets detection and capture; every other code
                        // ends after cropping.
                        when (scanCameraView.scanType?.code) {
                            0 -> {
                                // This cast requires the callback to be a ScanActivityCallback.
                                // requireNoNulls throws if any returned point is null, and a null
                                // array leaves the mask untouched.
                                val scanPoints = (scanCameraView.onScanCallback!! as ScanActivityCallback).activity.mViewModel.scanPoints(orgbitmap)?.requireNoNulls()
                                val maskView = scanCameraView.maskView as DocMaskView
                                maskView.preBitmap = orgbitmap
                                // While locked, the mask's points are left alone, though preBitmap
                                // is still refreshed and a pending capture still runs.
                                if (maskView.scanLocked) {
                                    Log.e("setScanPoints", "" + maskView.scanLocked)
                                } else if (scanPoints != null) {
                                    // First valid detection while the mask has no valid points:
                                    // each corner is clamped into the mask's bounds and written to
                                    // both current and target, so the mask starts there. With
                                    // width 1000, x = -12 becomes 0 and x = 1040 becomes 1000.
                                    if (!DocMaskView.isValidPoints(maskView.currentPoints) && DocMaskView.isValidPoints(scanPoints)) {
                                        Log.e("setPreBitmap", "" + scanPoints.size)
                                        // 首次识别：将顶点限制在视图范围内
                                        val point0 = Point(
                                            max(min(scanPoints[0].x, maskView.width), 0),
                                            max(min(scanPoints[0].y, maskView.height), 0)
                                        )
                                        val point1 = Point(
                                            max(min(scanPoints[1].x, maskView.width), 0),
                                            max(min(scanPoints[1].y, maskView.height), 0)
                                        )
                                        val point2 = Point(
                                            max(min(scanPoints[2].x, maskView.width), 0),
                                            max(min(scanPoints[2].y, maskView.height), 0)
                                        )
                                        val point3 = Point(
                                            max(min(scanPoints[3].x, maskView.width), 0),
                                            max(min(scanPoints[3].y, maskView.height), 0)
                                        )
                                        maskView.currentPoints = arrayOf(point0, point1, point2, point3)
                                        maskView.dstPoints = arrayOf(point0, point1, point2, point3)
                                        maskView.postInvalidateOnAnimation()
                                    } else if (DocMaskView.isValidPoints(scanPoints)) {
                                        val current = maskView.currentPoints!!
                                        val target0 = Point(scanPoints[0].x, scanPoints[0].y)
                                        val target1 = Point(scanPoints[1].x, scanPoints[1].y)
                                        val target2 = Point(scanPoints[2].x, scanPoints[2].y)
                                        val target3 = Point(scanPoints[3].x, scanPoints[3].y)
                                        val startDistance = min(
                                            DocMaskView.calculateDistance(current[0], target0),
                                            DocMaskView.calculateDistance(current[1], target1)
                                        )
                                        val endDistance = min(
                                            DocMaskView.calculateDistance(current[2], target2),
                                            DocMaskView.calculateDistance(current[3], target3)
                                        )
                                        val target = maskView.dstPoints!!
                                        target[0] = target0
                                        target[1] = target1
                                        target[2] = target2
                                        target[3] = target3
                                        // 按偏移距离调整步长
                                        if (startDistance > 150.0 && endDistance > 150.0) {
                                            maskView.moveStep = 15
                                        } else if (startDistance > 50.0 && endDistance > 50.0) {
                                            maskView.moveStep = 20
                                        } else if (startDistance > 17.0 && endDistance > 17.0) {
                                            maskView.moveStep = 50
                                        }
                                    }
                                }
                                // The request is cleared before points are checked, so a frame
                                // with no points consumes it and delivers nothing. The copy keeps
                                // the delivered bitmap separate from the one stored as preBitmap.
                                if (scanCameraView.takeing) {
                                    scanCameraView.takeing = false
                                    val cloneBitmap = copyBitmap(orgbitmap)
                                    scanPoints?.let {
                                        scanCameraView.onTakePictureCallBack!!.onCrop(cloneBitmap, it)
                                    }
                                }
                            }
                        }
                    }

                    // Reached for every decoded frame, in any mode.
                    Log.e("ScanCameraView", "ScanCameraView")
                }
            }
        }
    }
}
