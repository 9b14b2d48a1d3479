/*
 * Only posts dismissDialog, leaving the document LiveData and toast untouched.
 */
package com.base.base.other.viewmodel

class VMDocModelGetDoc2PdfFile114(
    private val model: VMDocModel,
) {

    operator fun invoke() {
        model.loadingChange.dismissDialog.postValue(true)
    }

}
