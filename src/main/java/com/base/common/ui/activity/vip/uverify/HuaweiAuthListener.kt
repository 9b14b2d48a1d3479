/*
 * Receives the Huawei login callback, which passes the signed-in AuthAccount to onLoginSuccess.
 */
package com.base.common.ui.activity.vip.uverify

import com.huawei.hms.support.account.result.AuthAccount
import com.base.common.aaui.activity.OnHuaweiLoginCallBack

class HuaweiAuthListener : OnHuaweiLoginCallBack {
    override fun onLoginSuccess(authAccount: AuthAccount) {

    }


}
