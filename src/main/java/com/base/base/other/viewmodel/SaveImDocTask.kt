/*
 * Wraps one save of the shared page images as a no-argument function object; invoking it passes
 * the document to imageDocModel.saveImDoc2Pdf, where signed picks the target LiveData and the
 * final flag.
 */
package com.base.base.other.viewmodel

import com.base.base.other.model.DocumentModel
import com.base.base.other.model.SingletonDocImage

class SaveImDocTask(
    private val signed: Boolean,
    private val imageDocModel: ImageDocModel,
    private val document: DocumentModel
) : () -> Unit {

    override fun invoke() {
        // The images are read from SingletonDocImage when the task runs, not when it is built.
        if (signed) {
            // 签章写它专属的 liveData
            imageDocModel.saveImDoc2Pdf(
                document, SingletonDocImage.images, imageDocModel._lvIm2PdfSign, false
            )
        } else {
            // 不签章写它专属的 liveData
            imageDocModel.saveImDoc2Pdf(
                document, SingletonDocImage.images, imageDocModel._lvIm2Pdf, true
            )
        }
    }
}
