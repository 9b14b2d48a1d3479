/*
 * Handles the three actions of the signature drawing screen, chosen by type: 0 closes it, 1 saves
 * the drawn bitmap as a PNG signature record and hands it to the caller, and any other value
 * clears the canvas and its step history.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.base.appContext
import com.base.common.utils.ImageFileUtils

class CreateSignTextClickAction(private val activity: CreateSignTextActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val signImageModel = SignImageModel()

                val filePath = activity.mViewModel.getBasePath("text")
                // The paint view's bitmap is written under the base path for "text", and whatever
                // saveBitmapPNG returns is stored as the model's filePath before the record is
                // saved.
                signImageModel.filePath = ImageFileUtils.saveBitmapPNG(
                    appContext, (activity.mViewBind as ActivityCreateSignBinding).paintView.bitmap, filePath
                )
                signImageModel.fileType = "1"
                signImageModel.save()
                activity.finish()
                // finish() does not stop this method, so the callback still receives the saved
                // model after the screen starts closing.
                activity.callback?.onImageSelected(signImageModel)
            }

            else -> {
                val view = (activity.mViewBind as ActivityCreateSignBinding).paintView
                view.bitmap.eraseColor(Color.TRANSPARENT)
                view.brush.strokes.clear()
                val recorder = view.strokeRecorder

                recorder?.let {
                    (it.stepList as MutableList<Bitmap>?)?.let {
                        for (item in it) {
                            item.recycle()
                        }
                        it.clear()
                    }
                    // playingStepIndex is set to -1 before the blank bitmap is passed to addStep().
                    it.playingStepIndex = -1
                    // After the reset, the cleared canvas is the only entry in the step history.
                    it.addStep(view.bitmap)
                }
                view.hasStarted = false
                view.invalidate()
            }
        }
    }

}
