/*
 * Opens VipCenterActivity against the server's goods list and polls the main looper until the
 * adapter holds three goods. It then measures and lays out the list by hand so its rows exist as
 * child views. The test checks each row's name and prices, that the first goods' prices fill the
 * selected-price fields, and that tapping the third row changes those fields. Paying with the
 * agreement unticked must show the purchase notice popup.
 */
package com.base.common.aaui.activity.vip

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.common.R
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The VIP centre against the stand-in server's goods (stubs/server/data/vip-goods.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipCenterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads one text from the row view at position; rows exist as children only after the manual
     * measure and layout below.
     */
    private fun row(center: VipCenterActivity, position: Int, id: Int) =
        center.mViewBind.vipGoodsRcy.getChildAt(position).requireViewById<TextView>(id).text.toString()

    @Test
    fun listsTheServersGoodsWithPricesAndAsksForTheAgreementBeforePaying() {
        MMKV.initialize(app)
        val center = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // If the deadline passes with fewer than three items, the loop just ends and the row
        // assertions fail.
        while (center.adapter.items.size < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Measuring with 0 leaves both sizes unspecified. The 1000x3000 layout that follows gives
        // room for all three rows, since getChildAt(2) is used below.
        center.mViewBind.vipGoodsRcy.measure(0, 0)
        center.mViewBind.vipGoodsRcy.layout(0, 0, 1000, 3000)

        assertEquals(listOf("月度会员", "年度会员", "永久会员"), (0..2).map { row(center, it, R.id.goods_name) })
        // The second row shows its discounted price with a currency sign and its original price
        // with a prefix, so the numbers are formatted by the adapter.
        assertEquals("￥68", row(center, 1, R.id.discounted_price))
        assertEquals("原价:￥198", row(center, 1, R.id.price))
        // The first goods is picked at first; a tap picks another and its prices show.
        assertEquals("30" to "18", center.mViewBind.selectPrice.text.toString() to center.mViewBind.relPrice.text.toString())
        tap(center.mViewBind.vipGoodsRcy.getChildAt(2))
        // Tapping the third row puts its prices into selectPrice and relPrice, here 398 and 128.
        assertEquals("398" to "128", center.mViewBind.selectPrice.text.toString() to center.mViewBind.relPrice.text.toString())

        // Unticked agreement: paying first shows the purchase notice.
        tap(center.mViewBind.toPayAction)
        // The notice title is looked up in the decor view because the popup is attached there, not
        // to the activity's content.
        assertEquals("购买须知提醒", (center.window.decorView as ViewGroup).requireViewById<TextView>(R.id.notice_title).text.toString())
    }
}
