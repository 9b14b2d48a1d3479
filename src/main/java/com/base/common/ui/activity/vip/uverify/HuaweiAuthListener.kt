package com.base.common.ui.activity.vip.uverify

import com.huawei.hms.support.account.result.AuthAccount
import login.HuaweiLoginCallback

/**
 * Receives the Huawei account once sign-in succeeds, through onAuthSuccess.
 */
class HuaweiAuthListener : HuaweiLoginCallback {
    override fun onAuthSuccess(authAccount: AuthAccount) {

    }


}
