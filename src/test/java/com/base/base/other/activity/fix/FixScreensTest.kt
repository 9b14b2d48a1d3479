/*
 * Opens the scan fix, document fix and crop screens by their routes with pages seeded into
 * SingletonScanImage, then drives filters, rotation, crop, delete, rescan, save and back. Each
 * route start is taken from Robolectric's recorded intents and built with that same intent.
 * Outcomes are read from the gallery items, the pixels of the shown and saved bitmaps, and the
 * LitePal rows. Background filtering and saving are awaited by idling the main looper in waitFor.
 * Both shared image singletons are emptied before each test.
 */
package com.base.base.other.activity.fix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.base.base.databinding.ActivityDocFixBinding
import com.base.base.databinding.ActivityFixCropBinding
import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.widget.ReNamePopView
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap
import java.io.File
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

/** The fix screens, opened by their routes as the scan screen and the page preview open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FixScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, for up to 10 s, until TheRouter has loaded the fix route, then
        // continues either way. Unlike the preview tests, a lookup that throws is not caught here.
        while (matchRouteMap("http://xcframework/activity/ScanFixActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Both shared page lists start empty, so pages seeded by one test never show up in
        // another.
        SingletonScanImage.clean()
        SingletonDocImage.clean()
    }

    private fun waitFor(what: () -> Boolean) {
        // Background filters and saves get up to 30 s before check throws "timed out".
        val deadline = System.currentTimeMillis() + 30_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> open(navigator: Navigator, type: Class<T>): T {
        navigator.navigation(app)
        // Runs queued main-thread work before the recorded start is read.
        shadowOf(Looper.getMainLooper()).idle()
        return started(type)
    }

    /** The screen the last navigation started. */
    private fun <T : Activity> started(type: Class<T>): T {
        // Taking the intent removes it, so every call gets the next start in order.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A captured page as the scanner stores it: a light ground with a coloured stripe, cropped to itself. */
    private fun page(stripe: Int): ImageItem {
        // Rows 80 to 119 carry the stripe across the width. (80, 100) is in the stripe and (80,
        // 20) is on the light ground, and the tests read those pixels.
        val bitmap = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(230, 225, 215))
        for (y in 80 until 120) for (x in 0 until 160) bitmap.setPixel(x, y, stripe)
        // The source, crop and shown bitmaps are one instance. The crop corners run clockwise from
        // top-left around the full 160x200 image.
        return ImageItem(srcbitmap = bitmap, cropBitmap = bitmap, showbitmap = bitmap,
            mCropPoints = arrayOf(Point(0, 0), Point(160, 0), Point(160, 200), Point(0, 200)))
    }

    private inline fun <reified T : View> popup(screen: Activity): T? {
        val root = screen.window.decorView as ViewGroup
        // Returns the first view of type T among the window's top-level children, or null when
        // none is there.
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    private fun isBlackOrWhite(pixel: Int) = pixel == Color.BLACK || pixel == Color.WHITE

    private fun scanFix(folderId: Long): Pair<ScanFixActivity, ActivityScanFixBinding> {
        // The two pages differ only in stripe colour, dark red and dark blue.
        SingletonScanImage.setScanImage(null, page(Color.rgb(150, 40, 40)))
        SingletonScanImage.setScanImage(null, page(Color.rgb(40, 40, 150)))
        val screen = open(TheRouter.build("http://xcframework/activity/ScanFixActivity").apply {
            // folderId goes in as a long extra; the saved document is looked up by it later.
            extras.putLong("folderId", folderId)
        }, ScanFixActivity::class.java)
        val binding = screen.mViewBind as ActivityScanFixBinding
        // The screen is ready once its six filter entries are listed.
        waitFor { screen.cvAdapter.items.size == 6 }
        return screen to binding
    }

    private fun tapFilter(screen: ScanFixActivity, title: String) {
        val position = screen.cvAdapter.items.indexOfFirst { it.title == title }
        // Calls the screen's click handler directly with a throwaway View, using the position of
        // the entry with that title.
        screen.onCvItemClick(screen.cvAdapter, View(app), position)
    }

    @Test
    fun scanFixFiltersAllPagesAndCompleteSavesThemAsADocumentOfTheFolder() {
        val folder = FolderModel().apply { name = "票据"; save() }
        val (screen, binding) = scanFix(folder.id)
        val gallery = binding.galleryView
        // The hint reads current page over page count.
        assertEquals("1/2", binding.hintText.text.toString())
        binding.fixNext.performClick()
        assertEquals("2/2", binding.hintText.text.toString())
        binding.fixUp.performClick()
        gallery.lastItemClickListener.onCancel() // the add tile: more pages, for the same folder
        // The add tile starts a further scan with the same folderId. -1 is only the fallback for a
        // missing extra.
        assertEquals(folder.id, shadowOf(app).nextStartedActivity.getLongExtra("folderId", -1))
        assertEquals(View.VISIBLE, binding.toPAll.visibility)
        assertTrue(binding.toPAll.isSelected) // a new scan applies to all pages

        tapFilter(screen, "黑白")
        waitFor { gallery.items.dropLast(1).all { !it.isCvIng && it.cvBitmap != null } }
        // After 黑白 the stripe pixel of every page is pure black or pure white.
        gallery.items.dropLast(1).forEach { assertTrue(isBlackOrWhite(it.showbitmap!!.getPixel(80, 100))) }

        binding.completeScan.performClick()
        // Completing saves the pages as one document of the folder. The wait ends when that row
        // exists.
        waitFor { LitePal.where("folderId = ?", folder.id.toString()).find(DocumentModel::class.java).size == 1 }
        val doc = LitePal.where("folderId = ?", folder.id.toString()).find(DocumentModel::class.java).single()
        // the rename step: the name given is the document's name
        waitFor { popup<ReNamePopView>(screen) != null }
        val rename = popup<ReNamePopView>(screen)!!.binding
        rename.editText.setText("发票")
        // The second button keeps the typed name, and the screen closes after renaming.
        rename.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("发票", LitePal.find(DocumentModel::class.java, doc.id).name)
        assertTrue(screen.isFinishing)

        val pages = LitePal.where("docId = ?", doc.id.toString()).order("sort").find(ImageModel::class.java)
        assertEquals(2, pages.size)
        for (model in pages) {
            val fixed = File(model.tempFixPath!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            // The source image is kept on disk next to the fixed one.
            assertTrue(File(model.tempSrcPath!!).exists())
            // Both the stripe at (80, 100) and the ground at (80, 20) come out pure black or
            // white, so the filter was saved for the whole page.
            assertTrue(isBlackOrWhite(fixed.getPixel(80, 100)) && isBlackOrWhite(fixed.getPixel(80, 20)))
        }
    }

    private fun tapTool(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs what the tap queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap as GalleryView takes it: down and up at one point. */
    private fun tap(view: View, x: Float, y: Float) {
        // Down at t and up 50 ms later at the same point, with no move between them.
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun scanFixFiltersOnePageRotatesDeletesAndHidesTheToolsOnlyWhileZoomed() {
        val (screen, binding) = scanFix(0)
        val gallery = binding.galleryView
        // Turns off apply-to-all, so the filter that follows touches only the shown page.
        binding.toPAll.performClick() // this page only
        tapFilter(screen, "反色")
        waitFor { !gallery.items[0].isCvIng && gallery.items[0].cvBitmap != null }
        // Inversion takes each channel from 255: the ground (230, 225, 215) becomes (25, 30, 40).
        assertEquals(Color.rgb(25, 30, 40), gallery.items[0].showbitmap!!.getPixel(5, 5))
        assertEquals(null, gallery.items[1].fixCvType)
        // The second page keeps no filter type and its original ground colour.
        assertEquals(Color.rgb(230, 225, 215), gallery.items[1].showbitmap!!.getPixel(5, 5))

        // held, the compare button shows the page before its filter
        val inverted = gallery.items[0].showbitmap
        val t = android.os.SystemClock.uptimeMillis()
        binding.headerShadow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // While the compare button is held, the page shows its crop bitmap, which is the
        // unfiltered image.
        assertTrue(gallery.items[0].showbitmap === gallery.items[0].cropBitmap)
        binding.headerShadow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        // On release the very same inverted bitmap comes back, not a newly filtered one.
        assertTrue(gallery.items[0].showbitmap === inverted)

        tapTool(binding.secondList, 1) // 右旋转
        assertEquals(90f, gallery.items[0].rotationDegree)

        // zoomed in: the tools go; at normal scale, and on the add tile, they stay
        gallery.scaleListener.onSelected(0, false, true)
        assertEquals(View.GONE, binding.bottomBar.visibility)
        gallery.scaleListener.onSelected(2, true, false)
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)

        // The gallery is drawn once into a throwaway bitmap of its own size, then tapped at the
        // centre of its deleteRect.
        gallery.draw(android.graphics.Canvas(Bitmap.createBitmap(gallery.width, gallery.height, Bitmap.Config.ARGB_8888)))
        tap(gallery, gallery.deleteRect.centerX(), gallery.deleteRect.centerY())
        shadowOf(Looper.getMainLooper()).idle()
        // Two items remain, the surviving page and the add tile. With one page the hint is 1/1 and
        // the apply-to-all switch is hidden.
        assertEquals(2, gallery.getItemSize())
        assertEquals("1/1", binding.hintText.text.toString())
        assertEquals(View.GONE, binding.toPAll.visibility)
    }

    /** 200x160: a light ground with a dark page from (40,30) to (160,130). */
    private fun pageOnGround(): ImageItem {
        val bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888)
        // The dark area covers x 40 to 159 and y 30 to 129, a page 120 px wide and 100 px high.
        // Its edges lie at 40, 160, 30 and 130.
        for (y in 0 until 160) for (x in 0 until 200) {
            bitmap.setPixel(x, y, if (x in 40 until 160 && y in 30 until 130) Color.rgb(40, 45, 50) else Color.rgb(230, 225, 215))
        }
        return ImageItem(srcbitmap = bitmap, cropBitmap = bitmap, showbitmap = bitmap,
            mCropPoints = arrayOf(Point(0, 0), Point(200, 0), Point(200, 160), Point(0, 160)))
    }

    @Test
    fun cropTurnsFindsThePageAndHandsTheCroppedPagesBack() {
        SingletonScanImage.setScanImage(null, pageOnGround())
        // No folderId is given this time.
        val scan = open(TheRouter.build("http://xcframework/activity/ScanFixActivity"), ScanFixActivity::class.java)
        val scanBinding = scan.mViewBind as ActivityScanFixBinding
        tapTool(scanBinding.secondList, 2) // 裁剪
        val crop = started(FixCropActivity::class.java)
        val binding = crop.mViewBind as ActivityFixCropBinding
        // The crop screen is ready once its current page has crop points.
        waitFor { binding.viewPager.currentView?.cropPoints != null }
        val page = binding.viewPager.currentView

        tapTool(binding.recyclerView, 0) // 右旋
        // Right turns by 90 and left turns back, ending at 0.
        assertEquals(90f, page.rotationDegree)
        tapTool(binding.recyclerView, 1) // 左旋
        assertEquals(0f, page.rotationDegree)
        tapTool(binding.recyclerView, 2) // 自动
        // The wait ends when the first corner has moved past x = 20, away from the full-image
        // corner at (0, 0).
        waitFor { page.cropPoints[0].x > 20 }
        val found = page.cropPoints.map { it.x to it.y }
        // Each corner found has to lie within 3 px of the dark page's edges, in clockwise order
        // from top-left.
        listOf(40 to 30, 160 to 30, 160 to 130, 40 to 130).forEachIndexed { i, (x, y) ->
            assertTrue("corner $i is ${found[i]}", Math.abs(found[i].first - x) <= 3 && Math.abs(found[i].second - y) <= 3)
        }
        tapTool(binding.recyclerView, 3) // 全部
        // 全部 puts the corners back on the full 200x160 image.
        assertEquals(listOf(0 to 0, 200 to 0, 200 to 160, 0 to 160), page.cropPoints.map { it.x to it.y })
        // a corner follows the finger that takes it
        val rect = android.graphics.RectF(page.imageRect)
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(android.view.MotionEvent.ACTION_DOWN, rect.left, rect.top),
                Triple(android.view.MotionEvent.ACTION_MOVE, rect.centerX(), rect.centerY()),
                Triple(android.view.MotionEvent.ACTION_UP, rect.centerX(), rect.centerY()))) {
            binding.viewPager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        }
        // The top-left corner is dragged from the image's top-left to its centre. In image pixels
        // the centre of 200x160 is (100, 80).
        assertEquals(100 to 80, page.cropPoints[0].x to page.cropPoints[0].y)
        tapTool(binding.recyclerView, 2)
        waitFor { page.cropPoints.map { it.x to it.y } == found } // auto's own corners (the dragged one is past 20 already)
        tapTool(binding.recyclerView, 0) // the page turned, its corners with it

        binding.completeCrop.performClick()
        waitFor { crop.isFinishing }
        val item = scanBinding.galleryView.items[0]
        // Left, then right: the page ends turned by 90.
        assertEquals(90f, item.rotationDegree)
        assertTrue(item.isChange)
        val cropped = item.cropBitmap!!
        // The crop bitmap stays unturned. It is about 120 wide and 100 high, within 6 px, even
        // though rotationDegree is 90.
        assertTrue("cropped to ${cropped.width}x${cropped.height}", Math.abs(cropped.width - 120) <= 6 && Math.abs(cropped.height - 100) <= 6)
        assertEquals(Color.rgb(40, 45, 50), cropped.getPixel(cropped.width / 2, cropped.height / 2))
        // The crop becomes the shown bitmap itself.
        assertTrue(item.showbitmap === cropped)
    }

    @Test
    fun extractSealOpensTheSealScreenWithTheShownPage() {
        SingletonScanImage.setScanImage(null, page(Color.RED))
        val scan = open(TheRouter.build("http://xcframework/activity/ScanFixActivity"), ScanFixActivity::class.java)
        // Position 3 is 提取印章. Only the target class of the started screen is checked.
        tapTool((scan.mViewBind as ActivityScanFixBinding).secondList, 3) // 提取印章
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.base.base.other.activity.SealModifyActivity", intent.component!!.className)
    }

    @Test
    fun docFixOpensASavedDocumentAndSaveWritesTheFilteredPagesBack() {
        // a two-page scan saved as the scan screen saves it, then loaded as the page preview loads it
        SingletonScanImage.setScanImage(null, page(Color.rgb(150, 40, 40)))
        SingletonScanImage.setScanImage(null, page(Color.rgb(40, 40, 150)))
        val saved = androidx.lifecycle.MutableLiveData<Boolean>()
        // Saves the two pages as a document the way a scan is saved, and signals true on saved
        // once done.
        SingletonScanImage.saveImDoc(saved, 0)
        waitFor { saved.value == true }
        val doc = SingletonScanImage.documentModel!!
        // Emptying the scan list means the document fix screen works only from what was saved and
        // loaded back.
        SingletonScanImage.clean()
        val preview = com.base.base.other.viewmodel.state.ImagePreViewModel()
        preview.initItem(doc)
        waitFor { preview.docItemData.value != null }

        val screen = open(TheRouter.build("http://xcframework/activity/DocFixActivity").apply {
            withObject("documentModel", doc)
            // isFinishClean is false, so the screen opens without clearing the preview's pages.
            // The last line checks those pages afterwards.
            extras.putBoolean("isFinishClean", false)
        }, DocFixActivity::class.java)
        val binding = screen.mViewBind as ActivityDocFixBinding
        waitFor { screen.cvAdapter.items.size == 6 }
        assertEquals("1/2", binding.indexText.text.toString())
        val gallery = binding.galleryView
        // rescan this page: the scan screen opens in replace mode and its page takes this one's place
        tapTool(binding.recyclerView2, 0) // 重拍这张
        // The scan screen is built without setup. TheRouter.inject fills its fields from the
        // intent's extras, so currentMode shows the mode the fix screen asked for.
        val scan = Robolectric.buildActivity(com.base.base.other.activity.ScanActivity::class.java, shadowOf(app).nextStartedActivity).get()
        TheRouter.inject(scan)
        assertEquals(com.base.base.other.activity.ScanActivity.MODE_DOC_REPLACE, scan.currentMode)
        val rescanned = page(Color.rgb(40, 150, 40))
        // Handing one page to the scan callback replaces page 1 right away. The green stripe
        // shows, and the count stays at 3: two pages and the add tile.
        scan.scanCallback!!.call(arrayListOf(rescanned))
        assertEquals(Color.rgb(40, 150, 40), gallery.items[0].showbitmap!!.getPixel(80, 100))
        assertEquals(3, gallery.getItemSize())

        // Filter position 4 is 灰度, applied to every page.
        tapTool(binding.recyclerView, 4) // 灰度, on every page
        waitFor { gallery.items.dropLast(1).all { !it.isCvIng && it.cvBitmap != null } }
        binding.completeScan.performClick()
        waitFor { screen.isFinishing }

        val pages = LitePal.where("docId = ?", doc.id.toString()).order("sort").find(ImageModel::class.java)
        assertEquals(2, pages.size)
        for (model in pages) {
            val stripe = File(model.tempFixPath!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(80, 100)
            // Grey means equal red, green and blue at the stripe pixel, on every saved page.
            assertTrue(Color.red(stripe) == Color.green(stripe) && Color.green(stripe) == Color.blue(stripe))
        }
        // the rescanned page, in grey: its green stripe is lighter than the other page's red one
        val stripes = pages.map { File(it.tempFixPath!!).readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size) }.getPixel(80, 100) }
        // This relies on green weighing more than red in the grey conversion. With the common
        // weights 0.299, 0.587 and 0.114, the green stripe (40, 150, 40) comes to about 105 and
        // the red one (150, 40, 40) to about 73.
        assertTrue(Color.red(stripes[0]) > Color.red(stripes[1]))
        assertEquals(2, SingletonDocImage.images.size) // the page preview keeps the saved pages
    }

    @Test
    fun backAsksBeforeLettingTheScanGo() {
        val (screen, binding) = scanFix(0)
        tapFilter(screen, "灰度")
        waitFor { binding.galleryView.items.dropLast(1).all { !it.isCvIng && it.cvBitmap != null } }
        // Going back after a filter brings up the save notice, and the screen stays open until a
        // choice is made.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = popup<com.base.base.other.widget.SaveNoticeView>(screen)!!
        assertTrue(!screen.isFinishing)
        notice.binding.toBack.performClick() // leave without saving
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        // Leaving this way empties the scan's pages and stores no document.
        assertTrue(SingletonScanImage.images.isEmpty())
        assertTrue(LitePal.findAll(DocumentModel::class.java).isEmpty())
    }
}
