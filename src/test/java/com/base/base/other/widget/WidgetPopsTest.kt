/*
 * Shows ReNamePopView and DeleteNotice through XPopup in a Robolectric AppCompatActivity and
 * presses their buttons with performClick. The rename pop opens with the given name in its edit
 * text. Confirming it closes the pop, detaches it from the window and hands the edited text to its
 * StringCallback once, while cancelling a second pop closes it without a callback. DeleteNotice
 * runs its Executable only from the second text view, never from the first.
 */
package com.base.base.other.widget

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The folder and document pops: rename and delete confirm or cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetPopsTest {
    /**
     * Idling the main looper after show lets the pop finish showing, so isShow and the view
     * positions are settled before the caller checks them.
     */
    private fun showRename(activity: AppCompatActivity, results: MutableList<String>): ReNamePopView {
        val pop = ReNamePopView(activity, "合同")
        pop.callback = StringCallback { results += it }
        XPopup.Builder(activity).asCustom(pop).show()
        shadowOf(Looper.getMainLooper()).idle()
        return pop
    }

    @Test
    fun confirmHandsOnTheEditedNameAndCancelDoesNot() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val results = mutableListOf<String>()
            val pop = showRename(activity, results)
            assertTrue(pop.isShow)
            assertEquals("合同", pop.binding.editText.text.toString())
            val content = pop.popupImplView
            // The content starts below the top and ends at the pop's bottom edge, so it is laid
            // out against the bottom.
            assertTrue(content.top > 0)
            assertEquals(pop.height, content.bottom)

            pop.binding.editText.setText("合同2")
            pop.binding.secondButton.performClick()
            assertFalse(pop.isShow)
            // A null parent shows the dismissed pop was removed from the window, not just hidden.
            assertNull(pop.parent)
            assertEquals(listOf("合同2"), results)

            val second = showRename(activity, results)
            second.binding.button.performClick()
            assertFalse(second.isShow)
            // results still holds only the first name, so the cancel delivered nothing.
            assertEquals(listOf("合同2"), results)
        }
    }

    @Test
    fun deleteNoticeRunsTheDeleteOnlyOnConfirm() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            var deletes = 0
            val cancelled = DeleteNotice(activity).apply { onCallBack = Executable { deletes++ } }
            XPopup.Builder(activity).asCustom(cancelled).show()
            // This click comes without idling after show, and it still closes the pop and leaves
            // deletes at 0.
            cancelled.binding.firstTextView.performClick()
            assertFalse(cancelled.isShow)
            assertEquals(0, deletes)

            val confirmed = DeleteNotice(activity).apply { onCallBack = Executable { deletes++ } }
            XPopup.Builder(activity).asCustom(confirmed).show()
            assertTrue(confirmed.isShow)
            // Only the second text view confirms; deletes goes from 0 to 1.
            confirmed.binding.secondTextView.performClick()
            assertFalse(confirmed.isShow)
            assertEquals(1, deletes)
        }
    }
}
