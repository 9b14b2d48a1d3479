/*
 * Covers the page jobs an image document offers from its preview and editor screens: saving as
 * PDF, the PDF view mode, moving and copying pages, dragging to reorder, and deleting after a
 * confirm. Fixture documents are saved straight into LitePal with solid-colour PNG pages.
 * openPreview loads them through ImagePreViewModel.initItem and opens the preview by its route.
 * openEditor opens that preview first, then builds the editor directly with the document set on
 * it. Results are read back from LitePal, the files on disk, the shared SingletonDocImage list and
 * the screens' adapters. waitFor runs the main looper until background work has delivered.
 */
package com.base.base.other.activity.files

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.base.base.R
import com.base.base.other.widget.DeleteNotice
import java.time.Duration
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import java.io.File
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The page jobs of an image document, from the preview and editor screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The page list is shared between screens, so it is emptied before each test to keep one
        // test's pages out of the next.
        SingletonDocImage.clean()
    }

    private fun waitFor(what: () -> Boolean) {
        // Gives up after 20 s with IllegalStateException("timed out"), checking every 10 ms after
        // idling the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** An image document with one page per colour, each a width x height PNG, saved as the scanner does. */
    private fun imageDocument(name: String, vararg colors: Int, width: Int = 300, height: Int = 400): DocumentModel {
        // The document is saved first so that doc.id exists for its pages.
        val doc = DocumentModel().apply { this.name = name; titleFormat = "IMG"; save() }
        colors.forEachIndexed { index, color ->
            val file = File(app.getExternalFilesDir(null), "$name-$index.png")
            // Each page is a single colour, 300x400 by default. That lets a test pick out a page
            // from any pixel, for example the red centre checked in PDF mode.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Only tempFixPath is set; these fixtures have no separate source image.
            ImageModel().apply { docId = doc.id; tempFixPath = file.path; sort = index }.save()
        }
        return doc
    }

    /** Loads the document's pages as Home does (initItem) and opens the preview on it. */
    private fun openPreview(doc: DocumentModel): ImagePreViewActivity {
        // Without this, pages left by an earlier preview or editor would stay in the shared list
        // that initItem and the screens read.
        SingletonDocImage.clean() // as the last preview does when it closes
        val model = ImagePreViewModel()
        model.initItem(doc)
        waitFor { model.docItemData.value != null }
        // Home hands the document over this way; TheRouter's parsers then give it to the screen.
        val deadline = System.currentTimeMillis() + 10_000 // App's TheRouter loads its routes and injectors
        // Polls every 10 ms, for up to 10 s, until the route resolves. A lookup that throws counts
        // as not found, and after the deadline navigation is tried anyway.
        while (runCatching { matchRouteMap("http://xcframework/activity/ImagePreViewActivity") }.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        TheRouter.build("http://xcframework/activity/ImagePreViewActivity").withObject("docModel", doc).navigation(app)
        // Runs queued main-thread work before the recorded start is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The recorded intent is used as it is, extras included, to build and set up the preview.
        return Robolectric.buildActivity(ImagePreViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun saveAsPdfWritesOneA4PageForEachPage() {
        val doc = imageDocument("扫描", Color.RED, Color.BLUE)
        val preview = openPreview(doc)

        // Tapping the third container is what starts the save as PDF; the result is awaited
        // through the store.
        preview.mViewBind.thirdContainer.performClick()
        waitFor { LitePal.where("titleFormat='PDF'").find(DocumentModel::class.java).isNotEmpty() }

        // single() also checks that exactly one PDF document was made. It takes the image
        // document's name.
        val pdf = LitePal.where("titleFormat='PDF'").find(DocumentModel::class.java).single()
        assertEquals("扫描", pdf.name)
        // PDFBox reads the saved file back. 595 by 842 points is A4 at 72 points per inch, since
        // 210 mm x 297 mm comes to about 595.3 x 841.9.
        Loader.loadPDF(File(pdf.tempPath!!)).use { read ->
            assertEquals(2, read.numberOfPages)
            read.pages.forEach {
                assertEquals(595f, it.mediaBox.width)
                assertEquals(842f, it.mediaBox.height)
            }
        }
    }

    @Test
    fun pdfModeShowsThePagesWithTheAddTileLast() {
        val doc = imageDocument("预览", Color.RED, Color.BLUE)
        val preview = openPreview(doc)
        // List view is set first, so the trailing image tap is expected to switch to the PDF view,
        // as the two checks that follow assert.
        state.ImagePreViewState.isListView = true
        preview.mViewBind.trailingImage.performClick()
        val pdf = preview.mViewBind.pdfView
        assertEquals(View.VISIBLE, pdf.visibility)
        assertEquals(View.GONE, preview.mViewBind.recyclerView.visibility)
        waitFor { pdf.pageCount == 3 && !pdf.isRecycled } // the two pages and the add tile
        // The centre of page 0 on screen is its offset plus half its size times the zoom. For
        // example, offset 0, width 300 and zoom 1 give x = 150.
        val x = (pdf.currentXOffset + pdf.getPageSize(0).width * pdf.zoom / 2).toInt()
        val y = (pdf.currentYOffset + pdf.getPageSize(0).height * pdf.zoom / 2).toInt()
        // Each call draws the PDF view into a new bitmap of its own size, so the waiting loop
        // below samples a fresh frame every round.
        val frame = { Bitmap.createBitmap(pdf.width, pdf.height, Bitmap.Config.ARGB_8888).also { pdf.draw(android.graphics.Canvas(it)) } }
        // A red pixel at the centre shows that the first page's image was rendered into the first
        // PDF page.
        waitFor { frame().getPixel(x, y) == Color.RED } // page 1 shows the first page's image
        preview.finish()
        // Sets the shared flag back to list view for whatever runs next.
        state.ImagePreViewState.isListView = true
    }

    private fun openEditor(doc: DocumentModel): ImageEditActivity {
        // The preview fills the shared page list that the editor works from.
        openPreview(doc)
        val controller = Robolectric.buildActivity(ImageEditActivity::class.java)
        // The document is set on the instance before setup, so it is there when onCreate runs.
        controller.get().documentModel = doc
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Taps the select tag of the page at [position], as the user does in the editor. */
    private fun select(editor: ImageEditActivity, position: Int) {
        // The holder exists only for rows the list has laid out, which covers the first rows after
        // setup.
        val holder = editor.mViewBind.swipeRecyclerView.findViewHolderForAdapterPosition(position)!!
        holder.itemView.findViewById<View>(R.id.rotate_tag_image)!!.performClick()
    }

    private fun pages(doc: DocumentModel) =
        LitePal.where("docId=?", doc.id.toString()).order("sort, id").find(ImageModel::class.java)

    /** Opens the target list as ImageMoveLambda / ImageCopyLambda do with the editor's selected pages, and taps the only target. */
    private fun moveOrCopy(editor: ImageEditActivity, isMove: Boolean): ImageMoveCopyActivity {
        // The selected pages are read again from LitePal by id, so the target screen gets the
        // stored rows and not the adapter's copies.
        val selected = editor.adapter.items.filter { it.select }.map { LitePal.find(ImageModel::class.java, it.id!!) }
        val controller = Robolectric.buildActivity(ImageMoveCopyActivity::class.java)
        // Both fields are set before setup, so the screen has them when it creates itself.
        controller.get().images = ArrayList(selected)
        controller.get().isMove = isMove
        val screen = controller.setup().get()
        waitFor { screen.adapter.items.isNotEmpty() }
        assertEquals(1, screen.adapter.items.size) // the source document is not offered
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the only row picks it as the target, and the screen then finishes.
        screen.mViewBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { screen.isFinishing }
        return screen
    }

    @Test
    fun pagesMoveAndCopyIntoAnotherDocument() {
        // The target document is made first with one page and the source after it with two. Only
        // the target can then be offered for the source's page.
        val target = imageDocument("目标", Color.GREEN)
        val source = imageDocument("来源", Color.RED, Color.BLUE)
        val moved = pages(source)[0]

        moveOrCopy(openEditor(source).also { select(it, 0) }, true)
        // The moved page's id now appears exactly once among the target's pages.
        assertEquals(listOf(moved.id), pages(target).map { it.id }.filter { it == moved.id })
        assertEquals(1, pages(source).size)

        val kept = pages(source)[0]
        // A copy leaves the source unchanged. The target goes from 2 pages to 3, and the copy gets
        // a file of its own.
        moveOrCopy(openEditor(source).also { select(it, 0) }, false)
        assertEquals(listOf(kept.id), pages(source).map { it.id })
        val copy = pages(target).last()
        assertEquals(3, pages(target).size)
        assertNotEquals(kept.tempFixPath, copy.tempFixPath)
        assertTrue(File(copy.tempFixPath!!).isFile)
    }

    @Test
    fun draggedOrderIsKeptAfterReopening() {
        val doc = imageDocument("排序", Color.RED, Color.GREEN, Color.BLUE)
        val ids = pages(doc).map { it.id }
        val editor = openEditor(doc)
        val list = editor.mViewBind.swipeRecyclerView
        // Moves the row at position 0 onto position 1, swapping the first two pages.
        DetailMoreCallback(editor).onItemMove(
            list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!
        )

        // Reopening clears the shared list and loads it through initItem again, so the order
        // checked is whatever was saved, here [1, 0, 2] of the original ids.
        openPreview(doc)
        assertEquals(listOf(ids[1], ids[0], ids[2]), SingletonDocImage.images.map { it.id })
    }

    private fun deleteNotice(editor: ImageEditActivity): DeleteNotice {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' double-tap guard
        // The third container opens the delete notice and deletes nothing by itself.
        editor.mViewBind.thirdContainer.performClick()
        val decor = editor.window.decorView as ViewGroup
        // The most recently added DeleteNotice is taken, because a notice from an earlier call may
        // still be attached to the window.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<DeleteNotice>().last()
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsThePage() {
        val doc = imageDocument("删除", Color.RED, Color.BLUE)
        val (first, second) = pages(doc)
        val editor = openEditor(doc)
        select(editor, 0)

        // The first button leaves both pages in the store, in their original order.
        deleteNotice(editor).binding.firstTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first.id, second.id), pages(doc).map { it.id })

        // The second button deletes the selected first page from the store and from the editor's
        // list.
        deleteNotice(editor).binding.secondTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(second.id), pages(doc).map { it.id })
        assertEquals(listOf(second.id), editor.adapter.items.mapNotNull { it.id })
    }
}
