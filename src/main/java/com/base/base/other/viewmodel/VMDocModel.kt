/*
 * Manages the app's documents: it scans MediaStore for non-media files and groups them by file
 * type, copies a picked document into app storage with a LitePal DocumentModel row and a
 * first-page JPEG thumbnail, and gets a PDF for a stored document by upload to a server and
 * download of the result. It also builds blank PDFs with pages sized to images, shares paths
 * through a FileProvider chooser (zipping more than five), deletes documents with their files and
 * rows, and copies files and photos. Public actions run in launchDataLoad coroutines and pass
 * results to the screen through LiveData fields, while loadingChange drives the waiting dialog. A
 * scan flows getDocs, queryDocs, reDocs, getDocumentFromCursor, then createDocumentType.
 */
package com.base.base.other.viewmodel

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.fragment.filepicker.PickerConfig
import com.base.base.other.fragment.filepicker.models.Document
import com.base.base.other.fragment.filepicker.models.FileType
import com.base.base.other.model.DocResultModel
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.common.bean.BaseModel
import com.base.common.mvvm.base.getAppContext
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.utils.ImageFileUtils
import com.base.common.utils.MediaScanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import com.blankj.utilcode.util.ToastUtils
import app.geometry.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import rxhttp.toAwait
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Each result the screen observes sits in a mutable field that is private or internal, behind a
 * read-only LiveData view; internal fields can be posted by other code in the same module.
 */
open class VMDocModel : BaseViewModel() {

    /**
     * Holds the FileType-to-documents map built by getDocs.
     */
    internal val _lvDocData = MutableLiveData<HashMap<FileType, List<Document>>>()
    val lvDocData: LiveData<HashMap<FileType, List<Document>>> = _lvDocData

    internal val _lvPermission = MutableLiveData<Boolean>()
    val lvPermission: LiveData<Boolean> = _lvPermission

    /**
     * Receives the stored DocumentModel that openFile found or created.
     */
    private val _openDocData = MutableLiveData<DocumentModel>()
    val openDocData: LiveData<DocumentModel> = _openDocData

    // 以上是导入的文件 以下是内部文件

    internal val _docPath = MutableLiveData<String>()
    val docPath: LiveData<String> = _docPath

    internal val _docModel = MutableLiveData<DocumentModel>()
    val docModel: LiveData<DocumentModel> = _docModel

    /**
     * Set to true once toDeleteDocs has worked through its whole list.
     */
    private val _lvDeleteDocData = MutableLiveData<Boolean>()
    val lvDeleteDocData: LiveData<Boolean> = _lvDeleteDocData

    /**
     * The scan runs on the IO dispatcher inside queryDocs; an empty map is posted when no types
     * are given or the query returns no cursor.
     */
    fun getDocs(fileTypes: List<FileType>, comparator: Comparator<Document>?) {
        launchDataLoad {
            _lvDocData.postValue(queryDocs(fileTypes, comparator))
        }
    }

    fun checkPermission(permission: String) {
        launchDataLoad {
            VMDocModelCheckPermission1(permission, this@VMDocModel)()
        }
    }

    /**
     * The waiting dialog is posted before the coroutine starts, and each outcome is handed to its
     * own VMDocModelGetDoc2PdfFile helper.
     */
    @SuppressLint("CheckResult")
    fun getDoc2PdfFile(docModel: DocumentModel) {
        loadingChange.showDialog.postValue("正在准备")
        launchDataLoad {
            // A PDF opens as copied, a converted Word file as its PDF; any other is converted by the app's server.
            when {
                docModel.titleFormat == "PDF" -> VMDocModelGetDoc2PdfFile111(docModel, this@VMDocModel)()
                // A saved tempConvertPath means the server conversion already ran for this model,
                // so it is reused with no network call.
                docModel.tempConvertPath != null -> VMDocModelGetDoc2PdfFile116(docModel, this@VMDocModel)()
                else -> try {
                    val word = File(docModel.tempPath!!)
                    // Uploads the local copy at tempPath as the multipart field "file"; a null
                    // tempPath throws here and ends in the catch below.
                    val answer = RxHttp.postForm("xc/app/doc2pdf").addFile("file", word)
                        .toAwait<BaseModel<DocResultModel>>().await()
                    // Any code other than 200 counts as a failure, and the whole response goes to
                    // its handler.
                    if (answer.code != 200) {
                        VMDocModelGetDoc2PdfFile113(this@VMDocModel, answer)()
                    } else {
                        // The PDF goes beside the source with the same base name, e.g. /x/123.docx
                        // gives /x/123.pdf.
                        val pdf = File(word.parentFile, word.nameWithoutExtension + ".pdf")
                        // The downloaded path becomes tempConvertPath and is saved on the IO
                        // dispatcher, so the next call for this model takes the cached branch.
                        docModel.tempConvertPath = RxHttp.get(answer.data!!.fileUrl).toDownloadAwait(pdf.path).await()
                        withContext(Dispatchers.IO) { docModel.save() }
                        VMDocModelGetDoc2PdfFile112(docModel, this@VMDocModel)()
                    }
                } catch (e: Exception) {
                    // The catch covers the upload, the download and the save alike.
                    e.printStackTrace()
                    VMDocModelGetDoc2PdfFile115(this@VMDocModel)()
                }
            }
        }
    }

    /**
     * Builds one list per requested FileType: a document joins a list when any of that type's
     * extensions maps, through MimeTypeMap, to exactly the document's mimeType, e.g. extension pdf
     * gives application/pdf. A document can thus sit in several lists, and a type with no match
     * still gets an empty list.
     */
    @WorkerThread
    internal fun createDocumentType(
        fileExtensions: List<FileType>,
        comparator: Comparator<Document>?,
        documentList: List<Document>
    ): HashMap<FileType, List<Document>> {

        val listMap: HashMap<FileType, List<Document>> = HashMap()

        for (fileType in fileExtensions) {
            val documents: MutableList<Document> = ArrayList()
            for (document in documentList) {
                val fileExtension = document.mimeType
                for (extension in fileType.extensions) {
                    if (MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension) == fileExtension
                    ) {
                        documents.add(document)
                        // Stops at the first matching extension so a document is added at most
                        // once per type.
                        break
                    }
                }
            }
            // Without a comparator the input order stays, which reDocs requests as newest first.
            if (comparator != null) documents.sortWith(comparator)
            listMap[fileType] = documents
        }
        return listMap
    }

    /**
     * Renders page one of the PDF at _src to a JPEG in the thumbnail folder and returns its path,
     * or null for a zero-page file, any error, or a document whose type title is not PDF; with no
     * document the type check is skipped.
     */
    internal fun createPdfThumbnail(_src: String, document: Document? = null): String? {
        val dir = getBasePath("thumbnail")
        if (document != null && document.fileType?.title != "PDF") {
            return null
        }
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        var fos: FileOutputStream? = null
        try {
            // Named by the current millis, not by the source file.
            val filePath = dir + "/" + System.currentTimeMillis() + ".JPEG"
            fileDescriptor = ParcelFileDescriptor.open(
                File(_src),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            renderer = PdfRenderer(fileDescriptor)
            if (renderer.pageCount != 0) {
                page = renderer.openPage(0)
                // The bitmap takes the page's own size, one pixel per PDF point, so an A4 page
                // gives 595 by 842 pixels.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // White is drawn first because the renderer draws only page content, and JPEG
                // keeps no transparency.
                canvas.drawColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The page is closed before its renderer, and both are nulled so the finally block
                // does not close them again.
                page.close()
                page = null
                renderer.close()
                renderer = null
                fileDescriptor.close()
                fos = FileOutputStream(File(filePath))
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                return filePath
            } else {
                return null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        } finally {
            page?.close()
            renderer?.close()
            fileDescriptor?.close()
            fos?.close()
        }
    }

    /**
     * A null result from saveFile only writes a log line; nothing is posted.
     */
    fun openFile(document: Document, folderId: Long) {
        launchDataLoad {
            val file = saveFile(document, folderId)
            if (file != null) {
                _openDocData.postValue(file)
            } else Log.e("openFile", "加载失败")
        }
    }

    /**
     * 将文档保存到本地
     */
    @SuppressLint("Recycle", "SdCardPath")
    @WorkerThread
    private suspend fun saveFile(document: Document, folderId: Long): DocumentModel? {

        // The no-argument base path is both the folder the copy goes into and the model's stored
        // basePath.
        val docType = getBasePath()
        // A document already imported under the same MediaStore id is returned as stored and not
        // copied again; passing true loads its associations eagerly.
        val litePal = LitePal.where("originalId='" + document.id + "'")
            .find(DocumentModel::class.java, true)

        if (litePal.isEmpty()) {
            // The copy is named by the current millis plus the file's own extension (from its MIME
            // type or name), else the type's first one. With no type, the name ends in a bare dot.
            val docPath = getBasePath() + "/" + System.currentTimeMillis() + "." +
                    (document.fileType?.extensions?.let { extensions -> extensions.firstOrNull {
                        it == MimeTypeMap.getSingleton().getExtensionFromMimeType(document.mimeType) ||
                            document.name.endsWith(".$it", true) } ?: extensions[0] } ?: "")
            val contentResolver = getAppContext().contentResolver
            //获取输入流
            val fileUri = document.uri
            // Reads through the content resolver from the document's uri, opened read-only, not
            // from a file path.
            val pfd = contentResolver.openFileDescriptor(fileUri, "r")
            val fd = pfd?.fileDescriptor
            val fis = FileInputStream(fd)
            //创建目标文件
            val file = File(docPath)
            //获取输出流
            val outa = FileOutputStream(file)
            // Copies in 1024-byte chunks until read returns -1; the finally closes both streams
            // and the descriptor even when a write fails.
            val buf = ByteArray(1024)
            var len: Int
            try {
                while (fis.read(buf).also { len = it } != -1) {
                    outa.write(buf, 0, len) //写入文件
                }
            } finally {
                fis.close() //关闭文件流
                outa.close() //关闭文件流
                pfd?.close()
            }

             val docModel = DocumentModel()
            docModel.basePath = docType
            docModel.size = document.size
            docModel.name = document.name
            docModel.originalId = document.id
            // Stores the path part of the content uri, not a file system path.
            docModel.originalPath = fileUri.path
            docModel.tempPath = docPath
            // Only PDF types get a thumbnail; the others store null.
            docModel.thumbnailPath = createPdfThumbnail(docPath, document)
            docModel.extensions = document.fileType?.extensions
            docModel.titleFormat = document.fileType?.title
            // A folderId of 0 leaves the model's folderId at its default.
            if (folderId != 0L) docModel.folderId = folderId
            docModel.save()
            Log.e("saveFile", docModel.toString())
            return docModel
        } else {
            Log.e("haveFile", litePal[0].toString())
            return litePal[0]
        }
    }

    /**
     * Queries every external MediaStore file whose media type is neither image nor video, newest
     * DATE_ADDED first, then builds documents and groups them by fileTypes. A null cursor returns
     * the empty map.
     */
    @WorkerThread
    fun reDocs(
        fileTypes: List<FileType>,
        comparator: Comparator<Document>?
    ): HashMap<FileType, List<Document>> {
        var hashMap: HashMap<FileType, List<Document>> = HashMap()
        val filePath = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.TITLE
        )
        val uri = MediaStore.Files.getContentUri("external")
        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " +
                MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        val orderBy = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val contentResolver = getAppContext().contentResolver
        val cursor = contentResolver.query(uri, filePath, selection, null, orderBy)
        cursor?.let {
            val documentList = getDocumentFromCursor(it)
            hashMap = createDocumentType(fileTypes, comparator, documentList)
            it.close()
        }
        return hashMap
    }

    /**
     * A row is kept only when DATA is not null, the path ends in an extension of
     * PickerConfig.selectedItems, not of the types the caller asked for, and it names an existing
     * regular file.
     */
    @WorkerThread
    internal fun getDocumentFromCursor(cursor: Cursor): List<Document> {

        val documents = ArrayList<Document>()

        while (cursor.moveToNext()) {
            Log.e("getDocumentFromCursor", "getDocumentFromCursor")
            val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            // This reads the TITLE column; it becomes Document's second constructor argument, and
            // the MIME_TYPE column is set as mimeType below.
            val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))

            if (path != null) {

                // A fresh copy of the picker's selected types is made for each row.
                val fileExtensions: ArrayList<FileType> = ArrayList(PickerConfig.selectedItems)
                val fileType: FileType? = getFileType(fileExtensions, path)
                val file = File(path)
                // The content uri is built from the row id, which is the form saveFile later
                // opens.
                val uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)

                if (fileType != null && !file.isDirectory && file.exists()) {
                    val document = Document(id, mimeType!!, uri)
                    document.fileType = fileType
                    val imgMimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                    // A null or empty MIME_TYPE is stored as an empty string, so
                    // createDocumentType matches it to no extension it can map.
                    if (imgMimeType != null && !TextUtils.isEmpty(imgMimeType)) {
                        document.mimeType = imgMimeType
                    } else document.mimeType = ""
                    // SIZE is read as a string, the form Document stores.
                    document.size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                    // Relies on Document's equals to skip a repeated row.
                    if (!documents.contains(document)) {
                        documents.add(document)
                    }
                }
            }
        }

        return documents
    }

    /**
     * Returns null when no extension of any type matches, and getDocumentFromCursor then drops the
     * row.
     */
    private fun getFileType(fileExtensions: ArrayList<FileType>, _path: String): FileType? {

        for (i in 0 until fileExtensions.size) {
            for (extension in fileExtensions[i].extensions) {
                // The match is a case-insensitive suffix test with no dot check. The first FileType
                // in list order wins.
                if (_path.endsWith(extension, true)) {
                    return fileExtensions[i]
                }
            }
        }
        return null
    }

    /**
     * A null type list skips the scan and returns an empty map; otherwise reDocs runs on the IO
     * dispatcher and its map replaces the empty one.
     */
    @WorkerThread
    suspend fun queryDocs(fileExtensions: List<FileType>?, comparator: Comparator<Document>?): HashMap<FileType, List<Document>> {
        var hashMap =  HashMap<FileType, List<Document>>()

        withContext(Dispatchers.IO) {
            if (fileExtensions != null) hashMap = reDocs(fileExtensions, comparator)
        }

        return hashMap
    }

    /**
     * The export runs in SaveImDoc2PdfTask on the IO dispatcher; the caller passes the LiveData
     * that receives the result, and isSave goes through unchanged.
     */
    fun saveImDoc2Pdf(
        documentModel: DocumentModel,
        imageModels: ArrayList<ImageItem>,
        _lvIm2Pdf: MutableLiveData<DocumentModel>,
        isSave: Boolean = true
    ) {
        launchDataLoad {
            withContext(Dispatchers.IO) {
                SaveImDoc2PdfTask(this@VMDocModel, imageModels, documentModel, _lvIm2Pdf, isSave).run()
            }
        }
    }

    /**
     * biz(Business业务) 创建pdf
     */
    fun createEmptyPdf(imageModels: List<ImageItem>): File {
        // The same path, empty.pdf in the empty folder, is used on every call, so an earlier file
        // is deleted first and replaced.
        val emptyPdf = getBasePath("empty") + "/" + "empty.pdf"
        val pdf = File(emptyPdf)
        if (pdf.isFile && pdf.exists()) {
            pdf.delete()
        }
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(pdf)
            val pdfFileWriter = PdfWriter(outputStream, WriterProperties())
            val pdfDoc = PdfDocument(pdfFileWriter)

            val widthList = ArrayList<Int>()
            // Images with no showbitmap add no width.
            imageModels.forEach {
                widthList.add(it.showbitmap?.width ?: return@forEach)
            }
            // With no bitmap at all maxWidth is null, and the document is closed with no pages.
            val maxWidth: Int? = widthList.maxOrNull()

            if (maxWidth != null) {
                for (item in imageModels) {
                    // Each page is maxWidth wide, its height scaled by maxWidth over the bitmap
                    // width rounded half-up to two decimals: for maxWidth 1080 and a 720 by 960
                    // bitmap the rate is 1.50 and the page is 1080 by 1440.
                    val rate = BigDecimal(maxWidth).divide(
                        BigDecimal(item.showbitmap!!.width), 2, RoundingMode.HALF_UP
                    ).toFloat()
                    pdfDoc.addNewPage(PageSize(maxWidth.toFloat(),  item.showbitmap!!.height * rate))
                }
                // One more page follows, maxWidth wide and half as tall by integer division, e.g.
                // 1080 by 540.
                pdfDoc.addNewPage(PageSize(maxWidth.toFloat(),  (maxWidth / 2).toFloat()))
            }

            pdfDoc.close()
            outputStream.close()

        } catch (e: Exception) {
            // On failure the partial file is removed, yet the same File is still returned.
            e.printStackTrace()
            runCatching { outputStream?.close() }
            pdf.delete()
        }
        return pdf
    }

    // 资源文件分享
    fun toDocsShare(docs: ArrayList<DocumentModel>) {
        loadingChange.showDialog.postValue("正在处理")
        launchDataLoad {
            withContext(Dispatchers.IO) {
                ToDocsShareTask(this@VMDocModel, docs).run(this)
            }
        }
    }

    // 删除
    fun toDeleteDocs(docs: ArrayList<DocumentModel>) {
        launchDataLoad {
            // Each model's files are deleted whatever its format; only DOC, IMG and PDF models
            // then lose their database row.
            for (item in docs) {
                FileUtils.delete(item.tempPath)
                FileUtils.delete(item.tempConvertPath)
                FileUtils.delete(item.thumbnailPath)
                when (item.titleFormat) {
                    "DOC" -> {
                        item.delete()
                    }

                    "IMG" -> { // 删除源文件image
                        // Image documents also own ImageModel rows linked by docId. Their
                        // files and rows go too.
                        val imageModels = LitePal.select()
                            .where("docId=" + item.id)
                            .find(ImageModel::class.java)
                        imageModels.forEach {
                            FileUtils.delete(it.tempSrcPath)
                            FileUtils.delete(it.tempFixPath)
                            it.delete()
                        }
                        item.delete()
                    }

                    "PDF" -> {
                        item.delete()
                    }
                }
            }
            // Posted once, after every model has been handled.
            _lvDeleteDocData.postValue(true)
        }
    }

    fun toShare(paths: ArrayList<String>, name: String = "导出") {
        // More than five paths are zipped into one archive on the IO dispatcher, and toShare is
        // called again with that single path.
        if (paths.size > 5) {
            loadingChange.showDialog.postValue("正在加载")
            launchDataLoad {
                withContext(Dispatchers.IO) {
                    // 文件较多时先打包成zip再分享
                    val zipPath = createZipPath(getBasePath("zip"), "$name.zip")
                    ZipUtils.zipFiles(paths, zipPath)
                    toShare(arrayListOf(zipPath), name)
                }
            }
        } else {
            val shareList = ArrayList<Uri>()
            paths.forEach {
                val shareFile = File(it)
                // Each file becomes a content uri through the FileProvider whose authority is the
                // package name plus ".provider", so the file must lie under a path that provider
                // exposes.
                val shareUri = FileProvider.getUriForFile(getAppContext(), getAppContext().packageName + ".provider", shareFile)
                shareList.add(shareUri)
            }
            // One uri is sent with ACTION_SEND as a single stream extra; several go with
            // ACTION_SEND_MULTIPLE as a list.
            val isManyFile = shareList.size > 1
            val intent = Intent(if (isManyFile) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND)
            intent.setType("*/*")
            if (isManyFile) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareList)
            else intent.putExtra(Intent.EXTRA_STREAM, shareList.first())
            // The chooser starts from the activity on top, with name as its title.
            ActivityUtils.getTopActivity().startActivity(Intent.createChooser(intent, name))
        }
    }

    // 保存图片到图库
    @WorkerThread
    fun toSavePhoto(paths: ArrayList<String>) {
        // Each image is copied into the image folder under a new name from ImageFileUtils, then
        // the system is told of it twice, through MediaScanUtils and FileUtils, so gallery apps
        // can list it.
        paths.forEach {
            val file = File(it)
            val newPath = getImgPath() + "/" + ImageFileUtils.getPngName()
            val newFile = File(newPath).apply {
                // Kotlin's copyTo without overwrite throws when the target already exists.
                file.copyTo(this)
                MediaScanUtils.refreshSystemMedia(getAppContext(), path)
                FileUtils.notifySystemToScan(this)
            }
        }
    }

    /**
     * Copies oldPathName into the base folder under newPathName and returns the new path; a
     * missing, non-regular or unreadable source, or any IO error, gives null.
     */
    fun copyFile(oldPathName: String, newPathName: String): String? {

        val targetPath = getBasePath() + "/" + newPathName
        try {
            val oldFile = File(oldPathName)
            if (!oldFile.exists()) {
                Log.e("copyFile", "copyFile:  oldFile not exist.")
                return null
            } else if (!oldFile.isFile) {
                Log.e("copyFile", "copyFile:  oldFile not file.")
                return null
            } else if (!oldFile.canRead()) {
                Log.e("copyFile", "copyFile:  oldFile cannot read.")
                return null
            }
            // An existing target is deleted first so the copy replaces it.
            if (File(targetPath).exists()){
                File(targetPath).delete()
            }
            val inStream = FileInputStream(oldPathName) //读入原文件
            val fs = FileOutputStream(targetPath)
            var byteRead = 0
            val buffer = ByteArray(1024)
            while (-1 != inStream.read(buffer).also { byteRead = it }) {
                fs.write(buffer, 0, byteRead)
            }
            inStream.close()
            fs.flush()
            fs.close()
            return targetPath

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Recurses, appending "(1)" to the name each time, until the path names no existing file.
     */
    fun createZipPath(path: String, name: String): String {
        val file = File(path + "/" + name)
        return if (!file.exists()) {
            file.path
        } else {
            val str = "$name(1)"
            createZipPath(path, str)
        }
    }
}

/** A failed PDF export: the waiting dialog goes and the user is told. */
internal fun saveImDoc2PdfErrorBlock(viewModel: VMDocModel) {
    viewModel.loadingChange.dismissDialog.postValue(true)
    ToastUtils.showShort("处理异常")
}
