package com.base.base.other.activity.files

import android.view.View
import app.popup.tasks.PopupOptions
import theme.ThemeConfig
import com.base.base.other.widget.DeleteNotice

/**
 * With mode 0 this asks for delete confirmation in a popup whose choice goes to
 * ImageEditDeleteHandler. Any other mode just closes the screen.
 */
class ImageEditDeleteAction(
    val activity: ImageEditActivity,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val options = PopupOptions()
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
                options.autoDismiss = true
                options.hasShadowBg = true
                options.atView = null
                options.popupAnimation = null
                options.enableDrag = true
                options.moveUpToKeyboard = true
                options.shadowBgColor = 0
                options.maxWidth = 0
                options.hasStatusBar = true
                options.hasNavigationBar = false
                options.isDestroyOnDismiss = false
                options.popupMode = 1
                // This overrides the 0 set above, so the theme colour is the one used. Keep it
                // after the other option assignments.
                options.shadowBgColor = ThemeConfig.getShadowBgColor()
                DeleteNotice(activity).apply {
                    onCallBack = ImageEditDeleteHandler(activity)
                    popupOptions = options
                }.show()
            }

            else -> {
                activity.finish()
                // Passing zero for both animations after finish closes the screen with no exit
                // transition.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
