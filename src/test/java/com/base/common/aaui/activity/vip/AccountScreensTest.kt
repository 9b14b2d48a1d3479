/*
 * Runs the register, log-out, log-in and unregister flows through their activities against the
 * server RxHttp talks to. MineFragment sits in a plain activity so its username header shows the
 * login state after each step. A new account name on every run keeps registration clear of earlier
 * accounts. Each step taps a button, waits on the main looper until the screen finishes or a toast
 * appears, and then checks the header. After unregistering, a login with the old password is
 * refused with its own toast.
 */
package com.base.common.aaui.activity.vip

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.common.R
import com.base.common.ui.fragment.MineFragment
import com.tencent.mmkv.MMKV
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** The account screens against the stand-in server, with the Mine page beside them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreensTest {
    /**
     * The nanoTime suffix gives each test instance its own account name, so registration does not
     * meet an account left by a previous run.
     */
    private val name = "acct" + System.nanoTime()
    private lateinit var host: ActivityController<AppCompatActivity>
    private lateinit var mine: MineFragment

    @Before
    fun showMinePage() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Each request's parameters pass through ActionLambda, built with the application and 8,
        // before they are sent; close removes this hook.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { app.callback.ActionLambda(RuntimeEnvironment.getApplication(), 8)(it) }
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        mine = MineFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
    }

    @After
    fun close() {
        host.close()
        // Resets the client and clears the parameter hook so later tests do not inherit them.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun header() = mine.requireView().requireViewById<TextView>(R.id.username_tv).text.toString()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // When time runs out this returns quietly; the caller's next assertion is what fails.
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tap(view: View) {
        // Advancing the looper clock one second puts each click a second after the last one in
        // simulated time. Idling afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Popups are attached to the decor view, so their confirm button is found there rather than in
     * the activity's content.
     */
    private fun popupView(activity: AppCompatActivity, id: Int): View =
        (activity.window.decorView as ViewGroup).requireViewById(id)

    private fun tickAgreement(privacy: TextView) {
        val text = privacy.text as Spanned
        // Clicking the first clickable span of the privacy text is how the login steps tick the
        // agreement.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(privacy)
    }

    private fun login(password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mViewBind.accountEdit.setText(name)
        login.mViewBind.loginPassword.setText(password)
        tickAgreement(login.mViewBind.privacyText)
        tap(login.mViewBind.normalLoginLayout)
        return login
    }

    @Test
    fun registerLogOutLogInUnregister() {
        assertEquals("登录/注册", header())

        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.mViewBind.accountEdit.setText(name)
        register.mViewBind.loginPassword.setText("secret")
        register.mViewBind.loginPasswordTwo.setText("secret")
        tap(register.mViewBind.actionRegisterLayout)
        tap(popupView(register, R.id.action))
        waitFor { register.isFinishing }
        assertTrue(register.isFinishing)
        // Registration never ticks the agreement through the span, yet privacyText ends up
        // selected after the popup is confirmed.
        assertTrue(register.mViewBind.privacyText.isSelected)
        assertEquals(name, header())

        val user = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals("账号：$name", user.mViewBind.userNameText.text.toString())
        tap(user.mViewBind.loginOutText)
        assertTrue(user.isFinishing)
        assertEquals("登录/注册", header())

        // A wrong password leaves the screen open and shows an error toast; this activity is not
        // used again.
        val wrong = login("wrong")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        val right = login("secret")
        waitFor { right.isFinishing }
        assertTrue(right.isFinishing)
        assertEquals(name, header())

        val user2 = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        tap(user2.mViewBind.unregisterText)
        tap(popupView(user2, R.id.action))
        waitFor { user2.isFinishing }
        assertTrue(user2.isFinishing)
        assertEquals("登录/注册", header())
        // Clears earlier toasts so the wait below only ends on the one this login produces.
        ShadowToast.reset()
        login("secret")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
    }
}
