/*
 * Loads the first picked image as a bitmap, finds the page corners with the activity's view model,
 * crops to them and stores the result at pendingIndex in SingletonScanImage before posting
 * ScanFinishTask to the UI thread. invoke waits on Glide's submit().get(), so it blocks whichever
 * thread runs it.
 */
package com.base.base.other.activity

import android.util.Log
import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonScanImage
import com.base.common.mvvm.base.getAppContext
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

class ScanImageLoadTask(private val list: ArrayList<LocalMedia>?, private val activity: ScanActivity) :
    () -> Unit {
    override fun invoke() {
        val bitmap =
            Glide.with(getAppContext())
                .asBitmap()
                .load(list?.get(0)?.availablePath)
                .submit()
                .get()
        val imageItem = ImageItem()
        imageItem.srcbitmap = bitmap
        imageItem.showbitmap = bitmap
        // The picture is a page like a captured one: cropped to the page found on it.
        val points = activity.mViewModel.toMutablePointList(activity.mViewModel.scanPoints(bitmap), bitmap)
        imageItem.mCropPoints = points.toTypedArray()
        imageItem.cropBitmap = activity.mViewModel.cropBitmap(bitmap, points)
        // srcbitmap keeps the uncropped bitmap while showbitmap now points at the cropped one.
        imageItem.showbitmap = imageItem.cropBitmap
        Log.e("PictureSelector", "crop" + bitmap)
        SingletonScanImage.setScanImage(activity.pendingIndex, imageItem)
        activity.runOnUiThread(ScanFinishTask(activity, 1))
    }


    companion object{
        /**
         * Runs pendingTask, if any, before closing the screen.
         */
        fun finishActivity(activity: ScanActivity) {
            val task = activity.pendingTask
            task?.run()
            activity.finish()
        }
    }

}
