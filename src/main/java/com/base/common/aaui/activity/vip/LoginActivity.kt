/*
 * Runs the login screen: it pre-fills the account, picks which third-party login entries to show
 * from the cached channel and config, builds the privacy-consent text, and wires clicks to
 * LoginClickHandler and RegisterNavigationHandler. Account login goes through validateAndLogin
 * into LoginViewModel.normalLogin. TheRouter injection runs first so that callback is set before
 * anything reads it.
 */
package com.base.common.aaui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.google.gson.Gson
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.bean.SysInfoModel
import com.base.common.bean.UserInfo
import com.base.common.databinding.VipActivityLoginBinding
import com.base.common.mvvm.ext.view.isTrimEmpty
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.mvvm.ext.view.textStringTrim
import com.blankj.utilcode.util.SpanUtils
import com.tencent.mmkv.MMKV
import com.therouter.router.Autowired
import com.therouter.TheRouter
import app.callback.CheckableClickSpan
import app.callback.PrivacyLinkSpan
import app.vip.LoginClickHandler
import app.vip.RegisterNavigationHandler
import com.base.base.other.activity.files.FunctionObserverWrapper

class LoginActivity : BaseActivity<LoginViewModel,VipActivityLoginBinding>() {

    /**
     * TheRouter injects this action under the key "callback"; it stays null when the caller passes
     * none.
     */
    @JvmField
    @Autowired(name = "callback")
    var callback: Runnable? = null

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        mViewBind.titleBar.setTitle("登录")
        mViewBind.titleBar.setLeftClickListener { finish() }

        //账号来源为3时回填账号
        val userJson = MMKV.mmkvWithID("app").decodeString("user")
        // A missing or empty user JSON gives null, so the account field keeps whatever the layout
        // put there.
        val user = if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java) as UserInfo?
        if (user != null && user.userFrom == "3") {
            mViewBind.accountEdit.setText(user.userName)
        }
        val channel = MMKV.mmkvWithID("app").decodeString("channel")
        // Any other channel, or no channel, leaves the Huawei entry at its layout visibility.
        if (!TextUtils.isEmpty(channel) && "huawei" == channel) {
            //是华为渠道。显示华为登录
            mViewBind.huaweiLoginText.visibility = View.VISIBLE
        }
        mViewBind.huaweiLoginText.singleClick(LoginClickHandler(0, this))//华为登录
        val config = MMKV.mmkvWithID("app").decodeString("config")
        // A missing config gives a null res, so res?.wxAppKey is null and the WeChat entry is
        // hidden, the same as with an empty key.
        val res = if (TextUtils.isEmpty(config)) null else Gson().fromJson(
            config,
            SysInfoModel::class.java
        ) as SysInfoModel?
        if (TextUtils.isEmpty(res?.wxAppKey)) {
            //说明没有微信登录。把微信登录隐藏了
            mViewBind.wxLoginText.visibility = View.GONE

        }
        // This runs after both visibility choices, so the "more login" button is hidden only when
        // neither option is showing.
        if (mViewBind.huaweiLoginText.visibility != View.VISIBLE
            && mViewBind.wxLoginText.visibility != View.VISIBLE
        ) {
            mViewBind.moreLoginButton.visibility = View.GONE
        }
        val builder = SpanUtils()
        builder.append("我已阅读并同意")
        // A tap on the leading phrase goes to CheckableClickSpan; the two document titles get
        // PrivacyLinkSpan, each with its own code.
        builder.setClickSpan(CheckableClickSpan(this, 1))
        builder.append("《隐私政策》").setClickSpan(PrivacyLinkSpan(6))
        builder.append("、《用户协议》").setClickSpan(
            PrivacyLinkSpan(
                7
            )
        )
        mViewBind.privacyText.text = builder.create()
        // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
        // stops a tapped span from being tinted.
        mViewBind.privacyText.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.privacyText.setHighlightColor(Color.TRANSPARENT)

        mViewBind.titleBar.setLeftClickListener { finish() }
        mViewBind.toRegisterText.singleClick(RegisterNavigationHandler(this))//切换到注册

        //观察登录状态变化
        // loginLv is posted only after a login that succeeded (failures come as the server's
        // message in a toast): run the action that asked for the login, then close.
        mViewModel.loginLv.observe(this, FunctionObserverWrapper(LoginClickHandler(1, this)))

        //账号密码登录
        mViewBind.normalLoginLayout.singleClick(LoginClickHandler(2, this))
    }


    /**
     * 点击登录按钮（验证输入合法性，如果不合法，则提示）
     */
    fun validateAndLogin() = when {
        // The checks run in order, so an empty account is reported before the password, and both
        // are tested after trimming.
        mViewBind.accountEdit.isTrimEmpty() -> {
            showToast("请输入您的账号")
        }
        mViewBind.loginPassword.isTrimEmpty() -> {
            showToast("请输入密码")
        }

        else-> {
            // The same trimmed text that passed the checks above is sent to normalLogin.
            val account = mViewBind.accountEdit.textStringTrim()
            val password = mViewBind.loginPassword.textStringTrim()
            mViewModel.normalLogin(account,password)
        }
    }

}
