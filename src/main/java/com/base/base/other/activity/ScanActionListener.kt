/*
 * Dispatches scan-screen events by an action code fixed at construction. The codes cover starting
 * the scan routine, hooking the document animation to a taken picture, toggling HDR or flash,
 * going back, switching between single and multi document mode, reopening the fix screen, and
 * capturing. A document-mode capture freezes the mask view's frame and stores its four crop
 * corners as animation start points. It then crops that frame to learn the result size and sets
 * end points that center that size in the mask view before the animation starts.
 */
package com.base.base.other.activity

import android.graphics.Color
import android.graphics.Point
import android.util.Log
import app.worker.TaggedWorker
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Hdr
import com.base.base.R
import com.base.base.other.activity.fix.ScanFixActivity
import com.base.base.other.mask.DocMaskView
import com.base.base.other.model.ImageItem
import com.base.base.other.viewmodel.BitmapModel
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ScanActionListener(private val activity: ScanActivity, private val action: Int) : (Any) -> Unit {

    /**
     * Only branch 1 reads args, and there it must be an ImageItem or the cast throws.
     */
    override fun invoke(args: Any) {
        when (action) {
            0 -> {
                // A fresh MainScope is made on each call and not kept, so nothing here cancels the
                // launched routine.
                MainScope().launch(block = ScanInitScanRoutine(activity))
            }
            1 -> {
                val item = args as ImageItem
                Log.e("onDocPictureTaken", "result$item")
                val cameraView = activity.mViewBind.cameraView
                // The worker is attached only in document mode (scanMode type 0); in other modes
                // the item is only logged.
                val onDocScanAnimListener = TaggedWorker(14, activity, item)
                // 文档模式
                if (cameraView.scanMode!!.type == 0) {
                    (cameraView.maskView as DocMaskView).setOnDocScanAnimListener(onDocScanAnimListener)
                }
            }
            2 -> {
                // Flips HDR and swaps the rotateButton icon to match; any value other than Hdr.OFF
                // counts as on and is switched OFF.
                val mode = activity.mViewBind.cameraView.get(Hdr::class.java) as Hdr
                if (mode === Hdr.OFF) {
                    activity.mViewBind.rotateButton.setImageResource(R.drawable.ic_close_flash)
                    activity.mViewBind.cameraView.set(Hdr.ON)
                } else {
                    activity.mViewBind.rotateButton.setImageResource(R.drawable.ic_open_flash)
                    activity.mViewBind.cameraView.set(Hdr.OFF)
                }
            }
            3 -> {
                // Only the first tap captures. This listener sets isFirst back to true only when a
                // document-mode tap starts no capture.
                if (activity.isFirst) {
                    activity.isFirst = false
                    val cameraView = activity.mViewBind.cameraView
                    val bitmapModel: BitmapModel = activity.mViewModel
                    // 文档模式
                    if (cameraView.scanMode!!.type == 0) {
                        // Capture needs both a detected quad and a ready preview; otherwise no
                        // flags change except isFirst.
                        if ((cameraView.maskView as DocMaskView).cropPoints != null && cameraView.isPreviewReady) {
                            cameraView.takeing = true
                            val maskView = cameraView.maskView as DocMaskView
                            maskView.isCapturing = true
                            // The current frame is frozen so the crop below and the animation both
                            // work from the same image.
                            maskView.capturedBitmap = maskView.frameBitmap
                            maskView.animState = 1
                            val points = maskView.cropPoints
                            // Exactly four corners, indexes 0 to 3, are read, so a shorter array
                            // would throw here.
                            if (points != null) {
                                val point0 = points[0]
                                val point1 = points[1]
                                val point2 = points[2]
                                val point3 = points[3]
                                // 动画起点：当前裁剪框四个角
                                val startPoints = maskView.startPoints
                                // New Point copies are stored, so later changes to the cropPoints
                                // objects do not move the animation start.
                                startPoints[0] = Point(points[0].x, points[0].y)
                                startPoints[1] = Point(points[1].x, points[1].y)
                                startPoints[2] = Point(points[2].x, points[2].y)
                                startPoints[3] = Point(points[3].x, points[3].y)
                                val cornerList = ArrayList<Point>()
                                cornerList.add(point0)
                                cornerList.add(point1)
                                cornerList.add(point2)
                                cornerList.add(point3)
                                // Only the cropped bitmap's width and height are used here, to
                                // size the end rectangle.
                                val bitmap = bitmapModel.cropBitmap(maskView.capturedBitmap, cornerList)
                                val width = bitmap.width
                                val height = bitmap.height
                                val viewHeight = maskView.height
                                // Centering example: a 1080x1920 mask view and an 800x1000 crop
                                // give left (1080-800)/2 = 140 and top (1920-1000)/2 = 460; a crop
                                // larger than the view gives negative offsets.
                                val left = (maskView.width - width) / 2
                                val top = (viewHeight - height) / 2
                                // 动画终点：裁剪结果居中显示的四个角
                                val endPoints = maskView.endPoints
                                // End corners run top-left, top-right, bottom-right, bottom-left,
                                // the order of the indexes 0 to 3.
                                endPoints[0] = Point(left, top)
                                endPoints[1] = Point(width + left, top)
                                endPoints[2] = Point(width + left, height + top)
                                endPoints[3] = Point(left, height + top)
                                maskView.animMode = 7
                                maskView.startAnim()
                            }
                        } else {
                            activity.isFirst = true
                        }
                    }
                    // This is checked apart from the type 0 branch, and in type 1 the tap goes
                    // straight to takePicture with isFirst left false here.
                    if (cameraView.scanMode!!.type == 1) {
                        cameraView.takePicture()
                    }
                }
            }
            4 -> {
                // Actions 4 and 5 do the same thing.
                activity.onBackPressed()
            }
            5 -> {
                activity.onBackPressed()
            }
            6 -> {
                // Actions 6 and 7 set the mode and give the grey background to one shadow bar,
                // while the other gets the fully transparent #00000000.
                activity.currentMode = ScanActivity.MODE_DOC_MUTIX
                activity.mViewBind.topShadow.setmBackGroundColor(Color.parseColor("#6A6969"))
                activity.mViewBind.footerShadow.setmBackGroundColor(Color.parseColor("#00000000"))
            }
            7 -> {
                activity.currentMode = ScanActivity.MODE_DOC_SINGE
                activity.mViewBind.footerShadow.setmBackGroundColor(Color.parseColor("#6A6969"))
                activity.mViewBind.topShadow.setmBackGroundColor(Color.parseColor("#00000000"))
            }
            8 -> {
                // Any open ScanFixActivity is finished first, so the call below does not stack a
                // second one.
                ActivityUtils.finishActivity(ScanFixActivity::class.java)
                activity.openFixActivity()
            }
            else -> {
                // Any action code not matched above toggles the flash, and a mode other than
                // Flash.OFF, such as AUTO, is switched OFF.
                val mode = activity.mViewBind.cameraView.get(Flash::class.java) as Flash
                if (mode === Flash.OFF) {
                    activity.mViewBind.flashButton.setImageResource(R.drawable.ic_close)
                    activity.mViewBind.cameraView.set(Flash.ON)
                } else {
                    activity.mViewBind.flashButton.setImageResource(R.drawable.ic_flash)
                    activity.mViewBind.cameraView.set(Flash.OFF)
                }
            }
        }
    }
}
