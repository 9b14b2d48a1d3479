/*
 * Opens MainActivity, checks that its pager holds three pages and starts on the first, then posts
 * Event(10005) on EventBus and expects the pager on page 1.
 */
package com.base.base.main

import com.base.base.other.fragment.Screens
import com.base.base.other.model.event.Event
import com.base.base.other.widget.NonSwipeableViewPager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Test
    fun mainShowsThreeTabsAndTheFolderEventSwitchesToFolder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        val pager = activity.findViewById<NonSwipeableViewPager>(com.base.base.R.id.viewPager)!!
        assertEquals("Home, Folder and the Mine tab that @InitMainPage adds", 3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        EventBus.getDefault().post(Event(10005))
        // Lets the subscriber's page switch run before the check.
        Screens.idle()
        assertEquals(1, pager.currentItem)
    }
}
