/*
 * Wraps a suspend method annotated InitMain with app start-up on the main dispatcher. The first
 * time, it waits on a privacy popup that cannot be dismissed. It then fetches system info and
 * caches it as JSON under config in the app MMKV store. It uses that info to configure Umeng, the
 * verify helper and the WeChat keys. Only if all of this succeeds does it run the annotated method
 * and then try to restore a saved login.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.base.common.aaui.pop.PrivacyPopView
import com.base.common.aop.annotation.InitMain
import com.base.common.bean.BaseModel
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.base.common.utils.UserInfoUtils
import com.flyjingfish.android_aop_core.annotations.MainThread
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.umverify.UMVerifyHelper
import app.netutil.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import rxhttp.toAwait
import rxhttp.toObservable
import app.worker.TaggedWorker

class InitMainCut : BasePointCutSuspend<InitMain> {
    lateinit var authHelper: UMVerifyHelper

    // Only the suspend entry point is supported
    override fun invoke(joinPoint: ProceedJoinPoint, anno: InitMain): Any? {
        Toast.makeText(getAppContext(), "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
        // Returning null without calling proceed means the annotated body never runs on this path.
        return null
    }

    suspend fun init(joinPoint: ProceedJoinPointSuspend) {

        Log.e("InitMainCut", "初始化")
        // The outer try covers JSON parsing and SDK setup. The inner try covers only the network
        // call, so a failed request still falls through to the cached config.
        try {
            try {
                val baseModel = HttpHelper.postForm2("xc/app/info").toAwait<BaseModel<SysInfoModel>>().await()
                if (baseModel.code == 200) {
                    val data = baseModel.data
                    val mmkv = MMKV.mmkvWithID("app")
                    if (data == null) {
                        // When data is null an empty string is stored, and the isEmpty check below
                        // treats it like a missing entry.
                        mmkv.encode("config", "")
                    } else {
                        val toJson = Gson().toJson(data)
                        mmkv.encode("config", toJson)
                    }
                } else {
                    Log.e("init", "系统异常")
                }
            } catch (e: Exception) {
                Log.e("init", "服务器异常")
            }
            val config: String? = MMKV.mmkvWithID("app").decodeString("config")
            var infoModel = if (TextUtils.isEmpty(config)) {
                null
            } else {
                Gson().fromJson(config, SysInfoModel::class.java)
            }
            // Example: on a first start with no network, the request throws and decodeString finds
            // nothing. A default SysInfoModel is then both used and written back, so later reads
            // of config get a value.
            if (infoModel == null) {
                infoModel = SysInfoModel()
                MMKV.mmkvWithID("app")
                    .encode("config", Gson().toJson(infoModel))
            }
            Log.e("init", "服务器参数${infoModel}")
            UMConfigure.init(getAppContext(), infoModel.umAppId, infoModel.channelName, UMConfigure.DEVICE_TYPE_PHONE, "")

            Log.e("初始化友盟登录", "初始化友盟登录")
            initAuthSdk(infoModel.uverifyAppSecret,infoModel.wxAppKey,infoModel.wxAppSecret)
        } catch (e: Exception) {
            showToast()
            return
        }
        // This try is kept apart from the one above so that an init failure returns before
        // proceed. restoreLoginState runs only after the annotated method returns normally.
        try {
            joinPoint.proceed()
            restoreLoginState()
        } catch (e: Exception) {
            showToast()
            return
        }
    }

    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, anno: InitMain) {
        withContext(Dispatchers.Main) {
            val mmkv = MMKV.mmkvWithID("app")
            // The default is true, so a store without the key shows the popup.
            val privacyFirst = mmkv.decodeBool("privacyFirst", true)
            if (privacyFirst) {
                // Wait until the user has answered the privacy dialog
                suspendCancellableCoroutine<Any> { con ->
                    val activity = joinPoint.target as Activity
                    // Every dismiss path is turned off, so the coroutine continues only when the
                    // popup's callback resumes the continuation handed to TaggedWorker.
                    val popupOptions = PopupInfo()
                    popupOptions.shadowBgColor = XPopup.getShadowBgColor()
                    popupOptions.isDismissOnBackPressed = false
                    popupOptions.isDismissOnTouchOutside = false
                    popupOptions.autoDismiss = false
                    PrivacyPopView(activity).apply {
                        onCallBackListener = TaggedWorker(18, con, joinPoint)
                    }.apply {
                        popupInfo = popupOptions
                    }.show()
                }
                // The flag is cleared only after the coroutine resumes, so a cancelled wait leaves
                // it set and the popup shows again next time.
                MMKV.mmkvWithID("app").encode("privacyFirst", false)
                init(joinPoint)
            } else {
                init(joinPoint)
            }
        }
    }

    fun initAuthSdk(authInfo: String?, wxKey: String?, wxSecret: String?) {
        // authHelper is lateinit and assigned only here, so reading it before initAuthSdk runs
        // throws UninitializedPropertyAccessException.
        authHelper = UMVerifyHelper.getInstance(
            getAppContext(), TokenResultListener(this, 1)
        )
        authHelper.setLoggerEnable(true)
        Log.e("setAuthSDKInfo", if (authInfo != null) "set" else "null")
        // Without a secret the helper is still created but is neither configured nor
        // environment-checked. WeChat keys are set only when both of them are non-null.
        if (authInfo != null) {
            authHelper.setAuthSDKInfo(authInfo)
            authHelper.checkEnvAvailable(2)
        }
        if (wxKey != null && wxSecret != null) {
            PlatformConfig.setWeixin(wxKey, wxSecret)
        }

    }
    companion object {
        // Logs in again with the stored credentials
        fun restoreLoginState() {
            // Does nothing unless the login flag is true; decodeBool returns false for a missing
            // key. Otherwise it posts the stored password and user fields, any of which may be
            // null, to xc/login. The response goes through LoginUserMapper, then to
            // CoroutineCallback, with errors going to CutDispatcher.logoutHandler.
            val mmkv = MMKV.mmkvWithID("app")
            val login = mmkv.decodeBool("login")
            if (login) {

                val sysInfo = UserInfoUtils.getSysInfo()
                val userInfo = UserInfoUtils.getUserInfo()
                HttpHelper.postJson2("xc/login")
                    .add("appid", sysInfo?.appId)
                    .add("password", mmkv.decodeString("pass"))
                    .add("username", userInfo?.userName)
                    .add("mobile", userInfo?.userPhone)
                    .add("userFrom", userInfo?.userFrom)
                    .toObservable<BaseModel<String>>()
                    .flatMap(LoginUserMapper, false, Int.MAX_VALUE)
                    .subscribe(
                        CoroutineCallback(userInfo, 2),
                        CutDispatcher.logoutHandler
                    )
            }
        }
    }

    @MainThread
    fun showToast() {
        // Reached from the catch blocks in init, which run inside the Main context set by
        // invokeSuspend.
        Toast.makeText(getAppContext(), "服务器异常", Toast.LENGTH_SHORT).show()
    }
}
