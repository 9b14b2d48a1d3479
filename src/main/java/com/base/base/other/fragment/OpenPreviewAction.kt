/*
 * Closes the loading dialog, and only when a model is given, routes to the image preview with the
 * document and a callback that reloads the home data.
 */
package com.base.base.other.fragment

import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter

class OpenPreviewAction(private val fragment:HomeFragment):(DocumentModel?)->Unit {
    override fun invoke(model: DocumentModel?) {
        fragment.mViewModel.loadingChange.dismissDialog.postValue(true)
        model?.let {
            TheRouter.build("http://xcframework/activity/ImagePreViewActivity")
                .withObject("docModel", it)
                // Reloads the home list when the preview reports back
                .withObject("callBack", Runnable { fragment.mViewModel.loadData() })
                .navigation()
        }
    }
}
