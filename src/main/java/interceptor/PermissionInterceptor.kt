package interceptor

import com.hjq.permissions.OnPermissionInterceptor

/** The interceptor CommonInit hands XXPermissions for a @Permission request, named by its tag. */
class PermissionInterceptor(@JvmField val tag: String) : OnPermissionInterceptor
