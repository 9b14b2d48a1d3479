/*
 * Handles a folder's popup menu choice: type 1 opens a rename popup whose FolderRenameHandler
 * saves the new name, type 2 opens a DeleteNotice, and any other type does nothing. The notice
 * gets a new handler for the same folder and fragment as its callback, and that handler's execute
 * asks the fragment's view model to delete the folder.
 */
package com.base.base.other.fragment

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.model.FolderModel
import com.base.base.other.widget.DeleteNotice
import com.base.base.other.widget.Executable
import com.base.base.other.widget.ReNamePopView
import com.base.base.other.widget.Stateful
import com.blankj.utilcode.util.ActivityUtils

class FolderMenuHandler(
    private val model: FolderModel,
    private val fragment: FolderFragment
) : Executable,
    Stateful {
    override fun onPopupAction(type: Int) {
        when (type) {
            // Both popups attach to whatever activity is on top at that moment, and the rename
            // popup receives the folder's current name.
            1 -> ReNamePopView(ActivityUtils.getTopActivity(), model.name).apply {
                callback = FolderRenameHandler(model = model, fragment = fragment)
                popupInfo = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    hasShadowBg = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = true
                    isRequestFocus = true
                    shadowBgColor = 0
                    isLightStatusBar = 0
                    enableDrag = true
                    isClickThrough = false
                    keepScreenOn = false
                    isLightNavigationBar = 1
                    // shadowBgColor was set to 0 a few lines above; this later assignment is the
                    // value that stays.
                    shadowBgColor = XPopup.getShadowBgColor()
                }
                show()
            }

            2 -> DeleteNotice(ActivityUtils.getTopActivity()).apply {
                this.onCallBack = FolderMenuHandler(this@FolderMenuHandler.model, fragment)
                popupInfo = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    hasShadowBg = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = true
                    isRequestFocus = true
                    shadowBgColor = 0
                    isLightStatusBar = 0
                    enableDrag = true
                    isClickThrough = false
                    keepScreenOn = false
                    isLightNavigationBar = 1
                    shadowBgColor = XPopup.getShadowBgColor()
                }
                show()
            }
        }
    }

    override fun execute() {
        // This runs on the handler that was given to DeleteNotice; the folder is removed through
        // mViewModel rather than here.
        fragment.mViewModel.deleteFolder(model)
    }
}
