package com.base.common.route

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.AutowiredItem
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
import org.robolectric.annotation.Config

/** Paths of assets/therouter/routeMap.json open their screens through TheRouter, with their extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoutingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Navigates the way the app's callers do and returns the intent of the screen it started. */
    private fun open(navigator: Navigator): Intent? {
        setContext(app) // what App.attachBaseContext hands TheRouter before init (no provider runs here)
        TheRouter.init(app)
        val deadline = System.currentTimeMillis() + 10_000
        // TheRouter reads the asset on its own thread; MineFragment is the asset's last route.
        // (a look while the loader still adds entries may meet a ConcurrentModificationException: look again)
        while (runCatching { matchRouteMap("http://mb.frag/MineFragment") }.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        navigator.navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** Runs TheRouter's parsers over a screen the way a `*__TheRouter__Autowired` injector does. */
    private fun <T> inject(target: Activity, type: String, key: String): T? {
        var value: T? = null
        TheRouter.parserList.forEach {
            it.parse<T>(type, target, AutowiredItem(type, key, 0, "", target.javaClass.name, key, false, "No desc."))
                ?.let { parsed -> value = parsed }
        }
        return value
    }

    @Test
    fun payPathStartsPayActivityWithItsStringAndObjectExtras() {
        val callback = Runnable { }
        val intent = open(
            TheRouter.build("http://mb.ac/PayActivity")
                .withString("mPayType", "wx")
                .withObject("runnable", callback)
        )!!
        assertEquals("com.base.common.aaui.activity.vip.PayActivity", intent.component!!.className)
        val screen = Robolectric.buildActivity(Activity::class.java, intent).get()
        assertEquals("wx", inject<String>(screen, "kotlin.String", "mPayType"))
        assertSame(callback, inject<Runnable>(screen, "java.lang.Runnable", "runnable"))
    }

    @Test
    fun unknownPathOpensNothing() {
        assertNull(open(TheRouter.build("http://mb.ac/NoSuchActivity")))
    }
}
