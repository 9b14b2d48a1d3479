/*
 * Shares documents through the system chooser. A single document that is not IMG is shared
 * straight from its tempPath. Otherwise, each PDF or DOC file is collected, and each image
 * document gets its own zip of its page images, found through LitePal. Everything is then packed
 * into one outer zip named after the first document, and that zip is shared. The loading dialog is
 * dismissed before a chooser opens, or when zipping fails. Both paths build a content URI through
 * a FileProvider whose authority is the package name plus ".provider".
 */
package com.base.base.other.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.base.common.mvvm.base.appContext
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class ToDocsShareTask(
    private val viewModel: VMDocModel,
    private val docs: ArrayList<DocumentModel>
) {
    /**
     * After a direct single-file share, scope is cancelled, which stops the caller's remaining
     * coroutine work; the zip path returns normally.
     */
    suspend fun run(scope: CoroutineScope) {
        // An IMG document has no single file to send, so even a lone image document goes through
        // the zip path.
        if (docs.size == 1 && docs[0].titleFormat != "IMG") {
            withContext(Dispatchers.Main) {
                viewModel.loadingChange.dismissDialog.postValue(true)
                val shareFile = File(docs[0].tempPath)
                val shareFileUri: Uri = FileProvider.getUriForFile(
                    appContext,
                    appContext.packageName + ".provider",
                    shareFile
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
                ActivityUtils.getTopActivity()
                    .startActivity(Intent.createChooser(intent, docs[0].name))
            }
            scope.cancel()
            return
        }
        val shareImgDocPdfDocsPath = viewModel.getSharePath(true)
        // The outer archive takes the first document's name, so a document named Report gives
        // Report.zip.
        val passwordZipFile = docs[0].name+".zip" // 压缩包文件名称
        val zipPdfFilePath = ArrayList<String>()  // 要压缩的文件列表
        for (docModel in docs) {
            // Formats other than DOC, PDF and IMG are left out of the archive.
            when(docModel.titleFormat) {
                "DOC", "PDF" -> {
                    zipPdfFilePath.add(docModel.tempPath!!)
                }
                "IMG" -> {
                    val imageModels = ArrayList<String>()
                    for (docImages in LitePal.select().where("docId=${docModel.id}").find(ImageModel::class.java)) {
                        // Each image prefers its fixed path and falls back to its source path; if
                        // both are null, the !! throws.
                        imageModels.add((docImages.tempFixPath ?: docImages.tempSrcPath)!!)
                    }
                    val simplePath = docModel.name!!
                    // Each image document becomes its own inner zip named after that document, and
                    // this zip is then added to the outer archive.
                    val imgZipPath = viewModel.createZipPath(shareImgDocPdfDocsPath, "$simplePath.zip")
                    ZipUtils.zipFiles(imageModels, imgZipPath)
                    zipPdfFilePath.add(imgZipPath)
                }
            }
        }
        var shareTempPath = ""
        // The share subfolder is created on demand before the outer archive is written into it.
        shareTempPath = shareImgDocPdfDocsPath + "/share"
        if (!File(shareTempPath).exists()) {
            File(shareTempPath).mkdirs()
        }
        // zipFiles reports whether the archive was written; on false, only the loading dialog is
        // dismissed and nothing is shared.
        val isZip = ZipUtils.zipFiles(zipPdfFilePath, shareTempPath + "/" + passwordZipFile)
        withContext(Dispatchers.Main) {
            if (isZip) {
                viewModel.loadingChange.dismissDialog.postValue(true)
                val shareFile = File("${shareTempPath}/${passwordZipFile}")
                val shareFileUri: Uri = FileProvider.getUriForFile(
                    appContext,
                    appContext.packageName + ".provider",
                    shareFile
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)

                ActivityUtils.getTopActivity()
                    .startActivity(Intent.createChooser(intent, passwordZipFile))
            } else {
                viewModel.loadingChange.dismissDialog.postValue(true)
            }
        }
    }
}
