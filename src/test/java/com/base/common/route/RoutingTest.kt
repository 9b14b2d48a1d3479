package com.base.common.route

import android.content.Intent
import android.os.Looper
import com.base.common.aaui.activity.vip.PayActivity
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's own start, paths of assets/therouter/routeMap.json open their screens through TheRouter, with their extras. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Navigates the way the app's callers do and returns the intent of the screen it started. */
    private fun open(navigator: Navigator): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        // TheRouter reads the asset on its own thread; MineFragment is the asset's last route.
        // (a look while the loader still adds entries may meet a ConcurrentModificationException: look again)
        while (runCatching { matchRouteMap("http://mb.frag/MineFragment") }.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        navigator.navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun payPathStartsPayActivityWhoseInjectorHandsItsStringAndObjectExtras() {
        val callback = Runnable { }
        val intent = open(
            TheRouter.build("http://mb.ac/PayActivity")
                .withString("mPayType", "alipay")
                .withObject("runnable", callback)
        )!!
        assertEquals(PayActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
        assertEquals("alipay", screen.payType)
        assertSame(callback, screen.closeCallback)
    }

    @Test
    fun unknownPathOpensNothing() {
        assertNull(open(TheRouter.build("http://mb.ac/NoSuchActivity")))
    }
}
