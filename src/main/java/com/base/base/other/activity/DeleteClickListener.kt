/*
 * Builds the delete popup for SelectManagerActivity: the selected documents are gathered from the
 * adapter, a PopupInfo is filled with XPopup display options, and a DeleteNotice is shown with
 * that info.
 */
package com.base.base.other.activity

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.model.DocumentModel
import com.base.base.other.widget.DeleteNotice

/**
 * Clicking this opens the delete notice for the current selection. It passes the selected
 * documents to DocDeleteCallback, which OK runs.
 */
class DeleteClickListener(private val activity: SelectManagerActivity) : (View) -> Unit {

    override fun invoke(p1: View) {

        // Only DocumentModel items with isSelect set are kept, so folders are skipped; they go
        // into a new ArrayList, and an empty selection still opens the notice with an empty list.
        val list = activity.adapter.items.filter {
            it is DocumentModel && it.isSelect
        }.map {
            it as DocumentModel
        }.toCollection(ArrayList())

        val options = PopupInfo()
        options.isDismissOnBackPressed = true
        options.isDismissOnTouchOutside = true
        options.autoDismiss = true
        options.hasShadowBg = true
        options.atView = null
        options.watchView = null
        options.autoOpenSoftInput = true
        options.isRequestFocus = true
        options.shadowBgColor = 0
        options.isLightStatusBar = 0
        options.enableDrag = true
        options.isClickThrough = false
        options.keepScreenOn = false
        options.isLightNavigationBar = 1
        // This overwrites the 0 set earlier, so the popup uses XPopup's default shadow colour.
        options.shadowBgColor = XPopup.getShadowBgColor()
        val notice = DeleteNotice(activity)
        notice.onCallBack = DocDeleteCallback(activity, list)
        notice.popupInfo = options
        notice.show()

    }
}
