/*
 * Handles one of three taps on the folder detail screen, chosen by type: 0 goes back, 1 closes the
 * screen, and any other value opens the more-actions popup. The arity-one Lambda base lets it be
 * passed where a one-argument function is expected, and the argument itself is ignored. Choices
 * made in that popup come back through FolderDetailDialogCallback, which acts on the same
 * activity.
 */
package com.base.base.other.activity

import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.widget.FolderDetailMoreView
import kotlin.jvm.internal.Lambda

class FolderDetailClickAction(
    val activity: FolderDetailActivity,
    val type: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            //返回文件夹
            0 -> {
                activity.onBackPressed()
            }
            //退出
            1 -> {
                with(activity) {
                    finish()
                    // Passing 0 for both animation resources turns off the closing animation, so
                    // the screen disappears at once instead of sliding away.
                    overridePendingTransition(0, 0)
                }
            }
            else -> {
                FolderDetailMoreView(activity).apply {
                    // Menu picks in this popup are delivered to onActionSelected of this callback.
                    onCallBack = FolderDetailDialogCallback(activity)
                    PopupInfo().also { popupOptions ->
                        popupOptions.isDismissOnBackPressed = true
                        popupOptions.isDismissOnTouchOutside = true
                        popupOptions.autoDismiss = true
                        popupOptions.hasShadowBg = true
                        popupOptions.atView = null
                        popupOptions.watchView = null
                        popupOptions.autoOpenSoftInput = true
                        popupOptions.isRequestFocus = true
                        popupOptions.shadowBgColor = 0
                        popupOptions.isLightStatusBar = 0
                        popupOptions.enableDrag = true
                        popupOptions.isClickThrough = false
                        popupOptions.keepScreenOn = false
                        popupOptions.isLightNavigationBar = 1
                        popupInfo = popupOptions
                    }
                }.show()
            }
        }
    }

}
