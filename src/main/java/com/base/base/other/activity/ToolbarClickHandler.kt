package com.base.base.other.activity

import android.view.View
import app.popup.tasks.PopupOptions
import com.base.base.other.widget.NewFolderPopView

/**
 * action 0 opens the new-folder popup, 1 goes back, and any other value finishes the activity.
 */
class ToolbarClickHandler(private val activity: MoveAndCopyActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val popupInfo = PopupOptions()
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.isDismissOnBackPressed = true
                popupInfo.hasShadowBg = true
                popupInfo.hasStatusBar = true
                popupInfo.targetView = null
                popupInfo.hostView = null
                popupInfo.isEnableDrag = true
                popupInfo.hasNavigationBar = true
                popupInfo.animationDuration = 0
                popupInfo.isDestroyOnDismiss = true
                popupInfo.isForceKeyboardOffset = false
                popupInfo.isDarkTheme = false
                popupInfo.animationType = 1
                popupInfo.popupType = 1
                val popView = NewFolderPopView(activity)
                // Input from the popup is handled by CreateSignTextCallback, which is bound to
                // this activity.
                popView.popupHelper = CreateSignTextCallback(activity)
                popView.popupInfo = popupInfo
                popView.show()
            }
            1 -> activity.onBackPressed()
            else -> activity.finish()
        }
    }
}
