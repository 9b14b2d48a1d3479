/*
 * Renames the first selected document. It gathers the selected DocumentModel items in adapter
 * order, and if there is at least one, it shows a ReNamePopView prefilled with that document's
 * name. The popup's RenameCallback then saves the new name and refreshes the list.
 */
package com.base.base.other.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import java.util.ArrayList

class RenameClickListener(val activity:com.base.base.other.activity.SelectManagerActivity):(android.view.View)->Unit{
    override fun invoke(p1: android.view.View) {
        val list = ArrayList<Any>()
        for(i in activity.adapter.items){
            if(i is com.base.base.other.model.DocumentModel){
                if(i.isSelect)list.add(i)
            }
        }
        if(list.size>0){
            val model = list[0] as com.base.base.other.model.DocumentModel
            // Display settings for the rename popup
            val p_ = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                autoDismiss = true
                hasShadowBg = true
                atView = null
                watchView = null
                // The soft keyboard opens and the popup takes focus at once, so the name can be
                // edited straight away.
                autoOpenSoftInput = true
                isRequestFocus = true
                shadowBgColor = 0
                isLightStatusBar = 0
                enableDrag = true
                isClickThrough = false
                keepScreenOn = false
                isLightNavigationBar = 1
                // This replaces the zero shadow color set above with XPopup's shared shadow color.
                shadowBgColor = XPopup.getShadowBgColor()
            }
            val view = com.base.base.other.widget.ReNamePopView(activity, model.name)
            val callback = RenameCallback(model, activity)
            view.callback = callback
            view.popupInfo = p_
            view.show()
        }
    }


}
