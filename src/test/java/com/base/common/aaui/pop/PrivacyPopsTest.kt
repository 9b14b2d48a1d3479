/*
 * Builds PrivacyNotice and PrivacyPopView over a bare activity and presses their buttons directly
 * through the view bindings. For the notice, kinds "1" and "2" pick different titles; cancel
 * dismisses without firing the Trigger, and the action button dismisses and fires it. For the
 * consent popup, one Cancelable records calls in order, so the final list shows that refusing
 * calls cancel and agreeing calls start, each exactly once.
 */
package com.base.common.aaui.pop

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.callback.Cancelable
import app.callback.Trigger
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The privacy consent popup and the login/purchase notice: what they show, and what each button does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPopsTest {
    @Test
    fun noticeShowsItsKindAndOnlyAgreeingFiresTheCallback() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // One counter serves both notices: it must still be 0 after the login notice's cancel
            // and exactly 1 after the purchase notice's action, so a stray call from either notice
            // shows up.
            var fired = 0
            val login = PrivacyNotice(activity, "1").apply { onCallBack = Trigger { fired++ } }
            XPopup.Builder(activity).asCustom(login).show()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("登录注册提醒", login.binding.noticeTitle.text.toString())
            assertTrue(login.binding.noticeContent.text.toString().startsWith("请仔细阅读《隐私政策》、《用户协议》"))
            login.binding.cancel.performClick()
            assertFalse(login.isShow)
            assertEquals(0, fired)

            val purchase = PrivacyNotice(activity, "2").apply { onCallBack = Trigger { fired++ } }
            XPopup.Builder(activity).asCustom(purchase).show()
            assertEquals("购买须知提醒", purchase.binding.noticeTitle.text.toString())
            purchase.binding.action.performClick()
            assertFalse(purchase.isShow)
            assertEquals(1, fired)
        }
    }

    @Test
    fun consentPopupStartsOnAgreeAndCancelsOnRefuse() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val calls = mutableListOf<String>()
            val listener = object : Cancelable {
                override fun start() { calls += "start" }
                override fun cancel() { calls += "cancel" }
            }
            val refused = PrivacyPopView(activity).apply { onCallBackListener = listener }
            XPopup.Builder(activity).asCustom(refused).show()
            assertTrue(refused.binding.contentTv.text.contains("《用户协议》"))
            // Refusing must dismiss the popup; whether it called cancel is read from calls only at
            // the end, where its entry must come before the agreed popup's.
            refused.binding.negtive.performClick()
            assertFalse(refused.isShow)

            val agreed = PrivacyPopView(activity).apply { onCallBackListener = listener }
            XPopup.Builder(activity).asCustom(agreed).show()
            agreed.binding.positive.performClick()
            assertFalse(agreed.isShow)
            assertEquals(listOf("cancel", "start"), calls)
        }
    }
}
