/*
 * Publishes all IMG documents with their pages through lvImageDocsData. initItem hands a single
 * document and docItemData to the inherited initImageDocModel.
 */
package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.base.base.other.viewmodel.BitmapModel
import org.litepal.LitePal

class ImagePreViewModel : BitmapModel() {

    private val _docItemData = MutableLiveData<DocumentModel>()
    val docItemData: LiveData<DocumentModel> = _docItemData

    private val _lvImageDocsData = MutableLiveData<List<DocumentModel>>()
    val lvImageDocsData: LiveData<List<DocumentModel>> = _lvImageDocsData

    fun initImageDocs() {
        val docModels =
            LitePal.where("titleFormat='IMG'").find(DocumentModel::class.java, true)
        docModels.forEach { documentModel ->
            if (documentModel.titleFormat == "IMG") {
                documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
            }
        }
        _lvImageDocsData.postValue(docModels)
    }

    fun initItem(documentModel: DocumentModel) {
        initImageDocModel(documentModel, _docItemData)
    }
}
