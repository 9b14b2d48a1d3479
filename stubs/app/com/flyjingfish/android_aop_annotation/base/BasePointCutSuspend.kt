// Stand-in for AndroidAOP 2.x's BasePointCutSuspend (not served; 1.3.1 has only BasePointCut): a
// cut for suspend methods, which decides whether and when joinPoint.proceed() runs. A cut that
// doesn't override invoke doesn't run the method when it is called from plain code.
package com.flyjingfish.android_aop_annotation.base

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend

interface BasePointCutSuspend<T : Annotation> : BasePointCut<T> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: T): Any? = null

    suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, anno: T): Any?
}
