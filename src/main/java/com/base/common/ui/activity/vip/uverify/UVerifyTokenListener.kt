/*
 * Handles Umeng one-tap verification token results. On success code 600000 it posts the token, app
 * id, verify id and Umeng app key to the xc/login endpoint, then hands the parsed reply or the
 * error to MatchUVerifyMethod; code 600001 is only logged. On failure it calls tokenFailedAction
 * unless the code is 700000, then closes the login page and clears the helper's listeners and
 * registered view configs.
 */
package com.base.common.ui.activity.vip.uverify

import android.util.Log
import com.base.common.bean.BaseModel
import com.base.common.mvvm.base.getAppContext
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toObservable
import rxhttp.wrapper.param.RxHttp

class UVerifyTokenListener(val appId: Any, val verifyMethod: MatchUVerifyMethod, val joinPoint: ProceedJoinPointSuspend  ) : UMTokenResultListener {

    override fun onTokenSuccess(ret: String?) {
        // Any parse or request-building exception is caught and only printed, so neither login
        // callback fires in that case.
        try {
            val tokenRet = UMTokenRet.fromJson(ret)
            if ("600001" == tokenRet.code) {
                Log.i("TAG", "唤起授权页成功：$ret")
            }
            if ("600000" == tokenRet.code) {
                Log.i("TAG", "获取token成功：$ret")

                val token = tokenRet.token
                RxHttp.postForm("xc/login")
                    .add("appid", appId)
                    .add("verifyId", verifyMethod.mAuthHelper.getVerifyId(getAppContext()))
                    .add("uToken", token)
                    .add("userFrom", "2")
                    .add("umAppKey", UMUtils.getAppkey(getAppContext()))
                    .toObservable<BaseModel<String>>()
                    .subscribe({
                        verifyMethod.loginSuccessAction(it, joinPoint)
                    }, {
                        verifyMethod.loginErrorAction(it)
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTokenFailed(ret :String?) {
        Log.e("TAG", "获取token失败：$ret")
         val data = JSONObject(ret)
        if (data["code"] != "700000") {
            MainScope().launch {
                verifyMethod.tokenFailedAction(joinPoint)
            }
        }
        // This teardown runs for every failure code, including 700000, and does not wait for the
        // launched tokenFailedAction coroutine.
        verifyMethod.mAuthHelper.quitLoginPage()
        verifyMethod.mAuthHelper.releasePreLoginResultListener()
        verifyMethod.mAuthHelper.setAuthListener(null)
        verifyMethod.mAuthHelper.setUIClickListener(null)
        verifyMethod.mAuthHelper.removeAuthRegisterViewConfig()
        verifyMethod.mAuthHelper.removeAuthRegisterXmlConfig()

    }
}
