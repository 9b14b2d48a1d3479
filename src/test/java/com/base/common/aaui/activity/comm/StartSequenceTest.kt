/*
 * Runs LaunchActivity as a first start and a later start would go. Each test waits on the main
 * looper for the privacy pop, answers it, and reads which activity the application started next.
 * Accepting stores privacyFirst as false and the fetched config in the MMKV store "app", so a
 * second launch skips the pop and goes straight to MainActivity; declining finishes the screen
 * with nothing started. The last test starts a second local server process whose app-info sets
 * openAd to "1" and points RxHttp's client at its port, expecting WelcomeActivity and then
 * MainActivity.
 */
package com.base.common.aaui.activity.comm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.base.common.aaui.pop.PrivacyPopView
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.ServerSocket
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins

/** The start as a user meets it: LaunchActivity's @InitMain/@InitPangLe cuts, then the next screen. */
@RunWith(RobolectricTestRunner::class)
class StartSequenceTest {

    companion object {
        /** Runs the main looper until [done] holds (the cuts wait on the stand-in server's answers). */
        fun waitFor(what: String, done: () -> Boolean) {
            // The 20-second deadline is checked after each idle, so a condition that never holds
            // ends in an AssertionError naming what was awaited instead of hanging.
            val end = System.currentTimeMillis() + 20_000
            while (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                // The sleep gives background work time to post its results back to the main looper
                // before the next idle.
                Thread.sleep(20)
            }
        }

        /**
         * Depth-first search that checks the view itself before its children and returns the first
         * match of the type, or null if the tree has none.
         */
        fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }

        /** The next screen the app started, as its class name. */
        fun nextScreen(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * setup drives the activity through create, start and resume, which is what starts the launch
     * sequence.
     */
    private fun launch(): Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    private fun privacyPop(activity: Activity) = find(activity.window.decorView, PrivacyPopView::class.java)

    /**
     * nextStartedActivity consumes the recorded intent, so it is kept the first time it is
     * non-null. The launch screen must also finish, so it hands over to the next screen rather
     * than staying behind it.
     */
    private fun waitForNext(activity: Activity): Intent {
        var next: Intent? = null
        waitFor("the next screen") { next = nextScreen(); next != null }
        waitFor("launch screen to finish") { activity.isFinishing }
        return next!!
    }

    @Test
    fun firstStartAsksPrivacyThenSecondStartGoesStraightOn() {
        val activity = launch()
        waitFor("privacy popup") { privacyPop(activity) != null }
        // Until the pop is answered, nothing has been started.
        assertNull("waits for the answer", nextScreen())
        privacyPop(activity)!!.binding.positive.performClick()
        assertEquals("com.base.base.main.MainActivity", waitForNext(activity).component!!.className)
        val app = MMKV.mmkvWithID("app")
        // decodeBool is given true as the default, so reading false proves the accept wrote the
        // flag.
        assertFalse(app.decodeBool("privacyFirst", true))
        assertTrue("config from the server", app.decodeString("config")!!.contains("\"channelName\":\"three\""))

        val again = launch()
        assertEquals("com.base.base.main.MainActivity", waitForNext(again).component!!.className)
        assertNull(privacyPop(again))
    }

    @Test
    fun decliningPrivacyClosesTheApp() {
        val activity = launch()
        waitFor("privacy popup") { privacyPop(activity) != null }
        privacyPop(activity)!!.binding.negtive.performClick()
        waitFor("launch screen to finish") { activity.isFinishing }
        assertNull(nextScreen())
        // It reads true even with true as the default, so declining never stored false.
        assertTrue(MMKV.mmkvWithID("app").decodeBool("privacyFirst", true))
    }

    @Test
    fun openAdConfigShowsSplashThenMain() {
        // A second stand-in server whose app config says openAd "1", reached through RxHttp's client.
        val data = File(System.getProperty("java.io.tmpdir"), "standin-openad-" + System.nanoTime()).apply { mkdirs() }
        // Copies the server's data directory so the edit to app-info.json stays in the temporary
        // copy.
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        File(data, "app-info.json").apply { writeText(readText().replace("\"openAd\": \"0\"", "\"openAd\": \"1\"")) }
        // Binding port 0 gets a free port from the OS, and the socket is closed at once so the
        // server process can take that port.
        val port = ServerSocket(0).use { it.localPort }
        val server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("standin.classpath"), "stubs/server/StandInServer.java",
            "$port", data.path, File(data, "work").path).inheritIO().start()
        val client = RxHttpPlugins.getOkHttpClient()
        try {
            // Every request keeps its host and path but gets the new port, so all RxHttp traffic
            // reaches the second server.
            RxHttpPlugins.init(client.newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(port).build()).build())
            }.build())
            // Polls until a TCP connection succeeds, since the server process starts on its own
            // and may not be listening yet.
            waitFor("second server") { runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess }
            // Marks privacy as already answered so the launch goes past the pop.
            MMKV.mmkvWithID("app").encode("privacyFirst", false)
            val next = waitForNext(launch())
            assertEquals(WelcomeActivity::class.java.name, next.component!!.className)

            // The splash: no ad is served, so it goes on to the main tabs.
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
            assertEquals("com.base.base.main.MainActivity", waitForNext(welcome).component!!.className)
        } finally {
            // Restores the original client and stops the server even when an assertion fails, so
            // later tests are not sent to this port.
            RxHttpPlugins.init(client)
            server.destroy()
        }
    }
}
