/*
 * Screens hosts a fragment in a bare AppCompatActivity and drives it: idling the looper, laying
 * out a RecyclerView so one of its rows can be tapped, and finding a shown popup view by type.
 * FolderTabTest uses it on FolderFragment to create, rename and delete a folder through the folder
 * popups. After each change it checks both the adapter's folder names and the LitePal rows.
 * Because the list reloads off the main thread, assertFolders polls until the adapter shows the
 * expected names.
 */
package com.base.base.other.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.widget.DeleteNotice
import com.base.base.other.widget.FolderMoreView
import com.base.base.other.widget.NewFolderPopView
import com.base.base.other.widget.ReNamePopView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Helpers for driving the folder screens: host a fragment, idle, tap a row or a row's child, find a popup. */
object Screens {
    /**
     * Advancing the clock by a second also runs tasks posted with delays under a second, not just
     * the ones already due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup, as AppCompat widgets need one when they
        // inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    fun tap(list: RecyclerView, position: Int, childId: Int = 0) {
        // RecyclerView binds rows only after layout; the tall 1080×4000 size leaves room for every
        // row these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById<View>(childId)!!).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> popup(activity: AppCompatActivity, type: Class<T>): T = find(activity.window.decorView, type)!!

    private fun <T : View> find(view: View, type: Class<T>): T? {
        // isShown requires the view and all its ancestors to be visible, so hidden or dismissed
        // popups are skipped.
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        // Children are searched in order, and the first match found wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderTabTest {
    @Before
    fun setUp() {
        // Sets up LitePal on the test application before the fragment or the test touches the
        // database.
        LitePal.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Only FolderModel entries count; the adapter's items may hold other kinds too.
     */
    private fun folderNames(fragment: FolderFragment) = fragment.adapter.items.filterIsInstance<FolderModel>().map { it.name }

    /** The list reloads on the IO threads after each change: waits for it to show [names]. */
    private fun assertFolders(names: List<String>, fragment: FolderFragment) {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s; the assert that follows reports the last names seen if
        // they never match.
        while (folderNames(fragment) != names && System.currentTimeMillis() < deadline) { Thread.sleep(20); Screens.idle() }
        assertEquals(names, folderNames(fragment))
    }

    @Test
    fun folderIsCreatedRenamedAndDeletedFromTheFolderTab() {
        val fragment = FolderFragment()
        val activity = Screens.host(fragment)
        // A fresh database starts with two folders already listed.
        assertEquals(listOf("签字盖章文件", "合同文件"), folderNames(fragment))

        // New folder: the top row's second entry opens the name popup; completing it makes a root folder.
        Screens.tap(fragment.mViewBind.topRv, 1)
        Screens.popup(activity, NewFolderPopView::class.java).binding.run {
            editText.setText("发票")
            secondButton.performClick()
        }
        Screens.idle()
        assertFolders(listOf("签字盖章文件", "合同文件", "发票"), fragment)

        // Rename: the row's "more" opens the folder menu, its rename entry the rename popup.
        val folder = LitePal.where("name = ?", "发票").findFirst(FolderModel::class.java)
        // A document inside the folder lets the final checks show that deleting the folder removes
        // its contents too.
        DocumentModel().apply { name = "inside"; titleFormat = "PDF"; folderId = folder.id; save() }
        // Position 2 is the third row, which here is the new folder; ivMore is its "more" button.
        Screens.tap(fragment.mViewBind.listRv, 2, com.base.base.R.id.ivMore)
        // In FolderMoreView, thirdTextView is the rename entry.
        Screens.popup(activity, FolderMoreView::class.java).binding.thirdTextView.performClick()
        Screens.idle()
        Screens.popup(activity, ReNamePopView::class.java).binding.run {
            editText.setText("收据")
            secondButton.performClick()
        }
        Screens.idle()
        // The new name has reached the database, not only the list.
        assertEquals("收据", LitePal.find(FolderModel::class.java, folder.id).name)
        assertFolders(listOf("签字盖章文件", "合同文件", "收据"), fragment)

        // Delete: Cancel in the confirm popup keeps the folder, OK removes it and what it holds.
        for (confirm in listOf(false, true)) {
            // The menu is opened again on each pass, since the previous pass dismissed it.
            Screens.tap(fragment.mViewBind.listRv, 2, com.base.base.R.id.ivMore)
            // In FolderMoreView, secondTextView is the delete entry, which opens the confirmation
            // popup.
            Screens.popup(activity, FolderMoreView::class.java).binding.secondTextView.performClick()
            Screens.idle()
            Screens.popup(activity, DeleteNotice::class.java).binding.run {
                (if (confirm) secondTextView else firstTextView).performClick()
            }
            Screens.idle()
        }
        assertFolders(listOf("签字盖章文件", "合同文件"), fragment) // the reload follows the deletion
        // The folder row is gone from the database.
        assertTrue(LitePal.where("id = ?", folder.id.toString()).find(FolderModel::class.java).isEmpty())
        // No document still points at the deleted folder's id.
        assertEquals(0, LitePal.where("folderId = ?", folder.id.toString()).count(DocumentModel::class.java))
    }
}
