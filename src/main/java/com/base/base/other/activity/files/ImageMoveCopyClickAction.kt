package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import router.Router

class ImageMoveCopyClickAction(
    val activity: ImageMoveCopyActivity,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Mode 0 only closes the screen. Other modes need a non-null DocumentModel, which is opened in
     * the preview before closing.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                val model = value as DocumentModel?
                Router.build("http://xcframework/activity/ImagePreViewActivity").apply {
                    withExtra(model!!, "docModel")
                }.navigation()
                activity.finish()
            }
        }

    }
}
