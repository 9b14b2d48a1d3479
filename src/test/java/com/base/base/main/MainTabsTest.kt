package com.base.base.main

import android.app.Application
import com.base.base.other.fragment.Screens
import com.base.base.other.model.event.Event
import com.base.base.other.widget.NonSwipeableViewPager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTabsTest {
    @Test
    fun mainShowsHomeThenFolderTabOnTheFolderEvent() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        val pager = activity.findViewById<NonSwipeableViewPager>(com.base.base.R.id.viewPager)!!
        assertEquals(0, pager.currentItem)
        EventBus.getDefault().post(Event(10005))
        Screens.idle()
        assertEquals(1, pager.currentItem)
    }
}
