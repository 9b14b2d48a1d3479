/*
 * Builds an activity holding a TouchSwitchLayout with two 100x100 children side by side, with the
 * layout set away from the window corner. It then dispatches a down, a move and an up through the
 * decor view at window coordinates. Each child records the actions it receives and returns false
 * from its listener. The gesture must start on the left child; after the finger moves onto the
 * right child, the left child must get a cancel and the right child a fresh down, followed by the
 * up.
 */
package com.base.base.other.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The touch-switch layout: a gesture goes to the child under the finger, then to each child it slides onto. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchSwitchLayoutTest {
    @Test
    fun aFingerThatSlidesFromOneChildOntoTheNextHandsTheGestureOver() {
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val activity = controller.get()
            val seen = mutableListOf<String>()
            val layout = TouchSwitchLayout(activity)
            // two children side by side, neither of which takes the press itself
            listOf("left", "right").forEachIndexed { i, name ->
                val child = View(activity)
                // The recorded action names let the assertions check the exact sequence each child
                // saw.
                child.setOnTouchListener { _, e -> seen += "$name ${MotionEvent.actionToString(e.action)}"; false }
                layout.addView(child, FrameLayout.LayoutParams(100, 100).apply { leftMargin = 100 * i })
            }
            // the layout sits away from the window's top left corner
            activity.setContentView(FrameLayout(activity).apply {
                // The 150 and 120 margins make window and layout coordinates differ, so the test
                // only passes if the touch point is placed relative to the layout and not the
                // window.
                addView(layout, FrameLayout.LayoutParams(200, 100).apply { leftMargin = 150; topMargin = 120 })
            })
            shadowOf(Looper.getMainLooper()).idle()
            // Read after idling so layout has run. The x offsets 50 and 150 used below fall in the
            // left child (0..99) and the right child (100..199).
            val at = IntArray(2).also { layout.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 50, MotionEvent.ACTION_MOVE to 150, MotionEvent.ACTION_UP to 150).forEach { (action, x) ->
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x.toFloat(), at[1] + 50f, 0))
            }
            assertEquals("left ACTION_DOWN", seen.first())
            // The filter drops every left down, so it allows for the left child seeing that event
            // more than once, while the remaining events must arrive in exactly this order.
            assertEquals(listOf("left ACTION_CANCEL", "right ACTION_DOWN", "right ACTION_UP"), seen.filter { it != "left ACTION_DOWN" })
        }
    }
}
