/*
 * Closes the loading dialog, then publishes tempConvertPath before the DocumentModel.
 */
package com.base.base.other.viewmodel

import com.base.base.other.model.DocumentModel

class VMDocModelGetDoc2PdfFile116(
    private val docModel: DocumentModel,
    private val model: VMDocModel,
) {

    operator fun invoke() {
        model.loadingChange.dismissDialog.postValue(true)
        model._docPath.postValue(docModel.tempConvertPath)
        model._docModel.postValue(docModel)
    }

}
