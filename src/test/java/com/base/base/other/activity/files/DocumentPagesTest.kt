/*
 * Runs the page preview, scan and fix screens end to end under Robolectric and checks that scanned
 * or edited pages end up in the right document, in the right order. Fixture documents are written
 * straight to LitePal rows and PNG files, then loaded through ImagePreViewModel.initItem before
 * the preview route is opened. Each navigation is picked up by started, which takes the next
 * recorded intent, builds that screen and keeps its controller in screens. waitFor runs the main
 * looper, and can draw a screen, until a condition holds, so background work such as filtering and
 * saving can finish. tearDown depends on screens and on the FileCamera property that the tests
 * set.
 */
package com.base.base.other.activity.files

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.base.base.databinding.ActivityDocFixBinding
import com.base.base.databinding.ActivityScanBinding
import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.activity.ScanActivity
import com.base.base.other.activity.fix.DocFixActivity
import com.base.base.other.activity.fix.ScanFixActivity
import com.base.base.other.activity.scan.ScanScreenTest
import com.base.base.other.mask.DocMaskView
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FixCvType
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.base.base.other.widget.ReNamePopView
import com.base.base.other.widget.SaveNoticeView
import com.otaliastudios.cameraview.FileCamera
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import java.io.File
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** From a saved image document's page preview: a page added by a scan, and the document fixed and saved; a page added from a new scan's fix screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentPagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by started is added here, so tearDown can close each scan screen's
     * camera and wind every screen down, even when a test fails partway.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // The scan screens started below find the camera permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val deadline = System.currentTimeMillis() + 10_000 // App's TheRouter reads its routes on its own thread
        // The lookup is retried every 10 ms until it returns a route or 10 s have passed.
        // runCatching treats a lookup that throws the same as one that finds nothing. After the
        // deadline the test carries on whether or not the route was found.
        while (runCatching { matchRouteMap("http://mb.frag/MineFragment") }.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @After
    fun tearDown() {
        screens.forEach { screen ->
            (screen.get() as? ScanActivity)?.let { FileCamera.close((it.mViewBind as ActivityScanBinding).cameraView) }
            // Any failure while winding one screen down is swallowed, so the remaining screens are
            // still handled and the test result stays the test's own.
            runCatching { screen.pause().stop().destroy() }
        }
        // Clears the page path set by the tests, so the next test starts without it.
        System.clearProperty(FileCamera.PROPERTY)
        SingletonScanImage.clean() // a scan left open keeps its pages
    }

    /** Runs the main thread, letting [screen] draw (the scan's capture animation moves a step a draw), until [what]. */
    private fun waitFor(screen: Activity? = null, what: () -> Boolean) {
        // After 30 s without the condition holding, check throws IllegalStateException("timed
        // out") and the test fails.
        val deadline = System.currentTimeMillis() + 30_000
        // The canvas is made once and sized to the decor view at that moment. Each side is at
        // least 1 px, because Bitmap.createBitmap rejects a zero width or height, for example
        // before the first layout. With no screen given, nothing is drawn.
        val canvas = screen?.window?.decorView?.let { Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)) }
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs every task queued on the main looper so far. This is how posted callbacks and
            // results handed back from background threads get delivered.
            shadowOf(Looper.getMainLooper()).idle()
            // Each round draws the whole window once, so anything that only moves forward when
            // drawn keeps moving.
            canvas?.let { screen.window.decorView.draw(it) }
            Thread.sleep(20)
        }
    }

    /** The screen the last navigation started, built from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        // peekNextStartedActivity only looks, so the start is still there for the next line to
        // take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Taking the intent removes it, so a later call to started sees the start after this one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // setup takes the new screen through create, start and resume, using the very intent the
        // app sent, extras included.
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    private fun png(name: String, bitmap: Bitmap) =
        File(app.getExternalFilesDir(null), name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** An image document, each page a light sheet with a stripe of its colour, stored as the scanner stores it. */
    private fun document(vararg stripes: Int): DocumentModel {
        // The document is saved before its pages are made, so doc.id has a value when each
        // ImageModel stores it as docId.
        val doc = DocumentModel().apply { name = "合同"; titleFormat = "IMG"; save() }
        stripes.forEachIndexed { index, stripe ->
            val page = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 225, 215)) }
            // Rows 80 to 119 are filled across the full width. A pixel such as (80, 100) is
            // therefore inside the stripe, and the test further down reads exactly that pixel.
            for (y in 80 until 120) for (x in 0 until 160) page.setPixel(x, y, stripe)
            // The document id and page index go into the file name, so two documents or two pages
            // never share a file.
            val file = png("page-${doc.id}-$index.png", page)
            // Both paths name the same file. sort is the page index, so pages(doc) gives them back
            // in stripe order.
            ImageModel().apply { docId = doc.id; tempSrcPath = file.path; tempFixPath = file.path; sort = index }.save()
        }
        return doc
    }

    /** Opens the page preview as Home does: the pages loaded (initItem), then the route with the document. */
    private fun preview(doc: DocumentModel): ImagePreViewActivity {
        val model = ImagePreViewModel()
        model.initItem(doc)
        // Navigation starts only once initItem has published the document's pages.
        waitFor { model.docItemData.value != null }
        // The start of ImagePreViewActivity is recorded by Robolectric rather than run, and
        // started picks it up.
        TheRouter.build("http://xcframework/activity/ImagePreViewActivity").withObject("docModel", doc).navigation(app)
        return started(ImagePreViewActivity::class.java)
    }

    /**
     * Pages are ordered by sort, and by id where sort values tie. Two rows with the same sort
     * therefore come back in insert order.
     */
    private fun pages(doc: DocumentModel) = LitePal.where("docId = ?", doc.id.toString()).order("sort, id").find(ImageModel::class.java)

    /** The shutter on the camera's page, then 完成 once the scan holds [pages] pages. */
    private fun scanAndComplete(scan: ScanActivity, pages: Int) {
        val binding = scan.mViewBind as ActivityScanBinding
        val mask = binding.cameraView.maskView as DocMaskView
        // The loop draws the scan screen until the mask's current points are valid; only then is
        // the shutter pressed.
        waitFor(scan) { DocMaskView.isValidPoints(mask.currentPoints) }
        binding.takePhoto.performClick()
        // The title shows the scan's page count, so pages = 2 waits for the text "2" as well as
        // for the complete button to appear.
        waitFor(scan) { binding.completeScan.visibility == View.VISIBLE && binding.titleText.text.toString() == "$pages" }
        binding.completeScan.performClick() // 完成
    }

    @Test
    fun addFromThePreviewScansAPageIntoThePreviewedDocument() {
        // Gives a two-page document. own holds their ids in stored order.
        val doc = document(Color.RED, Color.BLUE)
        val own = pages(doc).map { it.id }
        // The camera is pointed at a page image written into the cache dir by ScanScreenTest.page.
        System.setProperty(FileCamera.PROPERTY, ScanScreenTest.page(app.cacheDir).path)
        val preview = preview(doc)

        preview.mViewBind.secondContainer.performClick() // 添加
        // The add button has to start a scan screen. A single shutter press gives a one-page scan,
        // and 完成 is pressed on it.
        scanAndComplete(started(ScanActivity::class.java), 1)

        val fix = started(ScanFixActivity::class.java)
        val fixBinding = fix.mViewBind as ActivityScanFixBinding
        assertEquals("合同", fixBinding.titleText.text.toString()) // the fix screen works on the previewed document
        fixBinding.completeScan.performClick() // 完成
        // 3 means the two pages already there plus the one scanned.
        waitFor { pages(doc).size == 3 }
        val root = fix.window.decorView as ViewGroup
        waitFor { (0 until root.childCount).any { root.getChildAt(it) is ReNamePopView } }
        // single() fails the test if the window holds no rename popup or more than one.
        val rename = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ReNamePopView>().single()
        rename.binding.secondButton.performClick() // the name as it was
        waitFor { fix.isFinishing }

        // the scanned page is the document's last page, after its own, and the preview shows them all
        val added = pages(doc).last()
        // The whole ordered id list has to equal the old pages followed by the new one, so the new
        // page's sort places it last.
        assertEquals(own + added.id, pages(doc).map { it.id })
        assertTrue(File(added.tempFixPath!!).isFile)
        // Only one document row exists, so the scan was added to the document rather than saved as
        // a new one.
        assertEquals(1, LitePal.findAll(DocumentModel::class.java).size)
        assertEquals("合同", LitePal.find(DocumentModel::class.java, doc.id).name)
        // The shared page list and the open preview's adapter both have to show the new page as
        // well, and in the same order.
        assertEquals(own + added.id, SingletonDocImage.images.map { it.id })
        assertEquals(own + added.id, preview.adapter.items.mapNotNull { it.id })
    }

    @Test
    fun addTileOnANewScansFixScreenScansAPageNextToTheEditedOnesAndLeavesOneFixScreen() {
        System.setProperty(FileCamera.PROPERTY, ScanScreenTest.page(app.cacheDir).path)
        // Opens a fresh scan with scanTypeIndex 0, which is not tied to any saved document.
        TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", 0).navigation(app)
        val scan = started(ScanActivity::class.java)
        scanAndComplete(scan, 1)
        val fix = started(ScanFixActivity::class.java)
        val binding = fix.mViewBind as ActivityScanFixBinding
        // The filter list is usable once it holds its 6 entries. Position 4 below is the one
        // labelled 灰度.
        waitFor { fix.cvAdapter.items.size == 6 }
        binding.firstList.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 灰度
        // The filter runs in the background; page 0 counts as done once it is no longer being
        // filtered and has a filtered bitmap.
        waitFor { binding.galleryView.items[0].let { !it.isCvIng && it.cvBitmap != null } }
        // The rotation is applied after the filter, so page 1 carries both edits into the next
        // scan.
        binding.secondList.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 右旋转

        binding.galleryView.lastItemClickListener.onCancel() // the add tile
        val next = started(ScanActivity::class.java)
        // Starting the second scan finishes the first scan screen.
        assertTrue(scan.isFinishing)
        // The title has to read 2, which means the edited page travels into the new scan next to
        // the page just taken.
        scanAndComplete(next, 2)
        val nextFix = started(ScanFixActivity::class.java)

        // the new page first, then page 1 as edited; the first fix screen is gone
        val pages = (nextFix.mViewBind as ActivityScanFixBinding).galleryView.items.dropLast(1)
        assertEquals(listOf(null to 0f, FixCvType.ConvertToGrayscale to 90f), pages.map { it.fixCvType to it.rotationDegree })
        assertTrue(fix.isFinishing)
    }

    @Test
    fun editFromThePreviewOpensTheDocumentFixScreenWhoseBackNoticeSavesAndSaysSo() {
        // A one-page document with a dark red stripe.
        val doc = document(Color.rgb(150, 40, 40))
        // The page's file is read back further down. The fix screen is expected to overwrite this
        // same path.
        val file = File(pages(doc).single().tempFixPath!!)
        val preview = preview(doc)

        preview.mViewBind.firstContainer.performClick() // 编辑
        val fix = started(DocFixActivity::class.java)
        val binding = fix.mViewBind as ActivityDocFixBinding
        waitFor { fix.cvAdapter.items.size == 6 }
        binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 灰度
        val gallery = binding.galleryView
        // Every page except the add tile has to finish its grey filter before going back.
        waitFor { gallery.items.dropLast(1).all { !it.isCvIng && it.cvBitmap != null } }
        // Going back with the filter applied brings up the save notice instead of closing the
        // screen.
        fix.onBackPressed()
        val root = fix.window.decorView as ViewGroup
        waitFor { (0 until root.childCount).any { root.getChildAt(it) is SaveNoticeView } }
        val notice = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<SaveNoticeView>().single()
        assertEquals("保存并返回", notice.binding.toBack.text.toString()) // this screen's button saves
        notice.binding.toBack.performClick()
        waitFor { fix.isFinishing }

        // (80, 100) falls inside the stripe. A grey pixel has equal red, green and blue, while the
        // stripe as written was (150, 40, 40).
        val stripe = BitmapFactory.decodeFile(file.path).getPixel(80, 100)
        assertTrue(Color.red(stripe) == Color.green(stripe) && Color.green(stripe) == Color.blue(stripe))
        // The page keeps its path, so the filtered image replaced the old file rather than being
        // written as a new page.
        assertEquals(listOf(file.path), pages(doc).map { it.tempFixPath })
    }
}
