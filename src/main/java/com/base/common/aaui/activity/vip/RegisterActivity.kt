/*
 * Shows the registration screen and sends a validated account and password to
 * LoginViewModel.normalRegisterAndLogin. initView injects routed fields and reads the "channel"
 * and "config" entries from the "app" MMKV store to choose which alternative logins to show. It
 * then builds the clickable consent text and observes loginLv. RegisterClickHandler instances,
 * told apart by their integer argument, handle the Huawei login click, the register button and
 * login results. submitRegister checks the inputs in order and stops at the first failure.
 */
package com.base.common.aaui.activity.vip

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import app.callback.CheckableClickSpan
import app.callback.PrivacyLinkSpan
import com.base.base.other.activity.files.FunctionObserverWrapper
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.bean.SysInfoModel
import com.base.common.databinding.VipActivityRegisterBinding
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SpanUtils
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.Autowired
import app.vip.RegisterClickHandler

class RegisterActivity : BaseActivity<LoginViewModel, VipActivityRegisterBinding>() {
    /**
     * This field is filled by TheRouter.inject in initView, through
     * RegisterActivity__TheRouter__Autowired.
     */
    @Autowired
    @JvmField var callback: Runnable? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Injection runs first, so routed values are in place before any later code reads them.
        TheRouter.inject(this)

        mViewBind.titleBar.setTitle("注册")
        mViewBind.titleBar.setLeftClickListener { finish() }

        var channel: String? = MMKV.mmkvWithID("app").decodeString("channel")
        if (!TextUtils.isEmpty(channel)) {
            // Only the exact value "huawei" reveals Huawei login. A missing or different channel
            // leaves the view at its layout visibility.
            if ("huawei" == channel) {
                mViewBind.huaweiLoginText.visibility = View.VISIBLE
            }
        }
        val config: String? = MMKV.mmkvWithID("app").decodeString("config")
        // An empty config gives a null model. The safe call then gives null, TextUtils.isEmpty
        // treats it as empty, and WeChat login is hidden.
        val sysInfoModel: SysInfoModel? =
            if (TextUtils.isEmpty(config)) null else Gson().fromJson(config, SysInfoModel::class.java) as SysInfoModel?
        if (TextUtils.isEmpty(sysInfoModel?.wxAppKey)) {
            mViewBind.wxLoginText.visibility = View.GONE
        }
        // This check relies on both visibility decisions above. If neither alternative login is
        // visible, the more-logins button is hidden too.
        if (mViewBind.huaweiLoginText.visibility != View.VISIBLE &&
            mViewBind.wxLoginText.visibility != View.VISIBLE) {
            mViewBind.moreLoginButton.visibility = View.GONE
        }

        mViewBind.huaweiLoginText.singleClick(RegisterClickHandler(this, 0))
        mViewBind.actionRegisterLayout.singleClick(RegisterClickHandler(this, 1))

        // SpanUtils applies setClickSpan to the segment appended just before it, so each append
        // must come before its span call.
        val builder = SpanUtils()
        builder.append("我已阅读并同意")
        builder.setClickSpan(CheckableClickSpan(this, 2))
        builder.append("《隐私政策》")
        builder.setClickSpan(PrivacyLinkSpan(8))
        builder.append("、《用户协议》")
        builder.setClickSpan(PrivacyLinkSpan(9))
        mViewBind.privacyText.text = builder.create()
        // Without LinkMovementMethod the click spans never receive taps. A highlight color of 0
        // removes the tap highlight.
        mViewBind.privacyText.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.privacyText.highlightColor = 0

        mViewModel.loginLv.observe(this, FunctionObserverWrapper(RegisterClickHandler(this, 2)))
    }

    /**
     * Example: account "a", password "x", confirmation "y" passes the first two checks but hits
     * the mismatch toast, so no request is sent.
     */
    fun submitRegister() {
        val account = mViewBind.accountEdit.text.toString()
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, "请输入您的账号", Toast.LENGTH_SHORT).show()
            return
        }
        val password = mViewBind.loginPassword.text.toString()
        val passwordAgain = mViewBind.loginPasswordTwo.text.toString()
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (password != passwordAgain) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show()
            return
        }
        // This is reached only when all checks pass. The password is sent as typed, without
        // trimming.
        mViewModel.normalRegisterAndLogin(account, password)
    }

}
