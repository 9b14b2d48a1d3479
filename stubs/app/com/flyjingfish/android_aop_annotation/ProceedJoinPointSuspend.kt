// Stand-in for AndroidAOP 2.x's ProceedJoinPointSuspend (only 1.3.1 is served, which has no suspend
// join point): the join point of a suspend method, handed to a BasePointCutSuspend by
// com.base.common.aop.AopJoin. args are the method's own arguments, without the Continuation.
package com.flyjingfish.android_aop_annotation

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProceedJoinPointSuspend(
    @JvmField val targetClass: Class<*>,
    @JvmField var args: Array<Any?>?,
    @JvmField val target: Any?,
    private val method: Method,
    private val call: (Array<Any?>?, Continuation<Any?>) -> Any?
) {
    /** The annotated method itself (its name, and its parameters with their annotations). */
    val targetMethod: Method get() = method

    /** Runs the method (or the next cut) with args; returns what it returns once it has resumed. */
    suspend fun proceed(): Any? = proceed(*(args ?: emptyArray()))

    suspend fun proceed(vararg args: Any?): Any? {
        this.args = arrayOf(*args)
        return suspendCoroutineUninterceptedOrReturn { continuation -> call(this.args, continuation) }
    }
}
