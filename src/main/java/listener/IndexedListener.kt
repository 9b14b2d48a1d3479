package listener

import com.base.common.CommonInit
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.TryCatch
import com.flyjingfish.android_aop_core.listeners.OnPermissionsInterceptListener
import com.flyjingfish.android_aop_core.listeners.OnRequestPermissionListener
import com.flyjingfish.android_aop_core.listeners.OnThrowableListener

/**
 * AndroidAOP's listeners that CommonInit installs, one class by kind: 22 asks for a @Permission
 * method's permissions, 15 answers for a @TryCatch method that threw.
 */
class IndexedListener(@JvmField val kind: Int) : OnPermissionsInterceptListener, OnThrowableListener {

    override fun requestPermission(joinPoint: ProceedJoinPoint, permission: Permission, call: OnRequestPermissionListener) =
        CommonInit.requestPermission(joinPoint, permission, call)

    override fun handleThrowable(flag: String, throwable: Throwable?, tryCatch: TryCatch): Any? =
        CommonInit.handleTryCatch(flag, throwable, tryCatch)
}
