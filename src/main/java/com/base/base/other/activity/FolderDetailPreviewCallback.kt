/*
 * Opens the image preview for a document once it arrives, after hiding the loading dialog; a null
 * document only hides the dialog.
 */
package com.base.base.other.activity

import com.base.base.other.model.DocumentModel
import kotlin.jvm.internal.Lambda

class FolderDetailPreviewCallback(
    val activity: FolderDetailActivity
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val open = p1 as DocumentModel?
        activity.mViewModel.loadingChange.dismissDialog.postValue(true)
        open?.let {
            val navigator = com.therouter.TheRouter.build("http://xcframework/activity/ImagePreViewActivity")
            navigator.withObject("docModel", it)
            // The preview runs this Runnable to reload the shown folder, or rootFolder when no
            // folder is current, so changes made there appear in the list.
            navigator.withObject("callBack", Runnable {
                //查看后重新加载
                if (activity.currentFolder == null) {
                    activity.mViewModel
                        .loadNext(activity.rootFolder!!.id)
                } else {
                    activity.mViewModel
                        .loadNext(activity.currentFolder!!.id)
                }
            })
            navigator.navigation()
        }
    }
}
