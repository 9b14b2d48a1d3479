package com.base.common.aaui.viewmodel.state

import auth.HuaweiLoginCallback
import com.huawei.hms.support.account.result.AuthAccount

class AuthAccountListener : HuaweiLoginCallback {
    override fun onAuthAccount(authAccount: AuthAccount) {
        // The account result needs no handling here
    }
}
