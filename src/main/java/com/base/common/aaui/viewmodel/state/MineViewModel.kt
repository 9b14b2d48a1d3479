/*
 * Sends a user report with a message and phone number and turns the reply into UI signals: an
 * empty string on lvResultData for code 200, or a toast with the server msg otherwise. The loading
 * dialog is posted before the coroutine starts and is dismissed on the failure path and after a
 * reply.
 */
package com.base.common.aaui.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.common.bean.BaseModel
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import app.netutil.HttpHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.toAwait

class MineViewModel : BaseViewModel() {
    // 协程结束后改变这个值
    private val _lvResultData = MutableLiveData<String>()

    // 对外提供不可变的 LiveData
    val lvResultData: LiveData<String> get() = _lvResultData

    fun toReport(msg : String, phone : String) {
        loadingChange.showDialog.postValue("")
        //新建一个协程运行网络请求
        viewModelScope.launch {
            val resultData = try {
                HttpHelper.postJson2("xc/user/report")
                    .add("reportMsg", msg)
                    .add("userPhone", phone)
                    .toAwait<BaseModel<String>>().await()
            } catch (e: Exception) {
                // Rethrows cancellation so the launched coroutine still ends as cancelled instead
                // of being treated as a failed request.
                if (e is CancellationException) throw e
                loadingChange.dismissDialog.postValue(true)
                // A failed request only dismisses the dialog, with no toast and no lvResultData
                // value.
                return@launch
            }
            loadingChange.dismissDialog.postValue(true)
            if (resultData.code == 200) {
                // Success carries no payload; observers react only to the emission itself.
                _lvResultData.postValue("")
            } else {
                loadingChange.showToast.postValue(resultData.msg)
            }
        }
    }

}
