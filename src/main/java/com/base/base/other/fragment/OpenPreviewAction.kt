package com.base.base.other.fragment

import com.base.base.other.model.DocumentModel
import A3.i_2

class OpenPreviewAction(private val fragment:HomeFragment):(DocumentModel?)->Unit {
    override fun invoke(model: DocumentModel?) {
        // The loading dialog is closed even when model is null. Only a non-null model opens the
        // preview.
        fragment.mViewModel.loadingChange.dismissDialog.postValue(true)
        model?.let {
            i_2.build("http://xcframework/activity/ImagePreViewActivity")
                .d(it, "docModel")
                // Reloads the home list when the preview reports back
                .d(Runnable { fragment.mViewModel.loadData() }, "callBack")
                .navigation()
        }
    }
}
