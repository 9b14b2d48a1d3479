package com.base.base.other.fragment

import android.app.Application
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.event.Event
import com.base.common.bean.SysInfoModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.therouter.setContext
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {
    private fun document(name: String, time: Long, folderId: Long = 0) =
        DocumentModel().apply { this.name = name; titleFormat = "DOC"; updateTime = time; this.folderId = folderId; save() }

    @Test
    fun homeListsEveryDocumentNewestFirstAndReloadsOnTheRefreshEvent() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        val folder = FolderModel().apply { name = "合同文件"; save() }
        document("old", 1)
        document("in a folder", 3, folder.id)
        document("new", 2)
        val fragment = HomeFragment()
        Screens.host(fragment)
        assertEquals(listOf("in a folder", "new", "old"), fragment.recordAdapter.items.map { it.name })

        document("newest", 4)
        EventBus.getDefault().post(Event(10003))
        Screens.idle()
        assertEquals(listOf("newest", "in a folder", "new", "old"), fragment.recordAdapter.items.map { it.name })
    }

    @Test
    fun loggedOutUserTappingScanGetsThePasswordLoginWhenOneClickLoginIsUnavailable() {
        val app = RuntimeEnvironment.getApplication()
        LitePal.initialize(app)
        MMKV.initialize(app)
        // What the start leaves: the app config cached, Umeng (with its one-click login) set up.
        MMKV.mmkvWithID("app").encode("config", Gson().toJson(SysInfoModel()))
        UMConfigure.init(app, "key", "channel", UMConfigure.DEVICE_TYPE_PHONE, "")
        setContext(app)
        TheRouter.init(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://mb.ac/LoginActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val fragment = HomeFragment()
        Screens.host(fragment)
        Screens.tap(fragment.mViewBind.topList, 0)
        Screens.idle()
        assertEquals("com.base.common.aaui.activity.vip.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
