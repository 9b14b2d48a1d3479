package com.base.base.other.activity.files

/**
 * What the editor does once its pages are handled elsewhere: kind 0 (moved) and 1 (copied) close the
 * editor and the preview behind it; kind 2 tells that the pages were saved to the gallery.
 */
class ImageEditToastRunnable(private val activity: ImageEditActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ImageMoveLambda.finishActivity(activity)
            1 -> ImageCopyLambda.finishActivity(activity)
            else -> ImageEditSaveTask.showSaveDoneToast(activity)
        }
    }
}
