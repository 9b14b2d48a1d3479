/*
 * Posts a preparing dialog, then calls imDoc2Pdf with only the current document, leaving out the
 * second argument.
 */
package com.base.base.other.activity.files

import android.view.View

class ImagePreViewPdfConvertDefaultAction(val activity: ImagePreViewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mViewModel.loadingChange.showDialog.postValue("准备中")
        activity.mViewModel.imDoc2Pdf(activity.docModel!!)
    }
}
