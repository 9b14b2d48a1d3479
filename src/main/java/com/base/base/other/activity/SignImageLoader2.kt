/*
 * Loads a signature image from model.filePath as both a Bitmap and a Drawable, then shows it as a
 * sticker on the sign screen. invoke blocks on both Glide loads, so it has to run off the main
 * thread. It then posts the pair to the UI thread through SignBitmapTask. updateView does the view
 * work there: it adds the sticker, makes the sticker view visible and closes the popup.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.base.getAppContext
import com.bumptech.glide.Glide
import app.net.BitmapSticker

class SignImageLoader2(val model: SignImageModel, val activity: SignActivity) :
    Function0<Unit> {
    override fun invoke() {
        val bitmap = Glide.with(getAppContext()).asBitmap().load(model.filePath).submit().get()
        val drawable = Glide.with(getAppContext()).asDrawable().load(model.filePath).submit().get()
        activity.runOnUiThread(SignBitmapTask(bitmap, drawable, activity, 2))
    }

    companion object {
        @JvmStatic
        fun updateView(bitmap: Bitmap,drawable:Drawable,activity: SignActivity){
            // updateView touches views, so it must be called on the UI thread. onStickerAdded runs
            // before the view becomes visible, and onStickerShown runs last. The popup is
            // dismissed only when it exists and is showing.
            val bitmapSticker = BitmapSticker(bitmap, drawable)
            val viewBinding = activity.mViewBind as ActivitySignBinding
            viewBinding.stickerView.addSticker(bitmapSticker)
            activity.onStickerAdded()
            viewBinding.stickerView.visibility = View.VISIBLE
            activity.popup?.let {
                if(it.isShow) {
                    activity.popup?.dismiss()
                }
            }
            activity.onStickerShown()
        }
    }
}
