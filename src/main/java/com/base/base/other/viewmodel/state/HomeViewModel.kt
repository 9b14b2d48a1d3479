/*
 * Loads every document newest first, attaches page rows to IMG documents, and posts the list
 * through docData. initItem passes a single document, together with docItemData, to the inherited
 * initImageDocModel.
 */
package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.base.base.other.viewmodel.BitmapModel
import org.litepal.LitePal

class HomeViewModel : BitmapModel() {
    private val _docData = MutableLiveData<List<DocumentModel>>()
    val docData: LiveData<List<DocumentModel>> = _docData

    private val _docItemData = MutableLiveData<DocumentModel>()
    val docItemData: LiveData<DocumentModel> = _docItemData

    fun initItem(documentModel: DocumentModel) {
        initImageDocModel(documentModel, _docItemData)
    }

    fun loadData() {
        // No folder filter is applied, so documents from every folder appear in one list.
        val result = LitePal.where().order("updateTime desc").find(DocumentModel::class.java)
        result.forEach { documentModel ->
            if (documentModel.titleFormat == "IMG") {
                documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
            }
        }
        _docData.postValue(result)
    }
}
