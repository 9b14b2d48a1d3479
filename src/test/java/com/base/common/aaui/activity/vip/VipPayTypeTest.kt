/*
 * Drives the VIP centre as a user would: it waits until the centre's adapter holds goods, taps the
 * pay option and the open button, and agrees in the purchase notice. It then builds the next
 * started screen as a PayActivity and checks that the chosen type arrives as "wxpay". It also
 * checks that the web view loaded the H5 pay path carrying the id of the centre's first goods
 * item.
 */
package com.base.common.aaui.activity.vip

import com.base.common.aaui.activity.comm.StartSequenceTest.Companion.nextScreen
import com.base.common.aaui.activity.comm.StartSequenceTest.Companion.waitFor
import com.base.common.ui.fragment.Finger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pay type chosen in the VIP centre, on a 360x640dp phone, against the stand-in server's goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VipPayTypeTest {
    @Test
    fun weChatChosenInTheVipCentreOpensTheWeChatPayPage() {
        val center = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        waitFor("the goods") { center.adapter.items.isNotEmpty() }
        Finger.tap(center, Finger.showing(center.window.decorView, "微信支付")!!)
        Finger.tap(center, Finger.showing(center.window.decorView, "立即开通")!!)
        // The agreement is unticked: the purchase notice asks first, and agreeing pays.
        Finger.tap(center, Finger.showing(center.window.decorView, "同意")!!)

        var next = nextScreen()
        // A found intent is kept by the elvis, and nextScreen is only asked again while none has
        // come yet.
        waitFor("the pay screen") { next = next ?: nextScreen(); next != null }
        val pay = Robolectric.buildActivity(PayActivity::class.java, next).setup().get()
        assertEquals("wxpay", pay.payType)
        val page = shadowOf(pay.webView!!).lastLoadedUrl
        assertTrue(page, page.contains("wxPay/toWxH5Pay?goodsId=" + center.adapter.items.first().id))
    }
}
