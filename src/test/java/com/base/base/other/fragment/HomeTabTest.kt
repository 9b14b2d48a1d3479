/*
 * Seeds LitePal with three documents, one of them inside a folder, then hosts HomeFragment through
 * Screens and checks that its recordAdapter lists every document by updateTime, newest first,
 * whatever folder it is in. It then saves a fourth document, posts Event(10003) on the default
 * EventBus and calls Screens.idle. After that the list must have reloaded with the new document at
 * the top.
 */
package com.base.base.other.fragment

import android.app.Application
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {
    /**
     * Each call saves its row at once, and folderId defaults to 0. The test saves them with times
     * 1, 3, 2, so a list shown in insert order would not match the sorted order the assertion
     * expects.
     */
    private fun document(name: String, time: Long, folderId: Long = 0) =
        DocumentModel().apply { this.name = name; titleFormat = "DOC"; updateTime = time; this.folderId = folderId; save() }

    @Test
    fun homeListsEveryDocumentNewestFirstAndReloadsOnTheRefreshEvent() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        val folder = FolderModel().apply { name = "合同文件"; save() }
        document("old", 1)
        document("in a folder", 3, folder.id)
        document("new", 2)
        val fragment = HomeFragment()
        Screens.host(fragment)
        // Times 3, 2 and 1 give this order, and the document in the folder sits among the others.
        assertEquals(listOf("in a folder", "new", "old"), fragment.recordAdapter.items.map { it.name })

        document("newest", 4)
        // Only the event reloads the list; the document saved just above is not shown until the
        // event is handled.
        EventBus.getDefault().post(Event(10003))
        Screens.idle()
        assertEquals(listOf("newest", "in a folder", "new", "old"), fragment.recordAdapter.items.map { it.name })
    }
}
