/*
 * Blocks the calling thread while Glide decodes the image model's source file as a bitmap, with
 * the file's modification time as cache signature.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import com.base.base.other.model.ImageModel
import com.base.common.mvvm.base.appContext
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class SrcBitmapLoader(private val model: ImageModel) {

	fun load(): Bitmap? {
		return Glide.with(appContext).asBitmap().load(model.tempSrcPath).signature(ObjectKey(File(model.tempSrcPath).lastModified())).submit().get()
	}
}
