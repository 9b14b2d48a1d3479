package com.base.common.aaui.viewmodel.state

import com.base.common.aaui.activity.OnHuaweiLoginCallBack
import com.huawei.hms.support.account.result.AuthAccount

class AuthAccountListener : OnHuaweiLoginCallBack {
    override fun onLoginSuccess(authAccount: AuthAccount) {
        // The account result needs no handling here
    }
}
