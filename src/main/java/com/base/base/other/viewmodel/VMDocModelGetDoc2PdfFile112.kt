/*
 * Closes the loading dialog first, then publishes the DocumentModel and its tempConvertPath rather
 * than its tempPath.
 */
package com.base.base.other.viewmodel

import com.base.base.other.model.DocumentModel

class VMDocModelGetDoc2PdfFile112(
    private val docModel: DocumentModel,
    private val model: VMDocModel,
) {

    operator fun invoke() {
        model.loadingChange.dismissDialog.postValue(true)
        model._docModel.postValue(docModel)
        model._docPath.postValue(docModel.tempConvertPath)
    }

}
