package com.base.common.ui.fragment

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.base.common.R
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.bean.UserInfo
import com.base.common.mvvm.base.appViewModel
import com.base.common.utils.PopClickListener
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/**
 * The Mine page's header against the stand-in server, with the requests the login and register
 * screens make (UserBaseViewModel, LoginViewModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineAccountTest {
    private val name = "mine" + System.nanoTime()
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var mine: MineFragment

    @Before
    fun showMinePage() {
        MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication())
        // What InitApp's param-assembly hook (ActionLambda kind 8, not built yet) sends: the stored token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { param ->
            MMKV.mmkvWithID("app").decodeString("Authorization")?.let { param.addHeader("Authorization", it) }
        }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        mine = MineFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
    }

    @After
    fun close() {
        controller.close()
        // The app-wide AppViewModel outlives the test: leave it logged out, as the next test expects.
        appViewModel.userInfo.value = null
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun text(id: Int) = mine.requireView().requireViewById<android.widget.TextView>(id).text.toString()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun toasts(model: LoginViewModel) = mutableListOf<String>().also { list ->
        model.loadingChange.showToast.observeForever { list.add(it) }
    }

    @Test
    fun registerShowsTheAccountThenAWrongPasswordGetsTheServersMessageAndUnregisterEndsTheAccount() {
        assertEquals("登录/注册", text(R.id.username_tv))

        LoginViewModel().normalRegisterAndLogin(name, "secret")
        waitFor { text(R.id.username_tv) == name }
        assertEquals(name, text(R.id.username_tv))
        assertEquals("开通会员", text(R.id.vip_time_tv))

        val login = LoginViewModel()
        val messages = toasts(login)
        login.normalLogin(name, "wrong")
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf("密码错误"), messages)
        login.normalLogin(name, "secret")
        waitFor { login.loginLv.value != null }
        assertEquals("", login.loginLv.value)

        login.unregister()
        waitFor { login.lvData.value != null }
        assertEquals(true, login.lvData.value)
        login.normalLogin(name, "secret")
        waitFor { messages.size > 1 }
        assertEquals("用户不存在", messages.last())
    }

    @Test
    fun headerFollowsTheStoredAccount() {
        fun show(vipType: String?, vipEndTime: String?) {
            PopClickListener.saveUserInfo(Gson().fromJson("""{"userName":"u1","vipType":${Gson().toJson(vipType)},"vipEndTime":${Gson().toJson(vipEndTime)}}""", UserInfo::class.java))
            shadowOf(Looper.getMainLooper()).idle()
        }
        show("1", "2999-01-02 03:04:05")
        assertEquals(listOf("u1", "到期时间：2999-01-02", "立即续费"), listOf(text(R.id.username_tv), text(R.id.vip_time_tv), text(R.id.open_but_tv)))
        show("1", "2000-01-02 03:04:05")
        assertEquals("会员已到期", text(R.id.vip_time_tv))
        show("1", null)
        assertEquals("会员已到期", text(R.id.vip_time_tv))
        show("2", null)
        assertEquals("永久会员", text(R.id.vip_time_tv))

        MMKV.mmkvWithID("app").encode("login", false)
        appViewModel.userInfo.postValue(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("登录/注册", "开通会员", "立即开通"), listOf(text(R.id.username_tv), text(R.id.vip_time_tv), text(R.id.open_but_tv)))
    }
}
