package com.base.common.aaui.activity

import com.huawei.hms.support.account.result.AuthAccount

/** Told by HuaweiLoginActivity (its "callBack" object) about the signed-in Huawei account. */
interface OnHuaweiLoginCallBack {
    fun onLoginSuccess(authAccount: AuthAccount)
}
