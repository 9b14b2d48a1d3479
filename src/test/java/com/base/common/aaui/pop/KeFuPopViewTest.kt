/*
 * Shows KeFuPopView through an XPopup builder over a plain AppCompatActivity and idles the main
 * looper so the popup attaches. It checks that the popup sits directly on the activity's decor
 * view, with the title as given and the account number shown behind a label prefix. A click on the
 * popup view itself dismisses it. The checks then confirm that it is detached from the decor view,
 * not just hidden.
 */
package com.base.common.aaui.pop

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.common.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The customer-service popup shows its account over the activity; a tap on the shade closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeFuPopViewTest {
    @Test
    fun showsItsAccountOverTheActivityAndATapOutsideDismissesIt() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val pop = KeFuPopView(activity).apply {
                title = "在线客服"
                kefuNo = "kf001"
            }
            XPopup.Builder(activity).asCustom(pop).show()
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(pop.isShow)
            assertSame(activity.window.decorView, pop.parent)
            assertEquals("在线客服", pop.requireViewById<TextView>(R.id.title).text.toString())
            assertEquals("账号：kf001", pop.requireViewById<TextView>(R.id.kefu_no).text.toString())

            pop.performClick()
            assertFalse(pop.isShow)
            assertNull(pop.parent)
            assertEquals(-1, (activity.window.decorView as ViewGroup).indexOfChild(pop))
        }
    }
}
