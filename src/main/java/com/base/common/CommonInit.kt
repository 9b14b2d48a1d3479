/*
 * Start-up hook that registers AndroidAop listeners for permission interception and for thrown
 * throwables. It also holds static entry points that take AndroidAop join points and annotations.
 * requestPermission builds an XXPermissions request for the join point's target, which can be an
 * Activity, a platform Fragment or an AndroidX Fragment. When the target is none of these, it
 * falls back to the top activity. Each request carries a PermissionInterceptor for the
 * annotation's tag and reports through a TaggedWorker that wraps the caller's listener.
 */
package com.base.common

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.util.Log
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_core.listeners.OnRequestPermissionListener
import com.blankj.utilcode.util.ActivityUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.TryCatch
import com.hjq.permissions.XXPermissions
import com.flyjingfish.android_aop_core.utils.AndroidAop
import interceptor.PermissionInterceptor
import listener.IndexedListener
import app.initializer.ApplicationInitializer
import app.worker.TaggedWorker

class CommonInit : ApplicationInitializer {

    override fun onCreate(application: Application) {

        Log.e("CommonInit","onCreate")
        // Both listeners are registered once at application creation, before any intercepted call
        // can reach them.
        AndroidAop.setOnPermissionsInterceptListener(IndexedListener(22))
        AndroidAop.setOnThrowableListener(IndexedListener(15))

    }

    fun attachBaseContext(base: Context) {
    }


    companion object {
        @JvmStatic
        fun handleTryCatch(flag: String, e: Throwable?, tryCatch: TryCatch): Any {
            // Ignores the flag, throwable and annotation and always returns 3.
            return 3

        }

        @JvmStatic
        fun requestPermission(
            joinPoint: ProceedJoinPoint, permission: Permission, call: OnRequestPermissionListener
        ) {
            var xxPermissions: XXPermissions?
            val target = joinPoint.getTarget()


            val value = permission.value
            val tag = permission.tag

            Log.e("CommonInit", "value:$value")
            Log.e("CommonInit", "tag:$tag")


            // These types don't overlap, so at most one of the three checks matches. Each match
            // builds the same request on that target.
            xxPermissions = if (target is Activity) {
                val activityPermissions = XXPermissions.with(target).permission(value).interceptor(
                    PermissionInterceptor(tag)
                )
                Log.e("CommonInit", "target is Activity")
                activityPermissions
            } else null
            if (target is Fragment) {
                xxPermissions = XXPermissions.with(target).permission(value).interceptor(
                    PermissionInterceptor(tag)
                )

                Log.e("CommonInit", "target is Fragment")

            }
            if (target is androidx.fragment.app.Fragment) {
                xxPermissions =
                    XXPermissions.with(target).permission(value).interceptor(PermissionInterceptor(tag))
                Log.e("CommonInit", "target is Fragment")
            }

            // Covers targets of any other type, such as a plain object, by using the activity
            // ActivityUtils reports as topmost.
            if (xxPermissions == null) {
                xxPermissions = XXPermissions.with(ActivityUtils.getTopActivity()).permission(value).interceptor(
                    PermissionInterceptor(tag)
                )
            }
            // The TaggedWorker gets the original listener, target and annotation, so the outcome
            // can be passed on to call.
            xxPermissions?.request(
                TaggedWorker(
                    call, target, permission
                )
            )

        }
    }
}
