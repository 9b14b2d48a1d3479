/*
 * Drives SignActivity and the signed-document screens on two-page PDFs that pdfbox writes into the
 * app's external files folder and stores as DocumentModel rows. Each test opens a screen through
 * TheRouter as the app does, builds the started activity with Robolectric and polls with waitFor,
 * which idles the main looper in real time so the PDF view's background rendering can land.
 * Signatures and seals are PNGs stored as SignImageModel rows and picked from popups found among
 * the decor view's children. Stickers are moved with synthetic touches and located through their
 * matrix, and saved output is checked by rendering the PDF again and finding its dark pixels.
 */
package com.base.base.other.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.SignImageModel
import com.base.base.other.model.event.Event
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.annotation.GraphicsMode

/** Signing a PDF: the sign screen, its stickers, the signed copy, and the signed document's screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pages are rendered and the signed page is read back
class SignPdfTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Tags of every Event posted while this test is registered; several tests check that 10003 is
     * among them.
     */
    private val events = mutableListOf<Int?>()

    @Subscribe
    fun onEvent(event: Event) {
        events += event.tag
    }

    @Before
    fun setUp() {
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the SignActivity route, without which openSign's navigation
        // would find nothing.
        while (matchRouteMap("http://xcframework/activity/SignActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Registered per test and unregistered in tearDown, so an old instance never collects
        // another test's events.
        EventBus.getDefault().register(this)
    }

    /**
     * Every controller built here, so tearDown can destroy each one.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Closes the screens a test opened, so their PDF views stop their rendering threads. */
    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // Each screen's teardown is wrapped on its own, so one that fails does not stop the rest
        // from being closed.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls what every 10 ms, idling the main looper between checks, and fails with "timed out"
     * after 20 seconds.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A blank two-page PDF document, stored as the app stores an imported PDF. */
    private fun pdfDocument(name: String, markTopLeft: Boolean = false): DocumentModel {
        // Pages are 300 by 400 points; the page-to-pixel sums and ink below depend on these sizes.
        val file = File(app.getExternalFilesDir(null), "$name.pdf")
        PDDocument().use { pdf ->
            repeat(2) { pdf.addPage(PDPage(PDRectangle(300f, 400f))) }
            // a black 30 point square in page 1's top left corner
            if (markTopLeft) org.apache.pdfbox.pdmodel.PDPageContentStream(pdf, pdf.getPage(0)).use { it.addRect(0f, 370f, 30f, 30f); it.fill() }
            pdf.save(file)
        }
        // save gives the row the id that tests later re-read pageSize through.
        return DocumentModel().apply {
            this.name = name; titleFormat = "PDF"; tempPath = file.path; createTime = 1L; save()
        }
    }

    /** Opens the sign screen on [doc] as the folder list does, and waits for its pages. */
    private fun openSign(doc: DocumentModel): SignActivity {
        // The document travels as an object extra; navigating from the application context only
        // queues the start, which the next lines take and build.
        TheRouter.build("http://xcframework/activity/SignActivity").withObject("docModel", doc).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(SignActivity::class.java, intent).also { screens += it }.setup().get()
        // Waits until both pages are loaded and the view has not been recycled.
        waitFor { binding(screen).pdfView.pageCount == 2 && !binding(screen).pdfView.isRecycled }
        return screen
    }

    /**
     * mViewBind has a general type; the cast exposes the sign layout's views.
     */
    private fun binding(screen: SignActivity) = screen.mViewBind as ActivitySignBinding

    /** Draws the PDF view as a frame on screen does, with its page listener. */
    private fun frame(screen: SignActivity): Bitmap {
        val view = binding(screen).pdfView
        // The bitmap is sized to the laid-out view, and drawing runs the view's own draw path;
        // several waits call this to keep rendering going.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun opensTheDocumentsPdfAndCountsItsPages() {
        val doc = pdfDocument("contract", markTopLeft = true)
        val screen = openSign(doc)
        assertEquals("contract", binding(screen).textView.text.toString())
        val pdf = binding(screen).pdfView
        // The screen opens zoomed to 0.93, not 1.
        assertEquals(0.93f, pdf.zoom, 0.001f)
        // page 1 is drawn from the PDF: its mark in the corner, white elsewhere, the background beside it
        val perPoint = pdf.getPageSize(0).width * pdf.zoom / 300f
        val left = pdf.currentXOffset
        // The spot turns black only once the rendered page has been drawn, so the test waits for
        // it before reading other pixels.
        waitFor { frame(screen).getPixel((left + 15 * perPoint).toInt(), (15 * perPoint).toInt()) == android.graphics.Color.BLACK }
        val page = frame(screen)
        assertEquals(android.graphics.Color.WHITE, page.getPixel((left + 150 * perPoint).toInt(), (100 * perPoint).toInt()))
        // Halfway between the view's left edge and the page lies beside the page, where the
        // background colour shows.
        assertEquals(android.graphics.Color.parseColor("#EDEBEB"), page.getPixel((left / 2).toInt(), 100))
        // Opening the document stores its page count in its row.
        assertEquals(2, LitePal.find(DocumentModel::class.java, doc.id).pageSize)
        // Opening the document also posts event tag 10003.
        assertTrue(10003 in events)
    }

    /** A stored signature: a black bar on a clear background, [w] x [h]. */
    private fun signature(fileType: String, w: Int = 200, h: Int = 100): SignImageModel {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The bar leaves a 10 px transparent margin on every side, so a 200 by 100 signature has a
        // 180 by 80 black bar centred in it.
        Canvas(bitmap).drawRect(10f, 10f, w - 10f, h - 10f, android.graphics.Paint().apply { color = android.graphics.Color.BLACK })
        val file = File(app.getExternalFilesDir(null), "sign${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // fileType "1" is what the sign button's list shows; "2" is what the seal list shows, as
        // the seal test uses it.
        return SignImageModel().apply { filePath = file.path; this.fileType = fileType; save() }
    }

    /**
     * Popups are attached as direct children of the decor view; single fails when there is none or
     * more than one.
     */
    private fun <T> popup(screen: android.app.Activity, type: Class<T>): T = (screen.window.decorView as android.view.ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance(type).single()
    }

    /** Picks the stored signature from the sign button's list, and waits for its sticker. */
    private fun placeSignature(screen: SignActivity): app.net.Sticker {
        val before = binding(screen).stickerView.getStickers().size
        // Moves the looper clock on a second, so the sign button's repeat-tap guard does not drop
        // this click, for example when placeSignature runs twice in a row.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the button's double-tap guard
        binding(screen).toSign.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = popup(screen, com.base.base.other.widget.SignTextSelectView::class.java)
        // Taps the first stored entry in the picker's list.
        picker.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { binding(screen).stickerView.getStickers().size > before }
        // The newly placed sticker is the last in the list.
        return binding(screen).stickerView.getStickers().last()
    }

    private fun touch(view: android.view.View, vararg points: Pair<Float, Float>) {
        val t = android.os.SystemClock.uptimeMillis()
        // the finger moves through every point and lifts at the last
        (points.toList() + points.last()).forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> android.view.MotionEvent.ACTION_DOWN
                // The last index, points.size, belongs to the repeated last point, so the finger
                // lifts where it last moved; with one point, DOWN is followed directly by UP.
                points.size -> android.view.MotionEvent.ACTION_UP
                else -> android.view.MotionEvent.ACTION_MOVE
            }
            // Events are 16 ms apart, all sharing the same down time, with meta state 0.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16L, action, x, y, 0))
        }
    }

    /** Dark pixels of page [index] of the PDF at [path], rendered at 1 pixel a point. */
    private fun ink(path: String, index: Int): List<Pair<Int, Int>> = org.apache.pdfbox.Loader.loadPDF(File(path)).use { pdf ->
        val image = org.apache.pdfbox.rendering.PDFRenderer(pdf).renderImage(index, 1f)
        (0 until image.height).flatMap { y -> (0 until image.width).map { x -> x to y } }
            .filter { (x, y) -> (image.getRGB(x, y) and 0xFF) < 100 }
    }

    @Test
    fun aPickedSignatureCompletesIntoASignedPdfWithItsInkOnThePage() {
        val doc = pdfDocument("lease")
        signature("1")
        val screen = openSign(doc)
        val stickers = binding(screen).stickerView
        // The hint layer shows while no sticker is placed and hides once one is.
        assertEquals(android.view.View.VISIBLE, binding(screen).disallowView.visibility)
        val sticker = placeSignature(screen)
        assertEquals(android.view.View.GONE, binding(screen).disallowView.visibility)
        assertTrue(sticker === stickers.currentSticker)
        val centre = sticker.center
        val pdf = binding(screen).pdfView
        // where the sticker's centre lies on page 1, in points
        val pageX = (centre.x - pdf.currentXOffset) / (pdf.getPageSize(0).width * pdf.zoom) * 300f
        val pageY = (centre.y - pdf.currentYOffset) / (pdf.getPageSize(0).height * pdf.zoom) * 400f
        // Cleared so the check below sees only events that completing posts.
        events.clear()
        binding(screen).toComplete.performClick()
        // frame keeps the PDF view's draw path running while the signed copy is written.
        waitFor { frame(screen); LitePal.where("signStatus=1").count(DocumentModel::class.java) == 1 }
        val signed = LitePal.where("signStatus=1").findFirst(DocumentModel::class.java)
        assertEquals("lease", signed.name)
        // The signed version is written to a different file path from the source PDF.
        assertTrue(signed.tempPath != doc.tempPath)
        assertTrue(10003 in events)
        assertTrue(screen.isFinishing)
        val dots = ink(signed.tempPath!!, 0)
        assertTrue(dots.isNotEmpty())
        // The bar is symmetric about the bitmap's centre, so the ink's mean position lies within 3
        // points of the sticker centre when the signature lands where it was placed.
        assertEquals(pageX, dots.map { it.first }.average().toFloat(), 3f)
        assertEquals(pageY, dots.map { it.second }.average().toFloat(), 3f)
        // Page 2 stays blank.
        assertTrue(ink(signed.tempPath!!, 1).isEmpty())
    }

    /** Screen pixels of the sticker layer, drawn as a frame. */
    private fun stickerFrame(screen: SignActivity): Bitmap = binding(screen).stickerView.let { view ->
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** Corner [index] (0 top left, 1 top right, 2 bottom left, 3 bottom right) of [sticker] on screen. */
    private fun corner(sticker: app.net.Sticker, index: Int): Pair<Float, Float> {
        // Even indexes pick the left edge and odd ones the right; indexes below 2 pick the top.
        // For example, 3 gives (width, height), the bottom right.
        val local = floatArrayOf(
            if (index % 2 == 0) 0f else sticker.width.toFloat(), if (index < 2) 0f else sticker.height.toFloat()
        )
        // The sticker's matrix maps a point in its own pixels to view coordinates, including any
        // drag and zoom.
        sticker.matrix.mapPoints(local)
        return local[0] to local[1]
    }

    /**
     * The distance between the two top corners, which is the width times the scale while the
     * sticker is not rotated.
     */
    private fun mappedWidth(sticker: app.net.Sticker) = corner(sticker, 1).first - corner(sticker, 0).first

    @Test
    fun aStickerIsDraggedZoomedByItsCornerAndDeleted() {
        signature("1")
        val screen = openSign(pdfDocument("draft"))
        val view = binding(screen).stickerView
        val sticker = placeSignature(screen)
        val (cx, cy) = sticker.center.let { it.x to it.y }
        // Drags from the centre by (20, 30) in two moves.
        touch(view, cx to cy, cx + 10f to cy + 15f, cx + 20f to cy + 30f)
        assertEquals(cx + 20f, sticker.center.x, 0.5f)
        assertEquals(cy + 30f, sticker.center.y, 0.5f)
        // the bottom right icon zooms about the centre: twice as far from it, twice as wide
        val width = mappedWidth(sticker)
        val (bx, by) = corner(sticker, 3)
        val (mx, my) = sticker.center.let { it.x to it.y }
        // The finger starts on the bottom right corner, passes 1.5 times the corner's distance
        // from the centre and lifts at twice it. For example, centre (100, 100) and corner (150,
        // 125) give (150, 125), (175, 137.5) and (200, 150).
        touch(view, bx to by, (bx + mx) / 2 + (bx - mx) to (by + my) / 2 + (by - my), mx + 2 * (bx - mx) to my + 2 * (by - my))
        assertEquals(2 * width, mappedWidth(sticker), 1f)
        // Zooming by the corner keeps the centre where it was.
        assertEquals(mx, sticker.center.x, 0.5f)
        // a tap on an empty spot keeps the sticker; the top left icon deletes it and the hint comes back
        touch(view, 5f to 5f, 5f to 5f)
        assertEquals(listOf(sticker), view.getStickers())
        val (tx, ty) = corner(sticker, 0)
        // A tap on the top left corner, where the delete icon sits.
        touch(view, tx to ty, tx to ty)
        assertTrue(view.getStickers().isEmpty())
        assertEquals(android.view.View.VISIBLE, binding(screen).disallowView.visibility)
    }

    @Test
    fun aSealPickedFromTheSealListIsPlacedAndRecolouredThroughItsColourIcon() {
        // A 120 by 120 seal, stored before a signature, so the list below has to filter by type.
        val seal = signature("2", 120, 120)
        signature("1")
        val screen = openSign(pdfDocument("stamped"))
        binding(screen).toSelectStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = popup(screen, com.base.base.other.widget.SignStepSelectView::class.java)
        // Only the seal is listed, not the signature.
        assertEquals(1, picker.adapter.itemCount) // seals only
        picker.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { binding(screen).stickerView.getStickers().size == 1 }
        val sticker = binding(screen).stickerView.getStickers().single() as app.net.BitmapSticker
        // The placed sticker holds the seal's own 120 px bitmap.
        assertEquals(120, sticker.bitmap.width)
        assertTrue(seal.filePath != null)
        // the top right icon opens the colour picker; red tints the seal
        val (rx, ry) = corner(sticker, 1)
        touch(binding(screen).stickerView, rx to ry, rx to ry)
        shadowOf(Looper.getMainLooper()).idle()
        val colours = popup(screen, com.base.base.other.widget.ColorMatrixView::class.java)
        // Taps the second colour row; the pixel check below expects red from it.
        colours.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(sticker.colorParams.enabled)
        val (cx, cy) = sticker.center.let { it.x.toInt() to it.y.toInt() }
        // The centre lies on the seal's black bar, which the tint draws as pure red.
        assertEquals(android.graphics.Color.RED, stickerFrame(screen).getPixel(cx, cy))
    }

    @Test
    fun saveAsHandsASignedCopyToTheMoveAndCopyScreen() {
        signature("1")
        val doc = pdfDocument("quote")
        val screen = openSign(doc)
        placeSignature(screen)
        // Save as writes a signed copy and starts the move/copy screen instead of marking a
        // document signed.
        binding(screen).toSavePdf.performClick()
        var started: Intent? = null
        waitFor { frame(screen); started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(MoveAndCopyActivity::class.java.name, started!!.component!!.className)
        // The started screen gets type 2.
        assertEquals(2, started!!.getIntExtra("type", 0))
        // The signed copy is written at this fixed temp path, and its page 1 must carry ink.
        val copy = File(app.getExternalFilesDir(null), "cache/temp/tmp2.pdf")
        assertTrue(ink(copy.path, 0).isNotEmpty())
        // No row is marked signed by save as.
        assertEquals(0L, LitePal.where("signStatus=1").count(DocumentModel::class.java).toLong())
    }

    @Test
    fun aSecondCompleteIsRefusedWithoutVipAndWritesNothing() {
        // The first complete uses the free allowance; the second has to pass the VIP check.
        com.base.common.utils.UserUtils.setLogin(true) // logged in, not VIP: the free use, then the VIP gate
        signature("1")
        val doc = pdfDocument("nda")
        val first = openSign(doc)
        placeSignature(first)
        binding(first).toComplete.performClick()
        waitFor { frame(first); LitePal.where("signStatus=1").count(DocumentModel::class.java) == 1 }
        val second = openSign(doc)
        placeSignature(second)
        binding(second).toComplete.performClick()
        // No change is expected, so there is nothing to wait for; the test runs 50 fixed rounds,
        // about a second of real time, for a save to happen if it would.
        repeat(50) { frame(second); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, LitePal.where("signStatus=1").count(DocumentModel::class.java))
        // The refused screen stays open.
        assertTrue(!second.isFinishing)
    }

    /** Opens [path] with [doc] as the folder list does, and returns the screen it starts. */
    private fun <T : android.app.Activity> open(path: String, doc: DocumentModel, type: Class<T>): T {
        TheRouter.build(path).withObject("docModel", doc).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike openSign, this returns without waiting for pages.
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).also { screens += it }.setup().get()
    }

    /**
     * Saved again so the row holds signStatus 1, as a finished signing leaves it.
     */
    private fun signedDocument(name: String) = pdfDocument(name).apply { signStatus = 1; save() }

    @Test
    fun theSignedPreviewDownloadsTheFileWithItsNoticeAndShares() {
        val doc = signedDocument("offer")
        val screen = open("http://xcframework/activity/SignPreViewActivity", doc, SignPreViewActivity::class.java)
        val view = screen.mViewBind as com.base.base.databinding.ActivitySignPreviewBinding
        waitFor { view.pdfView.pageCount == 2 }
        assertEquals("offer", view.textView.text.toString())
        assertEquals(2, LitePal.find(DocumentModel::class.java, doc.id).pageSize)
        view.toDown.performClick()
        // The download lands in Download, in a folder named after the app, under the shared
        // storage that ShadowPhoneApplication sets up.
        val copy = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
            app.getString(com.base.base.R.string.app_name) + "/offer.pdf")
        // Waits until the file exists and the download notice is showing.
        waitFor { copy.exists() && (screen.window.decorView as android.view.ViewGroup).let { root ->
            (0 until root.childCount).any { root.getChildAt(it) is com.base.base.other.widget.DownToPhoneNotice } } }
        // The downloaded file is a byte-for-byte copy of the document's file.
        assertTrue(File(doc.tempPath!!).readBytes().contentEquals(copy.readBytes()))
        val notice = popup(screen, com.base.base.other.widget.DownToPhoneNotice::class.java)
        assertEquals("已保存到${copy.path}", notice.binding.textView.text.toString())
        view.toShare.performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the send intent in EXTRA_INTENT, which carries the file as
        // EXTRA_STREAM.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("content", stream.scheme)
        // The file is shared as a content URI under the authority packageName + ".provider", with
        // the document's file name at the end of its path.
        assertEquals(app.packageName + ".provider", stream.authority)
        assertTrue(stream.path!!.endsWith(File(doc.tempPath!!).name))
    }

    @Test
    fun theSignDetailShowsTheFileNameAndCloses() {
        val screen = open("http://xcframework/activity/SignDetailActivity", signedDocument("invoice"), SignDetailActivity::class.java)
        val view = screen.mViewBind as com.base.base.databinding.ActivitySignDetailBinding
        // The title is fixed text, and the second field shows the document's name.
        assertEquals("签署详情", view.textView2.text.toString())
        assertEquals("invoice", view.textView1.text.toString())
        view.closeIm.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun afterSaveAsATapOnThePageTakesUpTheTopStickerWhereItWas() {
        signature("1")
        val screen = openSign(pdfDocument("memo"))
        val bottom = placeSignature(screen)
        val top = placeSignature(screen)
        // The centre is read before saving, because the tap below aims at it after the stickers
        // are painted into the page.
        val centre = top.center
        binding(screen).toSavePdf.performClick()
        waitFor { frame(screen); shadowOf(app).nextStartedActivity != null }
        // the stickers are painted into the page now, and the layer above it is hidden
        frame(screen)
        assertEquals(android.view.View.GONE, binding(screen).stickerView.visibility)
        // No sticker stays selected once they are painted in.
        assertTrue(binding(screen).stickerView.currentSticker == null)
        // A single point, so DOWN and UP land on the top sticker's old centre.
        touch(binding(screen).pdfView, centre.x to centre.y)
        // Moves the looper clock on 500 ms so that delayed tap handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The sticker placed last, on top, is the one taken up, not the first.
        assertTrue(top === binding(screen).stickerView.currentSticker)
        assertTrue(bottom !== top)
        assertEquals(android.view.View.VISIBLE, binding(screen).stickerView.visibility)
        // It comes back at the centre it had before saving.
        assertEquals(centre.x, top.center.x, 0.5f)
        assertEquals(centre.y, top.center.y, 0.5f)
    }

    @Test
    fun aSignatureDrawnOnThePageGrowsWithTheZoomWhenAnotherIsAdded() {
        signature("1")
        val screen = openSign(pdfDocument("bill"))
        val first = placeSignature(screen)
        binding(screen).toSavePdf.performClick()
        waitFor { frame(screen); shadowOf(app).nextStartedActivity != null }
        frame(screen) // the signature is drawn into the page
        val width = mappedWidth(first)
        val pdf = binding(screen).pdfView
        // Doubles the zoom after the first signature has been painted into the page.
        pdf.zoomTo(pdf.zoom * 2)
        frame(screen)
        placeSignature(screen)
        // Adding another sticker brings the first one back at the new zoom, twice as wide on
        // screen.
        assertEquals(2 * width, mappedWidth(first), 1f)
    }

    @Test
    fun theSealListsScanEntryOpensTheScannerInSealMode() {
        val screen = openSign(pdfDocument("permit"))
        binding(screen).toSelectStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = popup(screen, com.base.base.other.widget.SignStepSelectView::class.java)
        picker.binding.toScanStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The scan entry starts the scanner directly, and the test reads the queued intent.
        val scan = shadowOf(app).nextStartedActivity
        assertEquals("com.base.base.other.activity.ScanActivity", scan.component!!.className)
        // 1 is ScanMode.Seal's code, the scanner's seal tab.
        assertEquals(1, scan.getIntExtra("scanTypeIndex", -1))
    }
}
