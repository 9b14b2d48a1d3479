/*
 * invoke loads activity.sealPath with Glide, blocking until the bitmap is ready, then posts
 * BitmapUiTask with 5 to the UI thread; setCropBitmap passes a bitmap to the crop view.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import com.base.base.databinding.ActivitySealModifyBinding
import com.bumptech.glide.Glide
import task.BitmapUiTask

class SealImageLoadTask(private val activity: SealModifyActivity) : () -> Unit {

    override fun invoke() {
        val bitmap = Glide.with(activity)
            .asBitmap()
            .load(activity.sealPath)
            .submit()
            .get()

        activity.runOnUiThread(BitmapUiTask(5, activity, bitmap))
    }

    companion object {
        fun setCropBitmap(activity: SealModifyActivity, bitmap: Bitmap) {
            val cropIpg = (activity.mViewBind as ActivitySealModifyBinding).cropView
            cropIpg.setImage(bitmap)

        }

    }

}
