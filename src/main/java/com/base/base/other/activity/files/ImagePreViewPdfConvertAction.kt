/*
 * Posts a preparing dialog, then asks the view model to convert the current document to PDF,
 * passing false as the second argument.
 */
package com.base.base.other.activity.files

import android.view.View
import com.base.base.other.viewmodel.state.ImagePreViewModel

class ImagePreViewPdfConvertAction(val activity: ImagePreViewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mViewModel.loadingChange.showDialog.postValue("准备中")
        (activity.mViewModel as ImagePreViewModel).imDoc2Pdf(activity.docModel!!, false)
    }
}
