/*
 * Closes the loading dialog and shows the msg carried by the returned BaseModel as a toast,
 * without publishing any document.
 */
package com.base.base.other.viewmodel

import com.base.base.other.model.DocResultModel
import com.base.common.bean.BaseModel

class VMDocModelGetDoc2PdfFile113(
    private val model: VMDocModel,
    private val awaitModel: BaseModel<DocResultModel>,
) {

    operator fun invoke() {
        model.loadingChange.dismissDialog.postValue(true)
        model.loadingChange.showToast.postValue(awaitModel.msg)
    }

}
