/*
 * Holds login-screen state: huaweiLogin passes an AuthAccountListener as the "callBack" object to
 * the route it opens, and unregister posts a form request and reports the outcome on lvData.
 * unregister shows the loading dialog before the request and dismisses it on both the success and
 * the exception path.
 */
package com.base.common.aaui.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.common.bean.BaseModel
import com.base.common.mvvm.base.viewmodel.UserBaseViewModel
import app.netutil.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.therouter.TheRouter
import rxhttp.toAwait

open class LoginViewModel : UserBaseViewModel() {
    // 协程结束后改变这个值
    private val _lvData = MutableLiveData<Boolean>()
    // 对外提供不可变的 LiveData
    val lvData: LiveData<Boolean> get() = _lvData

    fun huaweiLogin() {
        val router = TheRouter.build("http://mb.ac/HuaweiLoginActivity")
        val listener = AuthAccountListener()
        router.withObject("callBack", listener)
        router.navigation()
    }

    fun unregister() {
        launchDataLoad {
            loadingChange.showDialog.postValue("")
            withContext(Dispatchers.IO) {
                try {
                    // Any Exception here, whether network, parse or await failure, goes to the
                    // catch branch.
                    val result = HttpHelper.postForm2("xc/user/unregister").toAwait<BaseModel<Any>>().await()
                    withContext(Dispatchers.Main) {
                        loadingChange.dismissDialog.postValue(true)
                        // lvData gets true only for code 200; any other code, or an exception,
                        // posts false.
                        _lvData.postValue(result.code == 200)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        loadingChange.dismissDialog.postValue(true)
                        _lvData.postValue(false)
                    }
                }
            }
        }
    }

}
