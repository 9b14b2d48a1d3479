/*
 * Adds a MineFragment to a bare AppCompatActivity and checks its header and rows against the
 * stored account. Account changes go through PopClickListener.saveUserInfo or the app-wide
 * appViewModel. The main looper is idled after each change so the fragment's observers redraw
 * before the text is read.
 */
package com.base.common.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.base.common.R
import com.base.common.bean.SysInfoModel
import com.base.common.bean.UserInfo
import com.base.common.mvvm.base.appViewModel
import com.base.common.utils.PopClickListener
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.therouter.router.matchRouteMap
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine page's header by the stored account's state, and its login-gated rows. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var mine: MineFragment

    @Before
    fun showMinePage() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        mine = MineFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
    }

    @After
    fun close() {
        controller.close()
        // The app-wide AppViewModel outlives the test: leave it logged out, as the next test expects.
        appViewModel.userInfo.value = null
    }

    private fun text(id: Int) = mine.requireView().requireViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun headerFollowsTheStoredAccount() {
        // Saves a user with the given vipType and vipEndTime; Gson().toJson writes a Kotlin null
        // as a JSON null, so the field is null rather than the string "null".
        fun show(vipType: String?, vipEndTime: String?) {
            PopClickListener.saveUserInfo(Gson().fromJson("""{"userName":"u1","vipType":${Gson().toJson(vipType)},"vipEndTime":${Gson().toJson(vipEndTime)}}""", UserInfo::class.java))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Worked cases: type 1 ending 2999-01-02 03:04:05 shows only the date part and the renew
        // button; type 1 ending in 2000, or with no date, shows expired; type 2 with no date shows
        // lifetime membership.
        show("1", "2999-01-02 03:04:05")
        assertEquals(listOf("u1", "到期时间：2999-01-02", "立即续费"), listOf(text(R.id.username_tv), text(R.id.vip_time_tv), text(R.id.open_but_tv)))
        show("1", "2000-01-02 03:04:05")
        assertEquals("会员已到期", text(R.id.vip_time_tv))
        show("1", null)
        assertEquals("会员已到期", text(R.id.vip_time_tv))
        show("2", null)
        assertEquals("永久会员", text(R.id.vip_time_tv))

        // Logging out here clears both the MMKV login flag and the view model's user; after
        // idling, the header must fall back to its logged-out login word and open-membership
        // texts.
        MMKV.mmkvWithID("app").encode("login", false)
        appViewModel.userInfo.postValue(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("登录/注册", "开通会员", "立即开通"), listOf(text(R.id.username_tv), text(R.id.vip_time_tv), text(R.id.open_but_tv)))
    }

    @Test
    fun loggedOutTapOnALoginGatedRowGetsThePasswordLoginWhenOneClickLoginIsUnavailable() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // What the start leaves: the app config cached, Umeng (with its one-click login) set up.
        MMKV.mmkvWithID("app").encode("config", Gson().toJson(SysInfoModel()))
        UMConfigure.init(app, "key", "channel", UMConfigure.DEVICE_TYPE_PHONE, "")
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://mb.ac/LoginActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Under Robolectric the list has no size until it is measured and laid out; a 4000 px tall
        // layout gives it room to create holders for the bottom rows.
        val list = mine.mViewBind.recyclerView2.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // indexOfFirst gives -1 if no row has the feedback title; the holder is then null, and !!
        // fails the test.
        list.findViewHolderForAdapterPosition(mine.adapterBottom.items.indexOfFirst { it.title == "问题反馈" })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.base.common.aaui.activity.vip.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
