/*
 * Handles a tap on a folder item by dismissing the folder view model's loading dialog. For a
 * non-null document it then opens the image preview route, passing the document and a callback
 * that reruns the folder's initData.
 */
package com.base.base.other.fragment

import com.base.base.other.model.DocumentModel
import com.base.base.other.viewmodel.state.FolderViewModel
import com.therouter.TheRouter

class FolderItemClickAction(val fragment:FolderFragment) : (DocumentModel?)->Unit {

    override fun invoke(it: DocumentModel?) {
        val fr=fragment
        val mViewModel=fr.mViewModel

        (mViewModel as FolderViewModel).loadingChange.dismissDialog.postValue(true)
        if (it != null) {
            TheRouter.build("http://xcframework/activity/ImagePreViewActivity").apply {
                withObject("docModel", it)
                withObject("callBack", Runnable { (fr.mViewModel as FolderViewModel).initData() })
            }.navigation()
        }
    }

}
