package com.base.common.ui.activity.vip.uverify

import android.content.Context
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend

/**
 * Starts full login with the intercepted call's Context, then closes the U-Verify page that
 * method's helper holds.
 */
suspend fun onViewCreatedLogin(method: MatchUVerifyMethod, joinPoint: ProceedJoinPointSuspend) {
    val context = joinPoint.args?.get(0) as Context
    method.toFullLogin(context)
    method.mAuthHelper.quitLoginPage()
}
