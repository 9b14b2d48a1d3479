/*
 * Guards methods marked with PermissionLogin: when the "app" MMKV store has "login" set, the
 * original method runs at once; otherwise the cut works out a Context and starts a login flow. The
 * cached "config" JSON is parsed into SysInfoModel to supply an appId. invoke serves plain methods
 * and invokeSuspend serves suspend ones, where the annotation's mode chooses between routing to
 * the login screen, UVerify, or a privacy popup. UVerify shares the same store: it writes
 * "Authorization" and "login", while the login callbacks read "user" and "login".
 */
package com.base.common.aop.cut

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.base.common.aaui.pop.PrivacyPopView
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.bean.SysInfoModel
import com.base.common.bean.UserInfo
import com.base.common.mvvm.base.appContext
import com.base.common.mvvm.base.appViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.netutil.HttpHelper
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.callback.Cancelable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.therouter.TheRouter

/**
 * Kept from shrinking, presumably so the AOP library can still find the cut by its class.
 */
@Keep
class PermissionLoginCut : BasePointCutSuspend<PermissionLogin> {

    suspend fun smallLogin(context: Context, appId: Long, joinPoint: ProceedJoinPointSuspend) {


    }

    /**
     * typeOf(...).javaType needs ExperimentalStdlibApi, and CheckResult is suppressed because the
     * Disposable returned by subscribe is dropped.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @SuppressLint("CheckResult")
    @Keep
    suspend fun UVerify(context: Context, appId: Long, token: String?){
        Log.e("通过","UVerify-token:" + (if (token == null) "null" else "***"))
        // With a null token UVerify only logs, so a null-token call stores nothing and sends no
        // request.
        token?.let {
            MMKV.mmkvWithID("app").encode("Authorization", it)
            // "login" is set true before the user-info response arrives, so later guarded calls
            // proceed straight away unless one of the handlers changes it.
            MMKV.mmkvWithID("app").encode("login", true)
            // The full generic Type is passed so the response keeps its LoginUser parameter. The
            // result goes to the shared CutDispatcher handlers and not back to this caller.
            HttpHelper.postJson2("xc/user/info")
                .toObservable<BaseModel<LoginUser>>(typeOf<BaseModel<LoginUser>>().javaType)
                .subscribe(CutDispatcher.loginHandler,CutDispatcher.loginErrorHandler);
        }

    }

    suspend fun fullLogin(context: Context, appId: Long, joinPoint: ProceedJoinPointSuspend) {

    }

    fun fullLogin1(context: Context, appId: Long, joinPoint: ProceedJoinPoint) {
    }


    /**
     * When logged out this returns null instead of the method's value, and the original body runs
     * only if the login screen's callback Runnable is invoked.
     */
    override fun invoke(joinPoint: ProceedJoinPoint, anno: PermissionLogin): Any? {
        Log.e("PermissionLoginCut","invoke")
        if (MMKV.mmkvWithID("app").decodeBool("login")) {
            return joinPoint.proceed()
        }
        val config =   MMKV.mmkvWithID("app").decodeString("config")
        var appConfig: SysInfoModel? = null
        // Empty or missing config leaves appConfig null, and with appConfig null the fullLogin1
        // call below is skipped.
        if (!TextUtils.isEmpty(config)) {
            appConfig = Gson().fromJson(config, SysInfoModel::class.java)
        }

        // The checks run in order and later matches overwrite earlier ones. When the target is
        // itself a suspend cut, the first argument is safe-cast, so a non-Context argument leaves
        // context null.
        var context: Context? = null
        if (joinPoint.target is Fragment) {
            context = (joinPoint.target as Fragment).activity as Context

        }
        if (joinPoint.target is Activity) {
            context = joinPoint.target as Context
        }
        if (joinPoint.target is BasePointCutSuspend<*>) {
            context = joinPoint.args?.getOrNull(0) as? Context
        }
        // The fallback accepts only an Activity as the first argument. Otherwise a toast is shown,
        // but navigation below still happens.
        if (context == null) {
            if (joinPoint.args?.getOrNull(0) is Activity) {
                context = joinPoint.args?.get(0) as Context
            } else {
                Toast.makeText(appContext, "请正确使用方法", Toast.LENGTH_SHORT).show()
            }
        }


        // The Runnable stored as "callback" calls proceed, so whatever receives it decides whether
        // and when the intercepted method runs.
        val navigator = TheRouter.build("http://mb.ac/LoginActivity")
        navigator.withObject("callback", Runnable {
            Log.e("callback","回调")
            joinPoint.proceed()
        })
        navigator.navigation()

        if (context != null && appConfig != null) {
            fullLogin1(context, appConfig.appId, joinPoint)
        }

        return null

    }


    /**
     * The result of proceed is discarded, so callers always get Unit. When logged out, no branch
     * here calls proceed.
     */
    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, login: PermissionLogin) :Any? {
        val mode = login.mode
        Log.e("PermissionLoginCut","${login.mode}")
        if (MMKV.mmkvWithID("app").decodeBool("login")) {

            (joinPoint as ProceedJoinPointSuspend)?.proceed()
            return Unit
        }
        val config =   MMKV.mmkvWithID("app").decodeString("config")
        var appConfig: SysInfoModel? = null
        if (!TextUtils.isEmpty(config)) {
            appConfig = Gson().fromJson(config, SysInfoModel::class.java)
        }
        var context: Context? = null
        // Runs on Main because it reads Fragment and Activity state and may show a Toast, which
        // needs a Looper thread.
        withContext(Dispatchers.Main) {
            if ((joinPoint as ProceedJoinPointSuspend)?.target is Fragment) {
                context = ((joinPoint as ProceedJoinPointSuspend)?.target as Fragment).activity as Context

            }
            if ((joinPoint as ProceedJoinPointSuspend)?.target is Activity) {
                context = (joinPoint as ProceedJoinPointSuspend)?.target as Context
            }
            if ((joinPoint as ProceedJoinPointSuspend)?.target is BasePointCutSuspend<*>) {
                context = (joinPoint as ProceedJoinPointSuspend)?.args?.get(0) as Context
            }
            if (context == null) {
                if ((joinPoint as ProceedJoinPointSuspend)?.args?.get(0) is Activity) {
                    context = (joinPoint as ProceedJoinPointSuspend)?.args?.get(0) as Context
                } else {
                    Toast.makeText(appContext, "请正确使用方法", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Without a Context the call ends quietly, with no login UI and no proceed.
        if (context == null) {return Unit}
        // Dispatch is by the enum constant's name, so any other name falls through to return Unit.
        when(mode.name){
            "Default" -> {
                // When UMConfigure is initialised, UVerify gets a null token, so this path only
                // logs. It also does nothing if appConfig is null.
                if(UMConfigure.isInit ){ // 初始化完成
                    appConfig?.let { UVerify(context!!, it.appId, null) }

                }else{
                    val navigator = TheRouter.build("http://mb.ac/LoginActivity")
                    // The callback publishes the stored user only while "login" is true; otherwise
                    // it posts null. postValue allows this from any thread.
                    navigator.withObject("callback", Runnable {
                        Log.e("callback","回调1")
                        var userInfo: UserInfo? = null
                        val decodeString = MMKV.mmkvWithID("app").decodeString("user")
                        if (!TextUtils.isEmpty(decodeString) && MMKV.mmkvWithID("app").decodeBool("login")) {
                            userInfo = Gson().fromJson(decodeString, UserInfo::class.java)
                        }
                        appViewModel.userInfo.postValue(userInfo)
                    })
                    navigator.navigation()

                }
            }
            "Small" ->{
                withContext(Dispatchers.Main){
                    // Suspends the caller until the popup reports back. start and cancel both
                    // resume with null, so both choices continue the same way.
                    suspendCancellableCoroutine <Any?>{
                        val popupOptions = PopupInfo()
                        // Later assignments win: shadowBgColor ends as the theme color, and
                        // isDismissOnBackPressed, isDismissOnTouchOutside and autoDismiss end false.
                        with(popupOptions){
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                            autoDismiss = true
                            hasShadowBg = true
                            atView = null
                            watchView = null
                            autoOpenSoftInput = true
                            isRequestFocus = true
                            shadowBgColor = 0
                            isLightStatusBar = 0
                            isLightNavigationBar = 0
                            enableDrag = true
                            isClickThrough = false
                            keepScreenOn = false
                            shadowBgColor = XPopup.getShadowBgColor()
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                            autoDismiss = false
                        }
                        // The popup is built on the target itself, so Small mode expects the
                        // annotated method to belong to an Activity.
                        val popView =PrivacyPopView((joinPoint as ProceedJoinPointSuspend)?.target as Activity)
                        popView.onCallBackListener = object : Cancelable {
                            override fun start() {
                                it.resume(null)
                            }
                            override fun cancel() = it.resume(null)

                        }
                        popView.popupInfo = popupOptions
                        popView.show()
                    }
                    Log.e("Login","请正确使用方法")

                }

            }
            "Full"  -> {
                // Same route and user-refresh callback as the uninitialised Default case. The
                // intercepted method is not resumed from this callback.
                val navigator = TheRouter.build("http://mb.ac/LoginActivity")
                navigator.withObject("callback", Runnable {
                    Log.e("callback","回调1")
                    var userInfo: UserInfo? = null
                    val decodeString = MMKV.mmkvWithID("app").decodeString("user")
                    if (!TextUtils.isEmpty(decodeString) && MMKV.mmkvWithID("app").decodeBool("login")) {
                        userInfo = Gson().fromJson(decodeString, UserInfo::class.java)
                    }
                    appViewModel.userInfo.postValue(userInfo)
                })
                navigator.navigation()
            }
        }


        return Unit

    }

}
