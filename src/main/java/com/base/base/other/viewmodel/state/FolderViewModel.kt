/*
 * Reads and writes a folder tree and its documents in the LitePal database, and publishes the list
 * for the level being shown through lvData. Folders point to their parent by pid, with 0 meaning
 * the root. Documents point to their folder by folderId. initData, loadNext and loadUp each build
 * one list and post it: folders first, each with a size, then documents newest first. createFolder
 * saves a row and then reloads the level it went into. deleteFolder gathers the whole subtree
 * first, then empties and deletes each folder, posts Event(10003) and closes the loading dialog.
 */
package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.ImageModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.BitmapModel
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

open class FolderViewModel : BitmapModel() {

    /**
     * A mixed list: FolderModel items come first, then DocumentModel items, so observers must
     * check each item's type.
     */
    private val _lvData = MutableLiveData<List<Any>>()
    val lvData: LiveData<List<Any>> = _lvData

    private val _docItemData = MutableLiveData<DocumentModel>()
    val docItemData: LiveData<DocumentModel> = _docItemData

    /**
     * 清空当前文件夹内数据
     */
    fun clearFolder(folderModel: FolderModel) {
        // Only documents directly in this folder are handled here; deleteFolder calls this once
        // for each folder in the subtree.
        val documentModels =
            LitePal.select().where("folderId=" + folderModel.id).find(DocumentModel::class.java)
        for (item in documentModels) {
            // IMG documents keep their pages as ImageModel rows keyed by docId. Each page's temp
            // files are deleted before its row.
            if (item.titleFormat == "IMG") {
                val imageModels = LitePal.select().where("docId=${item.id}").find(ImageModel::class.java)
                imageModels.forEach {
                    FileUtils.delete(it.tempSrcPath)
                    FileUtils.delete(it.tempFixPath)
                    it.delete()
                }
            } else {
                // Documents that are not IMG keep their files on the document row itself: the
                // working copy, the thumbnail and the converted copy.
                FileUtils.delete(item.tempPath)
                FileUtils.delete(item.thumbnailPath)
                FileUtils.delete(item.tempConvertPath)
            }
            // The document row goes last, after its files and any page rows keyed by its id.
            item.delete()
        }

    }

    /**
     * 查找父级文件夹下的所有子文件夹
     */
    private fun findAllChildFolder(folderModel: FolderModel, res: ArrayList<FolderModel> = ArrayList()): ArrayList<FolderModel> {
        // One res list is shared through the recursion, and all siblings are added before their
        // children. For example, if A holds B and C, and B holds D, the result is [B, C, D]. A
        // folder with no children returns an empty list.
        val childFolders = LitePal.select().where("pid=" + folderModel.id).find(FolderModel::class.java)
        if (childFolders.isNotEmpty()) {
            res.addAll(childFolders)
            childFolders.forEach {
                findAllChildFolder(it, res)
            }
        }
        return res
    }

    /**
     * 创建文件夹
     */
    fun createFolder(name: String, pid: Long? = null) {
        // When pid is null the field keeps the model's default and the root list is reloaded;
        // otherwise the parent's level is reloaded so the new folder shows up.
        val folderModel = FolderModel().apply {
            this.name = name
            pid?.let { this.pid = it }
            this.updateTime = System.currentTimeMillis()
        }
        folderModel.save()
        if (pid != null) loadNext(pid) else initData()
    }

    /**
     * 删除文件夹
     */
    fun deleteFolder(folderModel: FolderModel) {
        launchDataLoad {
            loadingChange.showDialog.postValue("文件处理中")
            withContext(Dispatchers.IO) {
                // Each descendant is emptied of documents before its own row is deleted, and the
                // starting folder is handled last.
                val folders = findAllChildFolder(folderModel)
                folders.forEach {
                    clearFolder(it)
                    it.delete()
                }
                clearFolder(folderModel)
                folderModel.delete()
                // Posting the event and closing the dialog wait until all IO work above has
                // finished.
                withContext(Dispatchers.Main) {
                    EventBus.getDefault().post(Event(10003))
                    loadingChange.dismissDialog.postValue(true)
                }
            }
        }
    }

    /**
     * 初始化加载数据
     * 先加载文件夹 再加载文件
     */
    fun initData(switchToTime: Boolean = false) {
        // Time view: every document from every folder, newest first, with no folders in the list.
        if (switchToTime) {
            val result = LitePal.where().order("updateTime desc").find(DocumentModel::class.java)
            result.forEach { documentModel ->
                if (documentModel.titleFormat == "IMG") {
                    documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
                }
            }
            _lvData.postValue(result)
        } else {
            val lvData: MutableList<Any> = mutableListOf()
            val data: MutableList<FolderModel> = mutableListOf()
            val folderModels = LitePal.select().where("pid=0").find(FolderModel::class.java)
            // When no root folders exist, two default folders are saved with index 0 and 1. Their
            // size is not computed because they are new and empty.
            if (null == folderModels || folderModels.size == 0) {
                //初始化两个数据到数据库
                val signFolder = FolderModel().apply {
                    name = "签字盖章文件"
                    index = 0
                    updateTime = System.currentTimeMillis()
                }
                signFolder.save()
                data.add(signFolder)

                val contractFolder = FolderModel().apply {
                    name = "合同文件"
                    index = 1
                    updateTime = System.currentTimeMillis()
                }
                contractFolder.save()
                data.add(contractFolder)
            } else {
                folderModels.forEach { folderModel ->
                    val childSize = LitePal.select()
                        .where("pid=" + folderModel.id)
                        .count(FolderModel::class.java)
                    val docSize = LitePal.select().where("folderId=" + folderModel.id)
                        .count(DocumentModel::class.java)
                    // Size counts only direct children: 2 subfolders and 3 documents give 5,
                    // whatever those subfolders hold.
                    folderModel.size = childSize + docSize
                }
                data.addAll(folderModels)
            }


            // Documents at the root are those with folderId 0.
            val docModels = LitePal.select().where("folderId=0").order("updateTime desc").find(DocumentModel::class.java)
            docModels.forEach { documentModel ->
                if (documentModel.titleFormat == "IMG") {
                    // Only IMG documents get their page rows attached; other formats leave images
                    // unset.
                    documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
                }
            }
            lvData.addAll(data)
            lvData.addAll(docModels)
            _lvData.postValue(lvData)
        }
    }

    /**
     * Hands the document and this ViewModel's docItemData to the inherited initImageDocModel.
     */
    fun initItem(documentModel: DocumentModel) {
        initImageDocModel(documentModel, _docItemData)
    }

    /**
     * 加载下一级
     */
    fun loadNext(folderId: Long) {
        // Builds the same folders-then-documents list as the root branch of initData, but for one
        // folder and without creating default folders.
        val lvData: MutableList<Any> = mutableListOf()
        // Documents at this level are newest first, like the root list.
        val folderModels = LitePal.select().where("pid='$folderId'").find(FolderModel::class.java)
        folderModels.forEach { folderModel ->
            val childSize = LitePal.select()
                .where("pid=" + folderModel.id)
                .count(FolderModel::class.java)
            val docSize = LitePal.select().where("folderId=" + folderModel.id)
                .count(DocumentModel::class.java)
            folderModel.size = childSize + docSize
        }

        val docModels = LitePal.select().where("folderId='$folderId'").order("updateTime desc").find(DocumentModel::class.java)
        docModels.forEach { documentModel ->
            if (documentModel.titleFormat == "IMG") {
                documentModel.images = LitePal.where("docId='${documentModel.id}'").find(ImageModel::class.java)
            }
        }
        lvData.addAll(folderModels)
        lvData.addAll(docModels)
        _lvData.postValue(lvData)
    }

    /**
     * 加载上一级
     * 需要知道自己的pid
     */
    fun loadUp(folderId: Long): FolderModel? {
        // The folder being left decides what loads next. For example, folder 7 with pid 3 loads
        // folder 3's level and returns folder 3. A folder with pid 0 loads the root list and
        // returns null.
        val folderModel = LitePal.select().where("id='$folderId'").findFirst(FolderModel::class.java)

        //如果父ID为0代表返回到收根目录
        if (folderModel.pid == 0L) initData() else loadNext(folderModel.pid)

        //父ID为0的点击事件只能返回initData
        return if (folderModel.pid == 0L)
            null
        else
            LitePal.select().where("id='${folderModel.pid}'").findFirst(FolderModel::class.java)
    }

}
