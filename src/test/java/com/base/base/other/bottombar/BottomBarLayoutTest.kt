/*
 * Rebuilds the main screen's layout inside a plain AppCompatActivity, gives its ViewPager three
 * empty fragments and binds the bottom bar to the pager. It then taps the third item and checks
 * two things: the pager moved to that page, and only that item's label has the selected colour.
 */
package com.base.base.other.bottombar

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.base.base.R
import com.base.base.databinding.ActivityMainBinding
import com.base.base.other.adapter.FragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's bottom bar, hooked to its ViewPager as MainActivity does it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarLayoutTest {
    @Test
    fun itemClickSwitchesPageAndMarksTheItem() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = ActivityMainBinding.inflate(activity.layoutInflater)
            activity.setContentView(binding.root)
            // Three blank pages, one for each bar item checked below.
            binding.viewPager.adapter = FragmentAdapter(activity.supportFragmentManager).also {
                it.pages = arrayListOf(Fragment(), Fragment(), Fragment())
            }
            binding.bottomBar.setViewPager(binding.viewPager)

            // Taps the bar's third direct child, which is taken to be the third item.
            binding.bottomBar.getChildAt(2).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(2, binding.viewPager.currentItem)
            val selected = ContextCompat.getColor(activity, R.color.color_main_bot_in)
            val normal = ContextCompat.getColor(activity, R.color.color_main_bot_un)
            // Reads the label colour of each of the three items; the tapped one should use
            // color_main_bot_in and the others color_main_bot_un.
            val colors = (0 until 3).map { binding.bottomBar.getChildAt(it).requireViewById<TextView>(R.id.tv_text).currentTextColor }
            assertEquals(listOf(normal, normal, selected), colors)
        }
    }
}
