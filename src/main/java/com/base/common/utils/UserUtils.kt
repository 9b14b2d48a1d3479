package com.base.common.utils

import com.tencent.mmkv.MMKV

/** The account kept in MMKV "app": token "Authorization", user "user", flag "login". */
object UserUtils {
    fun setToken(token: String?) {
        MMKV.mmkvWithID("app").encode("Authorization", token)
    }

    /** Forgets the saved user. */
    fun clear() {
        MMKV.mmkvWithID("app").encode("user", null as String?)
    }

    fun setLogin(login: Boolean) {
        MMKV.mmkvWithID("app").encode("login", login)
    }

    /** vipType "1" while vipEndTime is later than now, or "2" (permanent), of the logged-in user. */
    fun isVip(): Boolean {
        val user = UserInfoUtils.getUserInfo() ?: return false
        return when (user.vipType) {
            "1" -> DateFormatUtils.defaultFormatDate(user.vipEndTime).time > System.currentTimeMillis()
            "2" -> true
            else -> false
        }
    }

    fun hasPermission(): Boolean = isVip()
}
