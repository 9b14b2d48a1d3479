package com.base.common.ui.activity.vip.uverify

import android.content.Context
import android.widget.Toast
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.mvvm.base.appContext
import com.flyjingfish.android_aop_core.annotations.MainThread
import com.umeng.umverify.UMVerifyHelper
import login.LoginMode
import matcher.AopTarget

class MatchUVerifyMethod : AopTarget {
    /**
     * Must be assigned before quitLogin or onViewCreatedLogin runs, or access throws.
     */
    lateinit var mAuthHelper: UMVerifyHelper

    @MainThread
    fun mToast(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }

    @MainThread
    fun quitLogin(error: Boolean) {
        // Closes the page first, then drops every listener and custom view/XML config so the
        // helper keeps no references to this login.
        mAuthHelper.quitLoginPage()
        mAuthHelper.releasePreLoginResultListener()
        mAuthHelper.setAuthListener(null)
        mAuthHelper.setUIClickListener(null)
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.removeAuthRegisterXmlConfig()
        if (error) {
            Toast.makeText(appContext, "登录异常", Toast.LENGTH_SHORT).show()
        }
    }

    @PermissionLogin(mode = LoginMode.Full)
    suspend fun toFullLogin(context: Context) {

    }
}
