package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Run on the UI thread once a seal image is loaded (kind 2): it goes onto the sign screen as a
 * sticker through SignImageLoader2.updateView.
 */
class SignBitmapTask(val bitmap: Bitmap, val drawable: Drawable, val activity: SignActivity, val kind: Int) : Runnable {
    override fun run() {
        SignImageLoader2.updateView(bitmap, drawable, activity)
    }
}
