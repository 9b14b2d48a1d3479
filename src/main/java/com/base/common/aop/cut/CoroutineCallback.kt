/*
 * Bridges callback-style interfaces to either a suspended coroutine or a login result. The
 * constructor argument is read as a CancellableContinuation by start, cancel and
 * checkUsePermission, but as a UserInfo by accept. start resumes the continuation with true.
 * cancel either hands the continuation to a permission-cancel routine on the main thread or
 * cancels it with an error. checkUsePermission routes it to a granted or denied routine depending
 * on UserUtils.hasPermission. accept, used as an RxJava Consumer, stores or clears the logged-in
 * user and posts it to the app view model.
 */
package com.base.common.aop.cut

import app.callback.Cancelable
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.bean.UserInfo
import com.base.common.mvvm.base.getAppViewModel
import com.base.common.utils.UserUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

class CoroutineCallback(private val rxJoinContinuation: Any?, private val type: Int) :
    Cancelable, Consumer<Any> {
    override fun start() {
        (rxJoinContinuation as CancellableContinuation<Boolean>).resumeWith(Result.success(true))
    }

    override fun cancel() {
        // Type 0 defers to checkUsePermissionCancel on the main dispatcher; any other value
        // cancels the continuation at once with this throwable as the cause.
        when (type) {
            0 -> {
                GlobalScope.launch(Dispatchers.Main) {
                    checkUsePermissionCancel(rxJoinContinuation as CancellableContinuation<*>)
                }
            }
            else -> {
                val e = Throwable("退出")
                (rxJoinContinuation as CancellableContinuation<*>).cancel(e)
            }
        }
    }

    //判断权限
    fun checkUsePermission() {
        if (UserUtils.hasPermission()) {
            GlobalScope.launch(Dispatchers.Main) {
                checkUsePermissionCallGranted((rxJoinContinuation as CancellableContinuation<in Boolean?>))
            }
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                checkUsePermissionCallDenied(rxJoinContinuation as CancellableContinuation<in Boolean?>)
            }
        }
    }

    override fun accept(t: Any) {
        val loginInfo = t as BaseModel<LoginUser?>
        // Only code 200 counts as success, and data is then asserted non-null. The user keeps the
        // password taken from the UserInfo passed to the constructor, and a null user marks the
        // app as logged out.
        if (loginInfo.code == 200) {
            val user = loginInfo.data!!.user
            if (user != null) {
                user.password = (rxJoinContinuation as UserInfo?)?.password
            }
            if(user == null) {
                MMKV.mmkvWithID("app").encode("login", false)
            } else {
                MMKV.mmkvWithID("app").encode("user", Gson().toJson(user))
                MMKV.mmkvWithID("app").encode("login", true)
            }
            getAppViewModel().userInfo.postValue(user)
        } else {
            // Any other code logs the user out: the token, stored data and login flag are reset,
            // and observers receive null.
            UserUtils.setToken(null)
            UserUtils.clear()
            UserUtils.setLogin(false)
            getAppViewModel().userInfo.postValue(null)
        }
    }
}
