/*
 * Runs the copy, move or other selected action for the chosen documents when the start button is
 * clicked. It shows a loading dialog on the main thread, does all file copies and database saves
 * on a background thread, then hands back to the main thread through
 * CopyDocumentsTask.onTaskFinished. actionType picks the branch, selectedDocs supplies the
 * documents and currentFolder gives the target folder; only DocumentModel entries are handled.
 */
package com.base.base.other.activity

import android.view.View
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.blankj.utilcode.util.FileUtils
import org.litepal.LitePal
import kotlin.concurrent.thread

class StartCopyClickHandler(private val activity: MoveAndCopyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mViewModel.loadingChange.showDialog.postValue("加载中")

        // Read before the thread starts; action 0 names every new file under this one directory.
        val basePath = activity.mViewModel.getBasePath()
        thread {
            when (activity.actionType) {
                // Copy: each document becomes a new DocumentModel with fresh copies of its temp
                // files and thumbnail and a current update time, while basePath, originalPath,
                // size and signStatus are carried over unchanged.
                0 -> {
                    for (model in activity.selectedDocs) {
                        if (model is DocumentModel) {
                            val documentModel = DocumentModel()
                            documentModel.updateTime = System.currentTimeMillis()
                            documentModel.pageSize = model.pageSize
                            documentModel.titleFormat = model.titleFormat
                            documentModel.name = model.name
                            if (model.tempConvertPath != null) {
                                // The copy is named by the current time in nanoseconds, with no
                                // extension, so copies made in one millisecond don't overwrite each other.
                                val newOutputPath = basePath + "/" + System.nanoTime()
                                FileUtils.copy(model.tempConvertPath, newOutputPath)
                                documentModel.tempConvertPath = newOutputPath
                            }
                            if (model.tempPath != null) {
                                val newOutputPath = basePath + "/" + System.nanoTime()
                                FileUtils.copy(model.tempPath, newOutputPath)
                                documentModel.tempPath = newOutputPath
                            }
                            documentModel.basePath = model.basePath
                            documentModel.originalPath = model.originalPath
                            documentModel.size = model.size
                            documentModel.signStatus = model.signStatus
                            if (model.thumbnailPath != null) {
                                // Only the thumbnail copy gets a ".JPEG" extension; the other
                                // copies have none.
                                val newThumbnailPath = basePath + "/" + System.nanoTime() + ".JPEG"
                                FileUtils.copy(model.thumbnailPath, newThumbnailPath)
                                documentModel.thumbnailPath = newThumbnailPath
                            }
                            // When there is no current folder, folderId is left unset on the new
                            // model.
                            activity.currentFolder?.let { folder ->
                                documentModel.folderId = folder.id
                            }
                            // Saved before the image loop because each copied image's docId is
                            // taken from the new document's id.
                            documentModel.save()
                            if (documentModel.titleFormat == "IMG") {
                                // Images are found by the source document's id and re-parented to
                                // the new one, so a source with 5 images gives the copy 5 new
                                // image rows.
                                for (image in LitePal.where("docId='${model.id}'").find(ImageModel::class.java)) {
                                    val copiedImage = image.copy(activity.mViewModel.getBasePath())
                                    copiedImage.docId = documentModel.id
                                    copiedImage.save()
                                }
                            }
                        }
                    }
                }
                // Move: no files are touched; only folderId is rewritten (0L when there is no
                // current folder) and the existing row is saved again.
                1 -> {
                    for (model in activity.selectedDocs) {
                        if (model is DocumentModel) {
                            if (activity.currentFolder == null) {
                                model.folderId = 0L
                            } else {
                                model.folderId = activity.currentFolder!!.id
                            }
                            model.save()
                        }
                    }
                }
                // Action 2 copies tempPath to a new ".pdf" file named by the current time in
                // milliseconds inside the document's own basePath, points the model at that copy,
                // moves it to the current folder (0L when none) and saves it.
                2 -> {
                    for (model in activity.selectedDocs) {
                        if (model is DocumentModel) {
                            val newOutputPath = model.basePath + "/" + System.currentTimeMillis() + ".pdf"
                            FileUtils.copy(model.tempPath, newOutputPath)
                            model.tempPath = newOutputPath
                            if (activity.currentFolder == null) {
                                model.folderId = 0L
                            } else {
                                model.folderId = activity.currentFolder!!.id
                            }
                            model.save()
                        }
                    }
                }
            }
            // Dialog dismissal, activity closing and the toast all touch UI, so they are posted
            // back to the main thread once every branch has finished.
            activity.runOnUiThread { CopyDocumentsTask.onTaskFinished(activity) }
        }
    }
}
