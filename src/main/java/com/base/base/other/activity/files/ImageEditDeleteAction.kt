/*
 * Handles clicks on the image-editing screen. Mode 0 shows a delete confirmation popup whose
 * callback is an ImageEditDeleteHandler, and any other mode closes the screen.
 */
package com.base.base.other.activity.files

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.widget.DeleteNotice

class ImageEditDeleteAction(
    val activity: ImageEditActivity,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val options = PopupInfo()
                options.isDismissOnBackPressed = true
                options.isDismissOnTouchOutside = true
                options.autoDismiss = true
                options.hasShadowBg = true
                options.atView = null
                options.enableDrag = true
                options.shadowBgColor = 0
                // This overwrites the zero set on the line above with the library's default shadow
                // colour.
                options.shadowBgColor = XPopup.getShadowBgColor()
                DeleteNotice(activity).apply {
                    onCallBack = ImageEditDeleteHandler(activity)
                    popupInfo = options
                }.show()
            }

            else -> {
                activity.finish()
                // Passing 0 for both animations suppresses the default exit transition.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
