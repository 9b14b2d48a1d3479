// Stand-in for AndroidAOP 2.x's MatchClassMethodSuspend (not served; 1.3.1 has only MatchClassMethod):
// the class that @AndroidAopMatchClassMethod sends a matched suspend method to, which decides whether
// and when joinPoint.proceed() runs. com.base.common.aop.AopJoin hands the calls on.
package com.flyjingfish.android_aop_annotation.base

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend

interface MatchClassMethodSuspend : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? = null

    suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, methodName: String): Any?
}
