/*
 * Checks that booting App leaves AndroidAOP's permission listener and the stored channel in place,
 * and that a method guarded by @Permission runs only once the camera permission is held. The
 * permission test drives PermissionCut by hand on a ProceedJoinPoint aimed at CameraScreen.scan.
 * It then answers any permission request Android shows with a denial and returns how often scan
 * ran.
 */
package com.base.base.main

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.cut.PermissionCut
import com.flyjingfish.android_aop_core.utils.AndroidAop
import com.tencent.mmkv.MMKV
import listener.IndexedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App boots with its initializers, and @Permission asks Android through CommonInit's listener. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun bothInitializersRunAtStart() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // CommonInit: AndroidAOP's permission listener; InitApp: the channel stored in MMKV.
        assertTrue(AndroidAop.getOnPermissionsInterceptListener() is IndexedListener)
        // The channel read back from the MMKV store "app" must equal the string resource with this
        // id.
        assertEquals(RuntimeEnvironment.getApplication().getString(2131820686), MMKV.mmkvWithID("app").decodeString("channel"))
    }

    /** A screen with a method that needs the camera. */
    class CameraScreen : FragmentActivity() {
        /**
         * Counts calls of scan; each case uses a new activity, so each count starts at 0.
         */
        var runs = 0
        fun scan() { runs++ }
    }

    /** Calls a @Permission(CAMERA) method the way the woven join does, through AndroidAOP's PermissionCut. */
    private fun callWithCamera(granted: Boolean): Int {
        val activity = Robolectric.buildActivity(CameraScreen::class.java).setup().get()
        // Granting before the cut runs means no request is shown; without the grant, the cut's
        // request is answered below.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val joinPoint = ProceedJoinPoint(CameraScreen::class.java, arrayOf())
        // These setters are not public, so reflection points both the target and the original
        // method at scan, which is what proceeding calls on the target set next.
        for (setter in listOf("setTargetMethod", "setOriginalMethod")) ProceedJoinPoint::class.java
            .getDeclaredMethod(setter, java.lang.reflect.Method::class.java).apply { isAccessible = true }
            .invoke(joinPoint, CameraScreen::class.java.getMethod("scan"))
        joinPoint.target = activity
        PermissionCut().invoke(joinPoint, Permission(value = [Manifest.permission.CAMERA], tag = "扫描文档"))
        // Runs the main-thread work the cut posted, including any permission request.
        shadowOf(Looper.getMainLooper()).idle()
        // Android's permission dialog, answered "deny".
        shadowOf(activity).lastRequestedPermission?.let {
            // -1 is PackageManager.PERMISSION_DENIED, one result for the requested permission.
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(-1))
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity.runs
    }

    @Test
    fun permissionMethodRunsOnlyWhenGranted() {
        // Denied: scan never runs, so the count is 0. Granted: it runs once.
        assertEquals("denied", 0, callWithCamera(granted = false))
        assertEquals(1, callWithCamera(granted = true))
    }
}
