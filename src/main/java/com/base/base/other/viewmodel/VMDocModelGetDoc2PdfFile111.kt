/*
 * Publishes the document's tempPath and the DocumentModel to VMDocModel's LiveData, then posts
 * dismissDialog to close the loading dialog.
 */
package com.base.base.other.viewmodel

import com.base.base.other.model.DocumentModel

class VMDocModelGetDoc2PdfFile111(
    private val docModel: DocumentModel,
    private val model: VMDocModel,
) {

    operator fun invoke() {
        model._docPath.postValue(docModel.tempPath)
        model._docModel.postValue(docModel)
        model.loadingChange.dismissDialog.postValue(true)
    }

}
