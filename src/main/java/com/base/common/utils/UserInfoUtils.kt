package com.base.common.utils

import android.text.TextUtils
import com.base.common.bean.SysInfoModel
import com.base.common.bean.UserInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object UserInfoUtils {
    /** The app config saved in MMKV "app" under "config", or null. */
    fun getSysInfo(): SysInfoModel? {
        val config = MMKV.mmkvWithID("app").decodeString("config")
        return if (TextUtils.isEmpty(config)) null else Gson().fromJson(config, SysInfoModel::class.java)
    }

    /** The user saved under "user", while "login" is set; else null. */
    fun getUserInfo(): UserInfo? {
        val mmkv = MMKV.mmkvWithID("app")
        val user = mmkv.decodeString("user")
        return if (TextUtils.isEmpty(user) || !mmkv.decodeBool("login", false)) null
        else Gson().fromJson(user, UserInfo::class.java)
    }
}
