/*
 * Dismisses the loading dialog, then, for a non-null document, opens the signing route with it and
 * closes the preview. With null, the preview stays open.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter

class ImagePreViewSignAction(val activity: ImagePreViewActivity) : (DocumentModel?) -> Unit {
    override fun invoke(it: DocumentModel?) {
        activity.mViewModel.loadingChange.dismissDialog.postValue(true)
        if (it != null) {
            TheRouter.build("http://xcframework/activity/SignActivity").apply {
                withObject("docModel", it)
            }.navigation()
            activity.finish()
        }
    }
}
