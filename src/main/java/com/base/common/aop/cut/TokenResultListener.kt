/*
 * Handles UMVerify login token results, with behaviour chosen by mType. Type 0 instances log the
 * result and release the authHelper's pre-login listener, on success or on the two-argument
 * failure. Other types, on success with code 600024, ask authHelper to accelerate the login page,
 * passing a new type 0 instance.
 */
package com.base.common.aop.cut

import android.util.Log
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

class TokenResultListener(val mInitMainCut:InitMainCut, val mType:Int) :
    UMPreLoginResultListener, UMTokenResultListener {
    override fun onTokenFailed(s: String, s1: String) {
        Log.e("TAG", "预取号失败: $s")
        mInitMainCut.authHelper.releasePreLoginResultListener()
    }

    override fun onTokenSuccess(s: String) {
        when (mType) {
            0 -> {
                Log.e("TAG", "预取号成功: $s")
                mInitMainCut.authHelper.releasePreLoginResultListener()
            }
            else -> {
                Log.e("init", "onTokenSuccess: $s")
                val tokenRet = UMTokenRet.fromJson(s)
                //只有获取号码成功后才能加速拉起授权页
                if ("600024" == tokenRet.code) {
                    // The new type 0 listener logs the result and releases the pre-login listener,
                    // and 5000 is the timeout given to accelerateLoginPage.
                    mInitMainCut.authHelper
                        .accelerateLoginPage(5000, TokenResultListener(mInitMainCut,0))
                }
            }
        }

    }

    /**
     * The single-argument failure only logs, for every type, and releases nothing.
     */
    override fun onTokenFailed(ret: String) {
        Log.e("init", "onTokenFailed: $ret")
    }
}
