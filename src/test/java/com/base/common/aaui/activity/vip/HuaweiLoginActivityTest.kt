/*
 * Starts the sign-in activity with MMKV set up and checks that it launches the account sign-in
 * intent for a result. It then feeds back RESULT_CANCELED with an empty intent. The activity must
 * then show one LoadingPopupView on its decor view whose only text is the failure message, stay
 * open, and finish once two more seconds of looper time have passed.
 */
package com.base.common.aaui.activity.vip

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Huawei sign-in with the stand-in Account Kit: silent sign-in fails, the sign-in page's answer
 * fails too (2009), the reason shows and the screen closes, back to the password login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HuaweiLoginActivityTest {
    @Test
    fun failedSignInShowsTheReasonAndCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(HuaweiLoginActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Idle so that work the activity posted while starting has run before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.huawei.hms.account.signIn", signIn.intent.action)

            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, Intent())
            shadowOf(Looper.getMainLooper()).idle()
            val decor = activity.window.decorView as ViewGroup
            // single() fails if the popup is missing or was added more than once.
            val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().single()
            val texts = mutableListOf<String>()
            // Gathers the text of every TextView in the popup, so the assertion proves the popup
            // holds exactly one text and not merely that the message appears somewhere.
            fun collect(v: android.view.View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(popup)
            assertEquals(listOf("登录失败\n请求华为帐号服务器失败"), texts)
            // Not finished yet: closing happens after a delay.
            assertFalse(activity.isFinishing)

            // Advancing the clock two seconds passes that delay, after which the activity has
            // finished.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertTrue(activity.isFinishing)
        }
    }
}
