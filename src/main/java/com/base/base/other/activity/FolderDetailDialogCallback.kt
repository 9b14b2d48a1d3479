/*
 * Turns choices from the folder detail popups into actions on FolderDetailActivity.
 * onActionSelected maps a menu pick to scanning, adding a file, adding a file from another app, or
 * opening the new-folder popup. That popup gets its own instance of this class, whose onResult
 * receives the typed name and asks the view model to create the folder. The scan and add actions
 * are each launched in a fresh MainScope coroutine, so they start on the main thread.
 */
package com.base.base.other.activity

import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.widget.Listenable
import com.base.base.other.widget.NewFolderPopView
import com.base.base.other.widget.ResultCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FolderDetailDialogCallback(val activity: FolderDetailActivity) : Listenable, ResultCallback {

    override fun onResult(name: String) {
        // The new folder goes under the folder being viewed; when none is set it goes under
        // rootFolder, which must then be non-null or the !! throws.
        if (activity.currentFolder == null) {
            activity.mViewModel.createFolder(name, activity.rootFolder!!.id)
        } else {
            activity.mViewModel.createFolder(name, activity.currentFolder!!.id)
        }
    }

    override fun onActionSelected(type: Int) {
        // A type other than 1 to 4 matches no branch and does nothing.
        when(type){
            1 ->{
                MainScope().launch {
                    activity.folderDetailScanCall(activity)
                }
            }
            2 ->{
                NewFolderPopView(activity).apply {
                    //创建文件夹回调
                    popupHelper = FolderDetailDialogCallback(activity)
                    //弹窗配置
                    PopupInfo().also { options ->
                        options.isDismissOnBackPressed = true
                        options.isDismissOnTouchOutside = true
                        options.autoDismiss = true
                        options.hasShadowBg = true
                        options.atView = null
                        options.watchView = null
                        options.autoOpenSoftInput = true
                        options.isRequestFocus = true
                        options.shadowBgColor = 0
                        options.enableDrag = true
                        options.isClickThrough = false
                        options.keepScreenOn = false
                        options.isLightNavigationBar = 1
                        options.isLightStatusBar = 1
                        popupInfo = options
                    }
                }.show()
            }
            3 ->{
                MainScope().launch {
                    activity.folderDetailAddFileCall(activity)
                }
            }
            4 ->{
                MainScope().launch {
                    activity.folderDetailAddFileFromWxCall(activity)
                }
            }
        }
    }

}
