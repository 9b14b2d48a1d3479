/*
 * Closes the loading dialog and shows a fixed toast asking the user to check the network.
 */
package com.base.base.other.viewmodel

class VMDocModelGetDoc2PdfFile115(
    private val model: VMDocModel,
) {

    operator fun invoke() {
        model.loadingChange.dismissDialog.postValue(true)
        model.loadingChange.showToast.postValue("请检查网络")
    }

}
