package com.base.base.other.viewmodel.state

import app.callback.Trigger
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.activity.vip.RegisterActivity

/**
 * One callback class for several owners, told apart by kind. 28 (LoginActivity) and 29
 * (RegisterActivity) answer "agree" on the agreement notice: the agreement line counts as ticked,
 * then the login or the registration goes on.
 */
class MultiplexedCallback(val owner: Any?, val kind: Int) : Trigger {
    override fun fire() {
        when (kind) {
            28 -> (owner as LoginActivity).let {
                it.mViewBind.privacyText.isSelected = true
                it.validateAndLogin()
            }
            29 -> (owner as RegisterActivity).let {
                it.mViewBind.privacyText.isSelected = true
                it.submitRegister()
            }
        }
    }
}
