/*
 * Seeds one folder and three root documents, A, B and C, with update times 3, 2 and 1, each backed
 * by small files, then drives SelectManagerActivity by tapping rows and its move, copy and delete
 * buttons. Move and copy start MoveAndCopyActivity; intoFolder builds it from the queued intent
 * and sends the selection into the seeded folder. The tests then read the LitePal rows and the
 * files on disk. Because rootNames sorts by updateTime descending, untouched rows read A, B, C.
 */
package com.base.base.other.activity

import android.app.Application
import android.content.Intent
import com.base.base.other.fragment.Screens
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.widget.DeleteNotice
import com.therouter.router.matchRouteMap
import com.therouter.inject.getAutowiredIndex
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Multi-select (SelectManagerActivity) at the root: move, copy and delete selected documents. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var folder: FolderModel

    @Before
    fun setUp() {
        // Routes and injectors are registered after start-up, so setup polls for up to 10 seconds
        // until both the MoveAndCopyActivity route and its autowired injector are found; past the
        // deadline it goes on regardless.
        val deadline = System.currentTimeMillis() + 10_000 // App's TheRouter loads its routes and injectors
        while ((runCatching { matchRouteMap("http://xcframework/activity/MoveAndCopyActivity") }.getOrNull() == null ||
                MoveAndCopyActivity::class.java !in getAutowiredIndex().keys) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // save gives the folder the id that folderDocs and intoFolder match on.
        folder = FolderModel().apply { name = "合同文件"; updateTime = 1L; save() }
        listOf("A" to 3L, "B" to 2L, "C" to 1L).forEach { (name, time) ->
            val dir = File(app.getExternalFilesDir(null), "cache/temp").apply { mkdirs() }
            val file = File(dir, "$name.pdf").apply { writeText(name) }
            val thumbnail = File(dir, "$name.JPEG").apply { writeText(name) }
            // folderId keeps its default, which is what rootNames reads as the root (folderId =
            // 0).
            DocumentModel().apply { this.name = name; titleFormat = "PDF"; tempPath = file.path; thumbnailPath = thumbnail.path; updateTime = time; save() }
        }
    }

    /**
     * Descending updateTime puts A (3) before B (2) before C (1).
     */
    private fun rootNames() = LitePal.where("folderId = 0").order("updateTime desc").find(DocumentModel::class.java).map { it.name }
    private fun folderDocs() = LitePal.where("folderId = ?", folder.id.toString()).find(DocumentModel::class.java)

    /** Opens multi-select at the root and taps the named documents. */
    private fun select(vararg names: String): SelectManagerActivity {
        val screen = Robolectric.buildActivity(SelectManagerActivity::class.java, Intent().putExtra("fromHome", false)).setup().get()
        Screens.idle()
        // Each name is tapped at its row's adapter index; rows that are not documents are skipped
        // by the safe cast.
        names.forEach { name -> Screens.tap(screen.mViewBind.recyclerView, screen.adapter.items.indexOfFirst { (it as? DocumentModel)?.name == name }) }
        return screen
    }

    /** Runs the move/copy screen that the last click started: into the folder, then its action button. */
    private fun intoFolder() {
        // The move or copy click only queued the start; here the intent is taken from the queue
        // and the screen is built from it.
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(MoveAndCopyActivity::class.java, intent).setup().get()
        Screens.idle()
        Screens.tap(screen.mViewBind.recyclerView, screen.adapter.items.indexOfFirst { it is FolderModel && it.id == folder.id })
        screen.mViewBind.toAction.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the screen to finish, idling the looper so its work can
        // complete on the main thread.
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); Screens.idle() }
    }

    @Test
    fun movedDocumentsLeaveTheRootAndCopiesStandInBothPlaces() {
        val moving = select("A", "B")
        moving.mViewBind.toMove.performClick()
        intoFolder()
        assertTrue("the select screen closes", moving.isFinishing)
        assertEquals(setOf("A", "B"), folderDocs().map { it.name }.toSet())
        // Only the document that was not moved stays at the root.
        assertEquals(listOf("C"), rootNames())

        val copying = select("C")
        copying.mViewBind.toCopy.performClick()
        intoFolder()
        assertTrue(copying.isFinishing)
        // A copy leaves C at the root as well as in the folder.
        assertEquals(listOf("C"), rootNames())
        val copy = folderDocs().single { it.name == "C" }
        val original = LitePal.where("folderId = 0").findFirst(DocumentModel::class.java)
        // The copy points at its own file, which holds the original's text.
        assertTrue(copy.tempPath != original.tempPath && File(copy.tempPath!!).readText() == "C")
    }

    @Test
    fun deleteAsksFirstAndOkRemovesRowsAndFiles() {
        val files = LitePal.findAll(DocumentModel::class.java).map { File(it.tempPath!!) }
        val screen = select("A", "C")
        // The first round taps the dialog's first button, which must leave all three rows; the
        // second round taps the second button, which deletes.
        for (confirm in listOf(false, true)) {
            screen.mViewBind.toDelete.performClick()
            Screens.idle()
            Screens.popup(screen, DeleteNotice::class.java).binding.run { (if (confirm) secondTextView else firstTextView).performClick() }
            Screens.idle()
            if (!confirm) assertEquals(listOf("A", "B", "C"), rootNames())
        }
        assertEquals(listOf("B"), rootNames())
        assertEquals(listOf("B"), screen.adapter.items.filterIsInstance<DocumentModel>().map { it.name })
        // findAll returned the rows in insertion order, A, B, C, so only B's file is left.
        assertEquals(listOf(false, true, false), files.map { it.exists() })
    }
}
