package com.base.common.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.base.main.MainActivity
import com.base.common.aaui.activity.comm.LaunchActivity
import com.base.common.aaui.activity.comm.StartSequenceTest.Companion.find
import com.base.common.aaui.activity.comm.StartSequenceTest.Companion.nextScreen
import com.base.common.aaui.activity.comm.StartSequenceTest.Companion.waitFor
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.pop.PrivacyPopView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A user's finger: the view showing a word, and a touch at the centre of where a view lies on the screen. */
object Finger {
    fun showing(root: View, word: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == word -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { showing(root.getChildAt(it), word) }
        else -> null
    }

    /** Touches the screen of [activity] at the centre of [view], which must have a size and lie on the screen. */
    fun tap(activity: Activity, view: View) {
        val screen = activity.window.decorView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$box has a size and lies within the ${screen.width}x${screen.height} screen",
            !box.isEmpty && Rect(0, 0, screen.width, screen.height).contains(box))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, box.exactCenterX(), box.exactCenterY(), 0)
            screen.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

/** The Mine tab's account header, reached from the app's own start, on a 360x640dp phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MineHeaderTest {
    @Test
    fun loggedOutTheHeadersLoginWordTakesTheUserToTheLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        waitFor("privacy popup") { find(launch.window.decorView, PrivacyPopView::class.java) != null }
        find(launch.window.decorView, PrivacyPopView::class.java)!!.binding.positive.performClick()
        var next = nextScreen()
        waitFor("the main tabs") { next = next ?: nextScreen(); next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        Finger.tap(main, Finger.showing(main.window.decorView, "我的")!!)
        Finger.tap(main, Finger.showing(main.window.decorView, "登录/注册")!!)
        // Logged out, @PermissionLogin asks for a login: one-click login is unavailable, so the password login opens.
        next = nextScreen()
        waitFor("the login screen") { next = next ?: nextScreen(); next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }
}
