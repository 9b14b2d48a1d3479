/*
 * Handles toolbar clicks in MoveAndCopyActivity, and the constructor's action value picks the
 * response. Action 0 opens a NewFolderPopView with a configured PopupInfo, 1 behaves like the back
 * button, and any other value finishes the activity.
 */
package com.base.base.other.activity

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.widget.NewFolderPopView

class ToolbarClickHandler(private val activity: MoveAndCopyActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // The popup closes on an outside touch or back press, opens the soft keyboard with
                // focus, can be dragged, and does not let touches pass through.
                val popupInfo = PopupInfo()
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.isDismissOnBackPressed = true
                popupInfo.hasShadowBg = true
                popupInfo.autoDismiss = true
                popupInfo.atView = null
                popupInfo.watchView = null
                popupInfo.autoOpenSoftInput = true
                popupInfo.isRequestFocus = true
                popupInfo.shadowBgColor = 0
                popupInfo.enableDrag = true
                popupInfo.isClickThrough = false
                popupInfo.keepScreenOn = false
                popupInfo.isLightStatusBar = 1
                popupInfo.isLightNavigationBar = 1
                val popView = NewFolderPopView(activity)
                // The helper and the PopupInfo are both assigned before show() is called.
                popView.popupHelper = CreateSignTextCallback(activity)
                popView.popupInfo = popupInfo
                popView.show()
            }
            1 -> activity.onBackPressed()
            else -> activity.finish()
        }
    }
}
