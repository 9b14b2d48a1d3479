/*
 * Holds the app-wide user state. userInfo is seeded from the "app" MMKV store when the model is
 * created. flashUserInfo requests the user-info endpoint, mirrors the result into the "user" and
 * "login" keys, and then publishes it. Loading and toast signals go through loadingChange.
 */
package com.base.common.mvvm.base.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.bean.UserInfo
import com.base.common.event.EventLiveData
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mmkv.MMKV
import app.netutil.HttpHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 全局ViewModel，总体管理应用信息，userinfo 信息
 */
class AppViewModel : BaseViewModel() {

    var userInfo =
        UnPeekLiveData.Builder<UserInfo?>().setAllowNullValue(true).create().apply {
            val string = MMKV.mmkvWithID("app").decodeString("user")
            // The cached user is restored only when the stored JSON is non-empty and the "login"
            // flag is true; otherwise userInfo starts as null, which setAllowNullValue permits.
            value = if (!TextUtils.isEmpty(string) && MMKV.mmkvWithID("app").decodeBool("login",false)) {
                Gson().fromJson(string, UserInfo::class.java)
            } else {
                null
            }
        }

    //全局Activity动画事件监听
    var appAnimation: EventLiveData<Int> =  EventLiveData()

    @OptIn(ExperimentalStdlibApi::class)
    @SuppressLint("CheckResult")
    fun flashUserInfo() {
        loadingChange.showDialog.postValue("加载中")
        // typeOf(...).javaType passes the full generic type, so the response parses as
        // BaseModel<LoginUser>; this is why the ExperimentalStdlibApi opt-in is needed.
        HttpHelper.postJson2("xc/user/info").toObservable<BaseModel<LoginUser>>(typeOf<BaseModel<LoginUser>>().javaType).subscribe(
            { data ->
                loadingChange.dismissDialog.postValue(true)

                val user_bean = data.data?.user

                val string = MMKV.mmkvWithID("app")

                // A null user only clears the login flag; the old "user" JSON stays stored but is
                // ignored at the next start because of the flag check.
                if (user_bean==null){
                    MMKV.mmkvWithID("app").encode("login", false)
                }else{
                    string.encode("user",Gson().toJson((user_bean)))
                    MMKV.mmkvWithID("app").encode("login", true)
                }

                // postValue, unlike setValue, may be called from any thread.
                userInfo.postValue(user_bean)
            }
        ) { throwable ->
            loadingChange.dismissDialog.postValue(true)
            // On failure, the stored values and userInfo are left unchanged; only the dialog is
            // dismissed and the error message is shown.
            loadingChange.showToast.postValue(throwable.message)
        }
    }


}
