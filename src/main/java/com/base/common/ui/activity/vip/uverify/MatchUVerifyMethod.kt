/*
 * Intercepts the UVerify login call. When a token is already passed in, the original call runs
 * unchanged; otherwise it starts a U-Verify token request, and a listener holding this object and
 * the join point drives the rest. The helper created in invokeSuspend is stored in mAuthHelper,
 * which quitLogin and onViewCreatedLogin use later, so invokeSuspend must run before either of
 * them.
 */
package com.base.common.ui.activity.vip.uverify

import android.content.Context
import android.widget.Toast
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.mvvm.base.appContext
import com.flyjingfish.android_aop_core.annotations.MainThread
import com.umeng.umverify.UMVerifyHelper
import login.LoginMode
import app.worker.TaggedWorker
import com.base.common.bean.BaseModel
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.flyjingfish.android_aop_annotation.anno.AndroidAopMatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodSuspend

/**
 * The one-click (U-Verify) login that PermissionLoginCut.UVerify stands for: without a token it asks
 * U-Verify for one; the server's answer fills the token in and UVerify then logs in, and a failure
 * goes on to the password login (toFullLogin).
 */
@AndroidAopMatchClassMethod(targetClassName = "com.base.common.aop.cut.PermissionLoginCut", methodName = ["UVerify"])
class MatchUVerifyMethod : MatchClassMethodSuspend {
    /**
     * Accessing this before invokeSuspend has set it throws UninitializedPropertyAccessException.
     */
    lateinit var mAuthHelper: UMVerifyHelper

    @MainThread
    fun mToast(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }

    @MainThread
    fun quitLogin(error: Boolean) {
        // Closes the page and detaches every listener and custom view config from the helper; the
        // toast is shown only when error is true.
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

    /** UVerify(context, appId, token) */
    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, methodName: String): Any? {
        val args = joinPoint.args!!
        // A non-null token skips U-Verify entirely; args[1] must also be non-null below.
        if (args[2] != null) return joinPoint.proceed()
        val context = args[0] as Context
        mAuthHelper = UMVerifyHelper.getInstance(context, UVerifyTokenListener(args[1]!!, this, joinPoint))
        mAuthHelper.getLoginToken(context, 5000)
        // Returns at once; the login outcome arrives later through UVerifyTokenListener.
        return Unit
    }

    fun loginSuccessAction(model: BaseModel<String>, joinPoint: ProceedJoinPointSuspend) =
        TaggedWorker(6, this, joinPoint).accept(model)

    /**
     * Prints the error, then closes the login page with the error toast.
     */
    fun loginErrorAction(e: Throwable) {
        e.printStackTrace()
        quitLogin(true)
    }

    suspend fun tokenFailedAction(joinPoint: ProceedJoinPointSuspend) = onTokenFailed(this, joinPoint)

    @PermissionLogin(mode = LoginMode.Full)
    suspend fun toFullLogin(context: Context) {

    }
}
