/*
 * Decodes a chosen sign image file and shows it on the signing screen's sticker view. invoke
 * blocks while Glide loads the same file twice, once as a Bitmap and once as a Drawable, so it
 * must run off the main thread; SignActionCallback starts it with thread(). showBitmap then runs
 * on the UI thread. It hands both images to the sticker view as a BitmapSticker, shows the view,
 * dismisses an open text popup and notifies the activity.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.net.BitmapSticker
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.base.getAppContext
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

class SignImageLoader(
    val model: SignImageModel,
    val activity: SignActivity
) : Lambda<Unit>(0), Function0<Unit>  {
    override fun invoke() {
        val filePath = model.filePath
        // If loading fails, get() throws and nothing here catches it.
        val signEntryBitmap = Glide.with(getAppContext())
            .asBitmap()
            .load(filePath)
            .submit()
            .get()
        val signEntryGif = Glide.with(getAppContext())
            .asDrawable()
            .load(filePath)
            .submit()
            .get()
        activity.runOnUiThread { showBitmap(signEntryBitmap, signEntryGif, activity) }
    }

    companion object {
        fun showBitmap(signEntryBitmap: Bitmap, signEntryGif: Drawable, activity: SignActivity) {
            activity.mViewBind.stickerView.a(
                BitmapSticker(
                    signEntryBitmap,
                    signEntryGif
                )
            )
            activity.onStickerAdded()
            activity.mViewBind.stickerView.visibility = View.VISIBLE
            if (activity.textSelectPopup?.isShow == true) {
                activity.textSelectPopup?.dismiss()
            }
            activity.onStickerShown()
        }
    }
}
