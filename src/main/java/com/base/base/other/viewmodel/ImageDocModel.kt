/*
 * Exposes LiveData streams for image-to-PDF results and starts the conversion on a background
 * thread through SaveImDocTask.
 */
package com.base.base.other.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.SingletonDocImage
import app.threading.thread

open class ImageDocModel : VMDocModel() {


    internal val _lvIm2Pdf = MutableLiveData<DocumentModel>()
    val lvIm2Pdf: LiveData<DocumentModel>
        get() = _lvIm2Pdf

    /**
     * Internal visibility lets code in the same module post to these fields while observers read
     * the LiveData view.
     */
    internal val _lvIm2PdfSign = MutableLiveData<DocumentModel>()
    val lvIm2PdfSign: LiveData<DocumentModel>
        get() = _lvIm2PdfSign

    fun canUndo()= SingletonDocImage.isChange()

    fun imDoc2Pdf(documentModel: DocumentModel, isAllImg: Boolean = true) {
        // Only documents with titleFormat "IMG" convert; any other format returns without work.
        if (documentModel.titleFormat=="IMG") {
            thread(block = SaveImDocTask(isAllImg,this,documentModel))
        }
    }
}
