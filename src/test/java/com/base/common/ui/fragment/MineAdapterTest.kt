/*
 * Hosts a RecyclerView with MineAdapter in a bare activity, submits one row of type 1 and one of
 * type 2, and lays the list out at 1080x1920 so both rows exist as children. The children are then
 * read in order. Both show their titles, and only the type-2 row has its switch visible, while the
 * type-1 row's switch is GONE, not just invisible.
 */
package com.base.common.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.common.R
import com.base.common.bean.MineItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mine page's rows: each shows its title, and only a type-2 row shows its switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineAdapterTest {
    @Test
    fun rowsShowTitleAndOnlyTypeTwoShowsTheSwitch() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            activity.setContentView(list)
            val adapter = MineAdapter()
            list.adapter = adapter
            adapter.submitList(listOf(MineItem(title = "关于我们", type = 1), MineItem(title = "个性化推荐", type = 2)))
            // Idling runs any work submitList posted, so the adapter holds both items before the
            // list is measured.
            shadowOf(Looper.getMainLooper()).idle()
            // Exact 1080x1920 specs give the list a size; until it is measured and laid out,
            // getChildAt would find no row views to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)

            val first = list.getChildAt(0)
            val second = list.getChildAt(1)
            assertEquals("关于我们", first.requireViewById<TextView>(R.id.title).text.toString())
            assertEquals(View.GONE, first.requireViewById<View>(R.id.switchBtn).visibility)
            assertEquals("个性化推荐", second.requireViewById<TextView>(R.id.title).text.toString())
            assertEquals(View.VISIBLE, second.requireViewById<View>(R.id.switchBtn).visibility)
        }
    }
}
