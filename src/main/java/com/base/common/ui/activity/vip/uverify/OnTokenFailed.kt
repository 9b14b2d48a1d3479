package com.base.common.ui.activity.vip.uverify

import android.content.Context
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend

/**
 * Falls back to full login, using the Context taken as the first argument of the intercepted call.
 */
suspend fun onTokenFailed(method: MatchUVerifyMethod, joinPoint: ProceedJoinPointSuspend) {
    val context = joinPoint.args?.get(0) as Context
    method.toFullLogin(context)
}
