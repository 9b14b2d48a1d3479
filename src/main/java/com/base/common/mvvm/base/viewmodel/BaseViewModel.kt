/*
 * Runs suspend work on the main thread for screens and reports failures to observers as LiveData,
 * alongside event LiveData for loading dialogs and toasts. Every block from launchDataLoad shares
 * one SupervisorJob, so a failing block does not cancel its siblings, and onCleared cancels them
 * all together. The remaining helpers build directory paths under the app's external files
 * directory or the public Pictures and Downloads folders, creating each directory before returning
 * its path, and inflate empty-state views from the application context.
 */
package com.base.common.mvvm.base.viewmodel

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.common.R
import com.base.common.mvvm.base.appContext
import com.base.common.mvvm.callback.livedata.event.EventLiveData
import com.base.common.utils.FileUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Created on first access; the screen observes these events to show or dismiss a dialog or
     * show a toast.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }
    private val _lvError = MutableLiveData<Exception>()

    //此作用域在ViewModel销毁时，会取消данной CoroutineScope中的所有协程
    private val viewModelJob = SupervisorJob()
    //获取全局的协程错误未捕获的异常统一处理
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
    }
    /**
     * Blocks start on the main thread; the handler only sees throwables that launchDataLoad does
     * not catch, such as Errors.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler)

    /**
     * Cancellation is not published because it is the normal result of onCleared cancelling the
     * job; setting value requires the main thread, which uiScope provides.
     */
    internal fun handleException(e: Exception) {
        e.printStackTrace()
        if (e !is CancellationException) {
            _lvError.value = e
        }
    }

    open val lvError: LiveData<Exception>
        get() = _lvError


    /**
     * Only Exception subclasses are caught and routed to lvError; the returned Job lets the caller
     * cancel this one block without touching the others.
     */
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return uiScope.launch {
            try {
                block()
            } catch (exception: Exception) {
                handleException(exception)
            }
        }
    }

    /**
     * Inner, so each instance belongs to one ViewModel; each event is built lazily on first use.
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
        val showToast by lazy { EventLiveData<String>() }
    }


    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * With clear set to true, the directory is passed to FileUtils.deleteAllInDir after it is
     * created, so callers get the same path with its earlier contents handed off for deletion.
     */
    fun getSharePath(clear : Boolean): String {
        var tempPath = "${appContext.getExternalFilesDir(null)?.absolutePath}/cache/share"
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        if (clear) com.base.common.utils.FileUtils.deleteAllInDir(temp)
        return tempPath
    }

    fun getEmptyView(): View {
        // A null parent means the root's layout params are not applied until the caller adds the
        // view to a container.
        return LayoutInflater.from(appContext).inflate(R.layout.item_file_empty, null)
    }

    fun getEmptyPermissionView(): View {
        return LayoutInflater.from(appContext).inflate(R.layout.item_file_empty_permission, null)
    }

    fun getTmpScanPath(): String {
        var tempPath = "${appContext.getExternalFilesDir(null)?.absolutePath}/cache/scanTemp"
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }

    fun getTmpPhotoPath(): String {
        var tempPath = "${appContext.getExternalFilesDir(null)?.absolutePath}/cache/photoTemp"
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }

    /**
     * The folder name is the app_name string, so renaming the app changes this path.
     */
    fun getImgPath(): String {
        val tempPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + appContext.getText(
                R.string.app_name
            )
        FileUtils.createFolder(tempPath)
        return tempPath
    }

    fun getDownPath(): String {
        val tempPath =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/" +
                    appContext.getText(
                        R.string.app_name
                    ))
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }

    /**
     * A fixed WeiXin subfolder of the public Downloads directory, independent of the app name.
     */
    fun getWxFilePath(): String {
        var tempPath =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/WeiXin")
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }

    fun getBasePath(): String {
        var tempPath = "${appContext.getExternalFilesDir(null)?.absolutePath}/cache/temp"
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }

    /**
     * Nests under cache/temp; mkdirs creates any missing levels, so a dir of "a/b" yields
     * .../cache/temp/a/b.
     */
    fun getBasePath(dir: String): String {
        var tempPath = "${getBasePath()}/$dir"
        val temp = File(tempPath)
        if (!temp.exists()) {
            temp.mkdirs()
        } else if (temp.isFile) {
            temp.mkdirs()
        }
        return tempPath
    }
}
