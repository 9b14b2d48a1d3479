/*
 * Decodes a picked sign image on a background thread, loading the file once as a Bitmap and once
 * as a Drawable with Glide's blocking get(). It then switches to the UI thread, where showBitmap
 * hands both to the sticker view as a BitmapSticker, makes the view visible, dismisses the text
 * popup if it is showing, and calls the activity's onStickerAdded and onStickerShown hooks in that
 * order.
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

class SignImageLoaderAlt(
    val model: SignImageModel,
    val activity: SignActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val filePath = model.filePath
        // get() waits for each decode to finish, so calling this on the main thread would block
        // the UI.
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
