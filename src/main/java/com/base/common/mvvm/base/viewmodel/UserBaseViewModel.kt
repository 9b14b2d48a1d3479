/*
 * Logs a user in, or registers and then logs in, by chaining RxHttp form posts and ending with a
 * request for the user's info. The appId sent with each post comes from the JSON stored under
 * "config" in the "app" MMKV store. A success stores the token and password in that store, passes
 * the user to PopClickListener.saveUserInfo and posts an empty string to loginLv. A non-200 code
 * at any step becomes an error, so one handler dismisses the loading dialog and shows the message
 * as a toast.
 */
package com.base.common.mvvm.base.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.appViewModel
import com.base.common.utils.PopClickListener
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

open class UserBaseViewModel : BaseViewModel() {
    /**
     * Gets an empty string after each successful login; failures go to loadingChange toasts
     * instead.
     */
    var loginLv = MutableLiveData<String>()

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    fun flashUserInfo() {
        // Hands the refresh to the shared appViewModel; nothing in this class changes.
        appViewModel.flashUserInfo()
    }

    @SuppressLint("CheckResult")
    fun normalLogin(userName: String, password: String) {
        //请求体内常规
        loadingChange.showDialog.postValue("加载中")
        val mmkv = MMKV.mmkvWithID("app")
        var configBeanString = mmkv.decodeString("config")
        // With no saved config, configBean is null and appid is added as null.
        var configBean = if (TextUtils.isEmpty(configBeanString)) {
            null
        } else {
            Gson().fromJson(configBeanString, SysInfoModel::class.java)
        }
        RxHttp.postForm("xc/login")
                .add("appid", configBean?.appId)
                .add("password", password)
                .add("username", userName)
                .add("userFrom", 3)
                .toClass<BaseModel<String>>()
                .flatMap {
                    // Only code 200 goes on; any other code becomes an error carrying the server's
                    // msg.
                    if (it.code == 200) {
                        // Saved before the info request, so the token stays even if that request
                        // fails; null data is stored as an empty string.
                        mmkv.encode("Authorization", it.data ?: "")
                        RxHttp.postForm("xc/user/info")
                                .toClass<BaseModel<LoginUser>>()
                    } else {
                        // 错误也要分发回常规流
                        Observable.error(Throwable(it.msg))
                    }
                }
                .subscribe({
                    // Dismissed in both callbacks, so the dialog opened above closes on success
                    // and on error.
                    loadingChange.dismissDialog.postValue(true)
                    val user = it.data!!.user
                    mmkv.encode("pass", password)
                    PopClickListener.saveUserInfo(user)
                    loginLv.postValue("")
                },
                        { e ->
                            loadingChange.dismissDialog.postValue(true)
                            // Holds the server msg for a non-200 code, or the exception's own
                            // message for a network or parse failure.
                            loadingChange.showToast.postValue(e.message)
                        }
                )
    }


    /**
     * 必须要走通登录的流程
     */
    @SuppressLint("CheckResult")
    fun normalRegisterAndLogin(userName: String, password: String) {
        //请求体内常规
        loadingChange.showDialog.postValue("加载中")
        val mmkv = MMKV.mmkvWithID("app")
        var configBeanString = mmkv.decodeString("config")
        var configBean = if (TextUtils.isEmpty(configBeanString)) {
            null
        } else {
            Gson().fromJson(configBeanString, SysInfoModel::class.java)
        }
        RxHttp.postForm("xc/register")
                .add("appid", configBean?.appId)
                .add("password", password)
                .add("username", userName)
                .add("userFrom", 3)
                .toClass<BaseModel<String>>()
                .flatMap {
                    // Registration success runs the same login and user-info chain as normalLogin,
                    // nested so an error at any stage skips the rest.
                    if (it.code == 200) {
                        RxHttp.postForm("xc/login")
                                .add("appid", configBean?.appId)
                                .add("password", password)
                                .add("username", userName)
                                .add("userFrom", 3)
                                .toClass<BaseModel<String>>()
                                .flatMap {
                                    if (it.code == 200) {
                                        mmkv.encode("Authorization", it.data ?: "")
                                        RxHttp.postForm("xc/user/info")
                                                .toClass<BaseModel<LoginUser>>()
                                    } else {
                                        Observable.error(Throwable(it.msg))
                                    }
                                }
                    } else {
                        // A failed registration never tries to log in.
                        Observable.error(Throwable(it.msg))
                    }
                }
                .subscribe({
                    loadingChange.dismissDialog.postValue(true)
                    val user = it.data!!.user
                    mmkv.encode("pass", password)
                    PopClickListener.saveUserInfo(user)
                    loginLv.postValue("")
                },
                        { e ->
                            loadingChange.dismissDialog.postValue(true)
                            loadingChange.showToast.postValue(e.message)
                        }
                )

    }

}
