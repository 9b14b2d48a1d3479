package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import router.Router

class ImagePreViewMoveAction(val activity: ImagePreViewActivity) :
    (DocumentModel?) -> Unit {
    override fun invoke(it: DocumentModel?) {
        // The loading dialog is dismissed even when no document came back. In that case nothing
        // opens.
        activity.mViewModel.loadingChange.dismissDialog.postValue(true)
        if (it != null) {
            val list = ArrayList<DocumentModel>()
            list.add(it)
            Router.build("http://xcframework/activity/MoveAndCopyActivity").apply {
                withExtra(list, "selectdocs")
                extras.putInt("type", 2)
            }.navigation()
        }
    }
}
