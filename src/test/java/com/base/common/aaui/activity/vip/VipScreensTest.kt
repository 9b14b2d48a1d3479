/*
 * Runs the pay, feedback and VIP-state screens against a server reached over RxHttp, with a fresh
 * user registered and logged in before each test. logIn puts the token and the login flag into the
 * "app" MMKV store, so the screens find a logged-in session, and close clears the flag afterwards.
 * The pay test plays the web page's part itself: it fetches the loaded URL, feeds the order number
 * to the JS bridge and hands the pay-app URL to the web view client. It then checks the status
 * popup and the close callback. The feedback test checks the phone check and the row written to
 * the server's reports file.
 */
package com.base.common.aaui.activity.vip

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.EditText
import com.base.common.R
import app.vip.PayJsBridge
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.utils.UserUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The VIP, payment and feedback screens against the stand-in server that the test run starts. */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A nanoTime suffix gives each run its own user name, so register does not meet an account
     * left by an earlier run, and the feedback row can later be picked out by it.
     */
    private val name = "vip" + System.nanoTime()
    private lateinit var token: String

    @Before
    fun logIn() {
        // Register's result is only awaited, not checked; login then returns the token in data,
        // and the !! fails the setup if the server sends none.
        RxHttp.postForm("xc/register").add("appid", 1001L).add("username", name).add("password", "pw")
            .add("userFrom", 3).toClass<BaseModel<String>>().blockingFirst()
        token = RxHttp.postForm("xc/login").add("appid", 1001L).add("username", name).add("password", "pw")
            .add("userFrom", 3).toClass<BaseModel<String>>().blockingFirst().data!!
        MMKV.mmkvWithID("app").encode("Authorization", token)
        MMKV.mmkvWithID("app").encode("login", true)
        // TheRouter loads its route map on its own thread; waiting up to 10 s for the MineFragment
        // route lets later navigations find their paths, and on timeout the test simply goes on.
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://mb.frag/MineFragment") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @After
    fun close() {
        MMKV.mmkvWithID("app").encode("login", false)
    }

    /**
     * Polls the condition every 20 ms for up to 15 s, idling the main looper each round so posted
     * callbacks and LiveData updates run; it returns quietly on timeout and leaves the next
     * assertion to fail.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun payingEndsUnpaidAndTheUserIsStillNotVip() {
        var closed = false
        // Navigates the way callers do, with goods 1, wxpay and a Runnable that records the
        // screen's close; Robolectric only records the started intent, so the activity is then
        // built from it by hand.
        val navigator = TheRouter.build("http://mb.ac/PayActivity")
        navigator.extras.putLong("goodsId", 1L)
        navigator.extras.putString("mPayType", "wxpay")
        navigator.extras.putString("remark", "remark")
        navigator.withObject("runnable", Runnable { closed = true })
        navigator.navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(PayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val pay = controller.get()
        val web = shadowOf(pay.webView!!)
        assertEquals("wxpay", pay.payType)

        // The page's part (Robolectric's WebView loads nothing): it opens the order on the server,
        // hands its number to the bridge and moves on to the pay app.
        val html = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl)
            .header("Authorization", web.lastAdditionalHttpHeaders["Authorization"]!!).build()).execute().body!!.string()
        // The page is expected to call sendOrder with a quoted run of digits; the regex takes
        // those digits as the order number, and !! fails the test if the page holds no such call.
        val orderNo = Regex("sendOrder\\('(\\d+)'\\)").find(html)!!.groupValues[1]
        (web.getJavascriptInterface("JsBridge") as PayJsBridge).sendOrder(orderNo)
        val toApp = Uri.parse("weixin://wap/pay?orderNo=$orderNo")
        // Hands the pay-app URL to the web view client as the page's own navigation would; the
        // client must pass it on to an outside activity, which the started intent's data then
        // shows.
        web.webViewClient.shouldOverrideUrlLoading(pay.webView, object : WebResourceRequest {
            override fun getUrl() = toApp
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(toApp, shadowOf(app).nextStartedActivity.data)

        controller.pause().resume() // back from the pay app: the order status is polled
        var status: LoadingPopupView? = null
        val decor = pay.window.decorView as ViewGroup
        // Only direct children of the decor are searched, and pay.asLoading is skipped so the
        // screen's own loading popup is not taken for the status popup.
        waitFor { status = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().firstOrNull { it !== pay.asLoading }; status != null }
        // One more second on the main looper lets any timed work run, so the following check
        // proves the popup stays rather than closing by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(status!!.isShow && !pay.isFinishing && !closed) // the outcome stays up to be read
        status!!.performClick() // a tap beside it closes it, and the screen
        assertTrue(pay.isFinishing)
        assertTrue(closed)
        // The order was never paid, so the server must have granted neither vipType 1 nor 2.
        val user = RxHttp.postForm("xc/user/info").toClass<BaseModel<LoginUser>>().blockingFirst().data!!.user
        assertNotEquals("1", user.vipType)
        assertNotEquals("2", user.vipType)
    }

    @Test
    fun feedbackWithABadPhoneIsRefusedAndAGoodOneIsStoredOnTheServer() {
        val controller = Robolectric.buildActivity(ReportActivity::class.java).setup()
        val report = controller.get()
        // The name suffix makes the message unique, so single() at the end finds exactly one
        // stored row.
        val message = "扫描后页面是空白的 " + name
        report.requireViewById<EditText>(R.id.ed_msg).setText(message)
        // Both phones have 11 digits: 12912345678 is refused and 13912345678 accepted, so the
        // check looks at more than the length.
        report.requireViewById<EditText>(R.id.ed_phone).setText("12912345678")
        report.requireViewById<android.view.View>(R.id.to_report).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast())

        report.requireViewById<EditText>(R.id.ed_phone).setText("13912345678")
        report.requireViewById<android.view.View>(R.id.to_report).performClick()
        var thanks: LoadingPopupView? = null
        val decor = report.window.decorView as ViewGroup
        waitFor { thanks = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().firstOrNull(); thanks != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(thanks!!.isShow && !report.isFinishing) // the thanks stay up to be read
        thanks!!.performClick() // a tap beside them closes them, and the screen
        assertTrue(report.isFinishing)
        // The server writes tab-separated rows to this file; the row ending in the message must
        // hold the user name and the phone as neighbouring fields.
        val stored = File("target/stand-in-server/reports.tsv").readLines().single { it.endsWith(message) }
        assertTrue(stored.contains("\t$name\t13912345678\t"))
    }

    @Test
    fun aTimedVipWithoutAnEndDateIsNotVip() {
        // Writes a user with vipType 1 and no vipEndTime straight into MMKV; isVip must read the
        // missing end date as not VIP.
        MMKV.mmkvWithID("app").encode("user", "{\"userName\":\"$name\",\"vipType\":\"1\"}")
        assertFalse(UserUtils.isVip())
    }
}
