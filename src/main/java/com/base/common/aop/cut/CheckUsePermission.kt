package com.base.common.aop.cut

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CancellableContinuation

// The VIP sheet's answer to the call waiting in PermissionVipCut (CoroutineCallback): a granted
// permission resumes it and the wrapped call runs; a denied or cancelled one cancels it.
fun checkUsePermissionCallGranted(continuation: CancellableContinuation<in Boolean?>) = continuation.resume(true)

fun checkUsePermissionCallDenied(continuation: CancellableContinuation<in Boolean?>) {
    continuation.cancel(CancellationException("退出"))
}

fun checkUsePermissionCancel(continuation: CancellableContinuation<*>) {
    continuation.cancel(CancellationException("退出"))
}
