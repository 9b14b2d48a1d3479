package com.base.common.utils

import com.base.common.bean.UserInfo
import com.base.common.mvvm.base.appViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object PopClickListener {
    /** Keeps the user who just logged in (MMKV "app": "user", "login") and hands it to the app. */
    fun saveUserInfo(user: UserInfo?) {
        val mmkv = MMKV.mmkvWithID("app")
        if (user == null) {
            mmkv.encode("login", false)
        } else {
            mmkv.encode("user", Gson().toJson(user))
            mmkv.encode("login", true)
        }
        appViewModel.userInfo.postValue(user)
    }
}
