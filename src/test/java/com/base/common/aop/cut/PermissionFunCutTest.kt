/*
 * Calls PermissionFunCut.invokeSuspend directly with a hand-made join point whose proceed body
 * counts runs. Each call launches on the main dispatcher and then idles the main looper, so the
 * suspend advice finishes before the count is read. The three calls are checked in order: the free
 * use runs, a logged-out second call starts LoginActivity instead, and a logged-in call without
 * VIP still does not run.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.os.Looper
import com.base.common.aop.annotation.PermissionFun
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.tencent.mmkv.MMKV
import com.therouter.router.matchRouteMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * @PermissionFun(freeSize = 1): the first use runs free; after it, a logged-out user goes through
 * PermissionFunCut.toLogin (@PermissionLogin: the login screen) and a logged-in user without VIP through
 * PermissionFunCut.toCheckVip (@PermissionVip), and the woven gates don't let the method run.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionFunCutTest {
    @Test
    fun runsOnceFreeThenNotWithoutLoginOrVip() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var runs = 0
        // Activity.finish is passed only as the Method the constructor needs; the lambda stands in
        // for the call, so finish is not invoked and only runs changes.
        val joinPoint = ProceedJoinPointSuspend(Activity::class.java, arrayOf(), activity,
            Activity::class.java.getMethod("finish")) { _, _ -> runs++; Unit }
        val sign = PermissionFun(freeSize = 1, funName = "sign")
        val call = {
            GlobalScope.launch(Dispatchers.Main) { PermissionFunCut().invokeSuspend(joinPoint, sign) }
            shadowOf(Looper.getMainLooper()).idle()
        }

        call()
        assertEquals(1, runs)
        val deadline = System.currentTimeMillis() + 10_000
        // The login route must be loaded before the logged-out call, or the advice would have no
        // LoginActivity path to start.
        while (matchRouteMap("http://mb.ac/LoginActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        call()
        assertEquals("logged out", 1, runs)
        assertEquals("com.base.common.aaui.activity.vip.LoginActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        MMKV.mmkvWithID("app").encode("login", true)
        call()
        assertEquals("logged in, no VIP", 1, runs)
    }
}
