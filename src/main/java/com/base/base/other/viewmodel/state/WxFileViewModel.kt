/*
 * Lists the files in the directory returned by getWxFilePath on the IO dispatcher, keeps regular
 * files whose lowercased extension appears in the given FileType's extensions, and wraps each as a
 * Document. The finished list is published once through lvWxDocData, replacing any earlier list;
 * an empty directory or no match posts an empty list.
 */
package com.base.base.other.viewmodel.state

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.fragment.filepicker.models.Document
import com.base.base.other.fragment.filepicker.models.FileType
import com.base.base.other.viewmodel.VMDocModel
import com.base.common.mvvm.base.appContext
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WxFileViewModel : VMDocModel() {

    private val _lvWxDocData = MutableLiveData<ArrayList<Document>>()
    val lvWxDocData: LiveData<ArrayList<Document>> get() = _lvWxDocData

    fun initData(fileType: FileType) {
        launchDataLoad {
            withContext(Dispatchers.IO) {
                //过滤一下文件
                val docsModels = arrayListOf<Document>()
                FileUtils.listFilesInDir(getWxFilePath()).forEach {
                    if (it.isFile && FileUtils.getFileExtension(it).lowercase() in fileType.extensions) {
                        // The authority must match a FileProvider declared by the app; otherwise
                        // getUriForFile throws IllegalArgumentException.
                        val uriForFile = FileProvider.getUriForFile(
                            appContext,
                            appContext.packageName + ".provider",
                            it
                        )
                        // The id is the 32-bit hash of the content MD5 widened to Long, so files
                        // with identical content share an id. Computing it reads every matching
                        // file in full.
                        val document = Document(
                            FileUtils.getFileMD5ToString(it).hashCode().toLong(),
                            FileUtils.getFileName(it)!!,
                            uriForFile,
                            size = FileUtils.getSize(it),
                            fileType = fileType
                        )
                        docsModels += document
                    }
                }

                withContext(Dispatchers.Main) {
                    // postValue hands the list to observers on the main thread.
                    _lvWxDocData.postValue(docsModels)
                }
            }
        }
    }
}
