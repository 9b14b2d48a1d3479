/*
 * Builds the list for one level of the folder tree, or the time view, into lvManagerData. It is
 * kept separate from the inherited lvData, so loading here leaves that list untouched. In the time
 * view every document comes newest first. Otherwise one folder level is shown: its subfolders with
 * their sizes, then its documents newest first.
 */
package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.ImageModel
import org.litepal.LitePal

class SelectManagerViewModel : FolderViewModel() {

    private val _lvManagerData = MutableLiveData<List<Any>>()
    val lvManagerData: LiveData<List<Any>> = _lvManagerData

    /**
     * folderId defaults to 0, the root. Unlike FolderViewModel.initData, nothing is created when
     * the root level is empty.
     */
    fun initSelectData(switchToTime: Boolean = false, folderId: Long? = 0L) {
        if (switchToTime) {
            val result = LitePal.where().order("updateTime desc").find(DocumentModel::class.java)
            result.forEach { documentModel ->
                if (documentModel.titleFormat == "IMG") {
                    documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
                }
            }
            _lvManagerData.postValue(result)
        } else {
            val lvData: MutableList<Any> = mutableListOf()
            val data: MutableList<FolderModel> = mutableListOf()
            val folders = LitePal.select().where("pid=$folderId")
                .find(FolderModel::class.java)
            folders.forEach { folderModel ->
                val childSize = LitePal.select().where("pid=" + folderModel.id).count(FolderModel::class.java)
                val docsSize = LitePal.select().where("folderId=" + folderModel.id)
                    .count(DocumentModel::class.java)
                // Size counts direct subfolders plus direct documents; for example, 1 subfolder
                // and 4 documents give 5.
                folderModel.size = childSize + docsSize
            }
            data.addAll(folders)

            val docModels = LitePal.select().where("folderId=$folderId")
                .order("updateTime desc").find(DocumentModel::class.java)
            docModels.forEach { documentModel ->
                if (documentModel.titleFormat == "IMG") {
                    documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
                }
            }

            // Folders come before documents, the same order as the inherited lvData.
            lvData.addAll(data)
            lvData.addAll(docModels)

            _lvManagerData.postValue(lvData)
        }
    }
}
