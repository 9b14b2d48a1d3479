/*
 * Handles results on the move/copy screen. Mode 0 just closes it, and any other mode opens the
 * preview route for the given document before closing.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter

class ImageMoveCopyClickAction(
    val activity: ImageMoveCopyActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                val model = value as DocumentModel?
                TheRouter.build("http://xcframework/activity/ImagePreViewActivity").apply {
                    // A null value throws here, before navigation or finish.
                    withObject("docModel", model!!)
                }.navigation()
                activity.finish()
            }
        }

    }
}
