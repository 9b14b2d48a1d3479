/*
 * Dismisses the loading dialog, then, when a document arrives, opens the move/copy route with it
 * as a one-element list and type 2.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter

class ImagePreViewMoveAction(val activity: ImagePreViewActivity) :
    (DocumentModel?) -> Unit {
    override fun invoke(it: DocumentModel?) {
        // The dialog is dismissed even when the document is null.
        activity.mViewModel.loadingChange.dismissDialog.postValue(true)
        if (it != null) {
            val list = ArrayList<DocumentModel>()
            list.add(it)
            TheRouter.build("http://xcframework/activity/MoveAndCopyActivity").apply {
                withObject("selectdocs", list)
                extras.putInt("type", 2)
            }.navigation()
        }
    }
}
