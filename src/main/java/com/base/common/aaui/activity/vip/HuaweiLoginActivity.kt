/*
 * A hand-off screen that signs the user in with a Huawei account, passes the account to the
 * injected callBack and then finishes. initView first injects callBack through TheRouter and
 * registers the result launcher, then tries silent sign-in. If silent sign-in fails with an
 * ApiException, the Huawei authorization screen is launched and its result is parsed in the
 * launcher callback. Any other failure, or a failed authorization, shows a popup that closes the
 * screen after 1.5 seconds.
 */
package com.base.common.aaui.activity.vip

import com.therouter.TheRouter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.base.common.aaui.activity.OnHuaweiLoginCallBack
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.databinding.AActivityHuaweiLoginBinding
import com.blankj.utilcode.util.ActivityUtils
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Description: 华为登录授权的中转页面
 */
class HuaweiLoginActivity : BaseActivity<LoginViewModel, AActivityHuaweiLoginBinding>() {
    /**
     * Null when nothing was injected; a successful sign-in then just finishes without reporting
     * the account.
     */
    @JvmField
    var callBack: OnHuaweiLoginCallBack? = null

    // 注册 Activity 结果回调，用以接收官方 SDK 返回的登录结果回调，对应新版 onActivityResult() 回调机制
    lateinit var huaweiLogin: ActivityResultLauncher<Intent>

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        // Launchers must be registered before the activity reaches STARTED, so this runs in
        // initView. huaweiLogin is lateinit and is launched only from the silent-sign-in failure
        // listener below.
        huaweiLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 华为授权页面返回的登录结果
            Log.e("HuaweiLogin", "huawei2 login fail: $result")
            // A missing result intent, for example when the user backs out, finishes at once with
            // no popup and no callback.
            if (result.data == null) {
                finish()
            } else {
                val authHuaweiId = AccountAuthManager
                    .parseAuthResultFromIntent(result.data)
                if (authHuaweiId.isSuccessful) {
                    // 登录成功，通过回调返回数据
                    callBack?.onLoginSuccess(authHuaweiId.result)
                    finish()
                } else {
                    // A non-ApiException or an unlisted status code maps to an empty reason, so
                    // the popup shows only the failure header line.
                    val failureMsg = when ((authHuaweiId.exception as? ApiException)?.statusCode) {
                        2002 -> "应用尚未授权，需要授权"
                        2003 -> "参数不合法"
                        2005 -> "网络异常"
                        2026 -> "儿童帐号不支持独立授权"
                        2008 -> "授权失败"
                        2009 -> "请求华为帐号服务器失败"
                        2012 -> "用户取消登录"
                        2013 -> "正在登录中"
                        else -> ""
                    }
                    // 登录失败
                    val text = "登录失败\n$failureMsg"
                    showLoginFailure(text)
                }
            }
        }

        // 静默登录流程
        // huawei 登录前的配置初始化
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .createParams()
        // The service is bound to the current top activity rather than to this one. Its
        // signInIntent is reused below for the interactive fallback.
        val service = AccountAuthManager.getService(ActivityUtils.getTopActivity(), authParams)

        service.silentSignIn()
            .addOnSuccessListener { account ->
                callBack?.onLoginSuccess(account!!)
                finish()
            }
            .addOnFailureListener { exception ->
                Log.e("HuaweiLogin", "huawei login fail: ${exception.message}")
                if (exception is ApiException) {
                    // 静默登录失败时拉起华为授权页面
                    Log.e("HuaweiLogin", "huawei1 login fail: ${exception.message}")
                    val signInIntent = service.signInIntent
                    signInIntent.putExtra("intent.extra.isfullscreen", true)

                    huaweiLogin.launch(signInIntent)
                } else {
                    showLoginFailure("登录失败")
                }
            }
    }

    // 弹出登录失败提示，弹窗关闭后结束页面
    private fun showLoginFailure(message: String) {
        // The loading view shows message as its title and uses these settings instead of XPopup's
        // builder defaults.
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnBackPressed = true
        popupInfo.isDismissOnTouchOutside = true
        popupInfo.autoDismiss = true
        popupInfo.hasShadowBg = true
        popupInfo.atView = null
        popupInfo.watchView = null
        popupInfo.autoOpenSoftInput = true
        popupInfo.isRequestFocus = true
        popupInfo.shadowBgColor = 0
        popupInfo.isLightStatusBar = 0
        popupInfo.isLightNavigationBar = 0
        popupInfo.enableDrag = true
        popupInfo.isClickThrough = false
        popupInfo.keepScreenOn = false
        // shadowBgColor and isLightNavigationBar were reset to 0 above. These later values are the ones kept.
        popupInfo.shadowBgColor = XPopup.getShadowBgColor()
        popupInfo.isLightNavigationBar = 1
        val style = LoadingPopupView.Style.Spinner
        val popupView = LoadingPopupView(this)
        popupView.setStyle(style)
        popupView.setTitle(message)
        popupView.setStyle(style)
        popupView.popupInfo = popupInfo
        popupView.show()
        // finish runs only when the popup dismisses after 1500 ms, so the activity stays open
        // while the message is visible.
        popupView.delayDismissWith(1500) { finish() }
    }
}
