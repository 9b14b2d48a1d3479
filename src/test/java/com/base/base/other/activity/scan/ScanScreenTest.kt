/*
 * Drives ScanActivity under Robolectric with native graphics. Each test points FileCamera.PROPERTY
 * at a generated picture and opens the screen through TheRouter, as its callers do, or with a
 * plain intent. It then taps the shutter or other controls and checks what ends up in
 * SingletonScanImage, the LitePal database or the next started activity. setUp grants permissions,
 * clears the shared page list and waits for the router tables; tearDown closes every camera and
 * activity listed in `screens`, so any controller a test builds has to be added there. waitFor is
 * the main way to synchronise: it idles the main looper and redraws the window until a condition
 * holds.
 */
package com.base.base.other.activity.scan

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Looper
import android.view.View
import com.base.base.databinding.ActivityScanBinding
import com.base.base.other.activity.ScanActivity
import com.base.base.other.mask.DocMaskView
import com.base.base.other.model.SingletonScanImage
import com.otaliastudios.cameraview.FileCamera
import android.content.Intent
import com.base.base.other.activity.SealModifyActivity
import com.base.base.other.activity.ScanActivityCallback
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ScanCallBack
import com.base.base.other.model.SignImageModel
import com.base.base.other.widget.SaveNoticeView
import com.base.base.databinding.ActivitySealModifyBinding
import com.luck.picture.lib.entity.LocalMedia
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.litepal.LitePal
import android.graphics.BitmapFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import com.therouter.router.matchRouteMap
import com.therouter.inject.getAutowiredIndex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The scan screen, opened as its callers open it, with the camera stand-in showing a picture file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanScreenTest {
    /**
     * The Robolectric application: it starts activities, its shadow records their intents, and its
     * cache directory holds the test pictures.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Granting these through the shadow makes the screen's permission checks report granted,
        // so it needs no runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // SingletonScanImage is process-wide, so pages left by an earlier test would otherwise
        // throw off the `images.size` checks here.
        SingletonScanImage.clean()
        // Every test starts with the page picture; tests that need another picture, or none,
        // change the property before opening the screen.
        System.setProperty(FileCamera.PROPERTY, page().path)
        // Polls every 10 ms for up to 10 s until the ScanFixActivity route resolves and the
        // autowired index covers both screens; runCatching counts a throwing lookup as "not loaded
        // yet". Hitting the deadline does not fail here; any navigation that follows would fail
        // instead.
        val deadline = System.currentTimeMillis() + 10_000 // App's TheRouter loads its routes and injectors
        while ((runCatching { matchRouteMap("http://xcframework/activity/ScanFixActivity") }.getOrNull() == null ||
                !getAutowiredIndex().keys.containsAll(listOf(ScanActivity::class.java, SealModifyActivity::class.java))) &&
            System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * Every ActivityController a test builds; tearDown walks this list, so a screen left out of it
     * keeps running.
     */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        // the screens close, and their cameras with them (no frames run on into the next tests)
        screens.forEach { screen ->
            (screen.get() as? ScanActivity)?.let { FileCamera.close((it.mViewBind as ActivityScanBinding).cameraView) }
            // Each lifecycle step is wrapped separately, so a screen that already finished itself,
            // or a step that throws, does not skip the remaining steps or the other screens.
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        // Cleared only after the cameras are closed, so nothing reads the picture path while
        // shutting down and no later test inherits it.
        System.clearProperty(FileCamera.PROPERTY)
        SingletonScanImage.clean()
    }

    /**
     * Rewrites page.png in the cache directory on each call, overwriting the previous file.
     */
    private fun page() = page(app.cacheDir)

    companion object {
        /** A dark page, a little skewed, on a light ground: what the camera stand-in shows, as a PNG in [dir]. */
        fun page(dir: File): File {
            // 480×640 with a light grey ground (red 225), so later checks can tell ground from
            // page by the red channel alone.
            val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(225, 225, 220)) }
            // Corners (90,110), (400,95), (420,540) and (70,560): the top and bottom edges slope,
            // so the page outline is a quadrilateral rather than an axis-aligned rectangle.
            val path = Path().apply { moveTo(90f, 110f); lineTo(400f, 95f); lineTo(420f, 540f); lineTo(70f, 560f); close() }
            // The fill's red value of 40 is what the multi-page test compares against its `< 80`
            // threshold at the crop's centre.
            Canvas(bitmap).drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 45) })
            // PNG is lossless, so the colours the tests check survive the file round trip exactly.
            return File(dir, "page.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
    }

    /** Runs the main thread and lets the screen draw (the capture animation advances a step a draw) until [what]. */
    private fun waitFor(activity: ScanActivity, what: () -> Boolean) {
        // A 30 s limit per wait; `check` throws IllegalStateException("timed out") once it is
        // passed.
        val deadline = System.currentTimeMillis() + 30_000
        val root = activity.window.decorView
        // Off-screen canvas the size of the decor view; coerceAtLeast(1) keeps createBitmap from
        // getting a zero size before the window is laid out.
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs everything queued on the main looper, including results posted back from
            // background work.
            shadowOf(Looper.getMainLooper()).idle()
            // Drawing the whole tree runs each view's onDraw, and the capture animation needs
            // draws to move forward.
            root.draw(canvas)
            // Gives background threads time to finish between passes.
            Thread.sleep(20)
        }
    }

    /** A red stamp on white paper, a landscape picture, with a red line far left of the stamp. */
    private fun stamp(): File {
        // Landscape, 960×640, on plain white so the seal test can check that the background is
        // removed.
        val bitmap = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val red = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(215, 25, 30) }
        // The stamp is a circle centred at (480,320) with radius 100, spanning x 380 to 580.
        Canvas(bitmap).drawCircle(480f, 320f, 100f, red)
        // This line spans x 230 to 260, 120 px left of the circle; the seal test checks that a
        // column near the output's left edge is fully transparent.
        Canvas(bitmap).drawRect(230f, 100f, 260f, 540f, red)
        return File(app.cacheDir, "stamp.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Navigating on the application context only records an intent in the shadow; the test then
     * builds the activity from that intent itself, so the extras and objects passed through
     * TheRouter reach it as they would from a real caller. By default the screen opens with
     * scanTypeIndex 0.
     */
    private fun open(navigator: Navigator = TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", 0)): ScanActivity {
        navigator.navigation(app)
        // Lets any navigation work queued on the main looper finish before the recorded intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null here would mean the route was not resolved, for example if setUp's wait ran out.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ScanActivity::class.java, intent).also { screens += it }.setup().get()
    }

    /**
     * Shorthand for opening the screen on the given tab with no other extras.
     */
    private fun open(scanTypeIndex: Int) = open(TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", scanTypeIndex))

    /** Waits for the outline, then taps the shutter. */
    private fun shoot(activity: ScanActivity) {
        // The binding's type is not declared, so it is cast to the scan screen's binding.
        val binding = activity.mViewBind as ActivityScanBinding
        (binding.cameraView.maskView as? DocMaskView)?.let { mask -> waitFor(activity) { DocMaskView.isValidPoints(mask.currentPoints) } }
        // Without a mask (as in seal mode) it waits for the preview only; a non-null mask of
        // another type gets no wait at all.
        if (binding.cameraView.maskView == null) waitFor(activity) { binding.cameraView.isPreviewReady }
        binding.takePhoto.performClick()
    }

    /**
     * nextStartedActivity takes the intent out of the queue: each call returns the next one, or
     * null when there is none left.
     */
    private fun startedScreen(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The where string is used as written, so callers quote values themselves, as in "fileType =
     * '2'".
     */
    private fun <T> saved(type: Class<T>, where: String): List<T> = LitePal.where(where).find(type)

    @Test
    fun shutterInMultiPageModeStoresThePageCroppedToItsOutline() {
        val activity = open(0)
        // Index 0 from the route gives scan mode 0, which has the page outline mask.
        assertEquals(0, activity.scanMode)
        val binding = activity.mViewBind as ActivityScanBinding
        val mask = binding.cameraView.maskView as DocMaskView
        waitFor(activity) { DocMaskView.isValidPoints(mask.currentPoints) }
        binding.takePhoto.performClick()
        // Cropping finishes asynchronously, so the test waits for the page to arrive in the shared
        // list.
        waitFor(activity) { SingletonScanImage.images.size == 1 }
        val item = SingletonScanImage.images[0]
        val crop = item.cropBitmap!!
        // the page fills the crop: dark inside, no light ground left at its middle
        assertTrue(Color.red(crop.getPixel(crop.width / 2, crop.height / 2)) < 80)
        // Narrower than the camera view, so the picture was cut down to the outline rather than
        // kept whole.
        assertTrue(crop.width < binding.cameraView.width)
        // After one stored page the title reads "1".
        assertEquals("1", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)
    }

    @Test
    fun aShutterTapBeforeThePageIsFoundCapturesNothingAndLeavesTheShutterWorking() {
        System.clearProperty(FileCamera.PROPERTY) // the camera shows nothing yet
        val activity = open(0)
        val binding = activity.mViewBind as ActivityScanBinding
        binding.takePhoto.performClick()
        // Advances the clock by a second so any delayed capture work would have run, then checks
        // that nothing was stored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, SingletonScanImage.images.size)
        System.setProperty(FileCamera.PROPERTY, page().path) // now it shows the page
        // A second tap, after the outline appears, must still work, which shows the first tap left
        // the shutter usable.
        shoot(activity)
        waitFor(activity) { SingletonScanImage.images.size == 1 }
    }

    @Test
    fun tabTapSwitchesTheScanModeAndItsOverlay() {
        val activity = open(0)
        val binding = activity.mViewBind as ActivityScanBinding
        val tabs = binding.thumbnailList
        // RecyclerView has no rows until it is measured and laid out, so each tap lays the tab
        // list out at 320×100; the `!!` fails if the position is still unbound.
        fun tap(position: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            tabs.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            tabs.layout(0, 0, 320, 100)
            tabs.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        tap(1)
        assertEquals(1, activity.scanMode)
        // The camera view's scanMode type follows the selected tab.
        assertEquals(1, binding.cameraView.scanMode!!.type)
        // In seal mode the separate mask overlay is shown, and in document mode it is hidden
        // again.
        assertEquals(View.VISIBLE, binding.maskView.visibility)
        tap(0)
        assertEquals(0, activity.scanMode)
        assertTrue(binding.cameraView.maskView is DocMaskView)
        assertEquals(View.GONE, binding.maskView.visibility)
    }

    @Test
    fun sealShotKeepsTheRedSealOnAClearBackgroundAndRunsTheCallersTask() {
        // Set before opening, so the camera shows the stamp from its first frame.
        System.setProperty(FileCamera.PROPERTY, stamp().path)
        var reloaded = 0
        // as the sign screen's seal step opens it (ScanActivityClick)
        val activity = open(TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", 1).withObject("runnable", Runnable { reloaded++ }))
        assertEquals(1, activity.scanMode)
        shoot(activity)
        // The seal screen finishes itself once the seal is saved.
        waitFor(activity) { activity.isFinishing }
        // The caller's Runnable ran exactly once.
        assertEquals(1, reloaded)
        // `single()` fails unless exactly one seal record (fileType '2') was saved.
        val seal = saved(SignImageModel::class.java, "fileType = '2'").single()
        val png = File(seal.filePath).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val centre = png.getPixel(png.width / 2, png.height / 2)
        // The circle's centre is kept as opaque red: high red, low green, full alpha.
        assertTrue(Color.red(centre) > 150 && Color.green(centre) < 90 && Color.alpha(centre) == 255)
        // The white corner became fully transparent.
        assertEquals(0, Color.alpha(png.getPixel(2, 2)))
        // only what the seal frame showed: the preview covers the view with the picture's middle
        assertTrue("seal ${png.width} wide", png.width in 240..290)
        // Every pixel in column 4 is transparent, so the red line at x 230 to 260 is not in the
        // saved seal.
        assertTrue((0 until png.height).none { Color.alpha(png.getPixel(4, it)) != 0 })
    }

    @Test
    fun singlePageShotOpensTheFixScreenWithThePage() {
        val activity = open()
        (activity.mViewBind as ActivityScanBinding).singlePage.performClick()
        shoot(activity)
        waitFor(activity) { SingletonScanImage.images.size == 1 }
        // Compares class names, since the intent is the only trace of the fix screen being opened.
        assertEquals("com.base.base.other.activity.fix.ScanFixActivity", startedScreen()!!.component!!.className)
    }

    @Test
    fun completeOpensTheFixScreenForTheFolder() {
        // The folderId 7 passed in has to come through to the fix screen's intent.
        val activity = open(TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", 0).withLong("folderId", 7L))
        shoot(activity)
        waitFor(activity) { SingletonScanImage.images.size == 1 }
        (activity.mViewBind as ActivityScanBinding).completeScan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fix = startedScreen()!!
        assertEquals("com.base.base.other.activity.fix.ScanFixActivity", fix.component!!.className)
        assertEquals(7L, fix.getLongExtra("folderId", 0))
    }

    @Test
    fun galleryPictureBecomesACroppedPageAndBackAsksBeforeDiscardingIt() {
        val activity = open()
        // what PictureSelector hands the listener the screen registers with it
        ScanActivityCallback(activity).onResult(arrayListOf(LocalMedia.generateLocalMedia(page().path, "image/png")))
        // peekNextStartedActivity leaves the intent in the queue, so startedScreen below can still
        // take it.
        waitFor(activity) { SingletonScanImage.images.size == 1 && shadowOf(app).peekNextStartedActivity() != null }
        val page = SingletonScanImage.images[0]
        assertNotNull(page.cropBitmap)
        // The crop is narrower than the source bitmap, so the gallery picture was cut to the page
        // outline.
        assertTrue(page.cropBitmap!!.width < page.srcbitmap!!.width)
        assertEquals("com.base.base.other.activity.fix.ScanFixActivity", startedScreen()!!.component!!.className)

        (activity.mViewBind as ActivityScanBinding).scanClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With an unsaved page, close does not finish the screen; it shows a notice first.
        assertFalse(activity.isFinishing)
        // Walks the view tree level by level: each step lists the children of every group on the
        // previous level, and an empty level ends the sequence through ifEmpty { null };
        // `single()` requires exactly one SaveNoticeView.
        val notice = generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<SaveNoticeView>().single()
        notice.binding.toBack.performClick()
        assertTrue(activity.isFinishing)
        // Choosing to go back discards the captured page from the shared list.
        assertTrue(SingletonScanImage.images.isEmpty())
    }

    @Test
    fun replaceModeHandsTheNewPageToTheCallerInsteadOfAddingIt() {
        // Collects whatever the screen passes to the caller's ScanCallBack.
        val handed = ArrayList<ImageItem>()
        // as the fix screen's "rescan this page" opens it
        val activity = open(TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", 0)
            .withInt("currentDocMode", ScanActivity.MODE_DOC_REPLACE).withInt("replacePosition", 0).withObject("callback", ScanCallBack { handed.addAll(it) }))
        shoot(activity)
        // In replace mode the screen finishes after handing over the page.
        waitFor(activity) { activity.isFinishing }
        assertEquals(1, handed.size)
        assertNotNull(handed[0].cropBitmap)
        // The new page goes only to the callback; the shared list stays empty.
        assertTrue(SingletonScanImage.images.isEmpty())
    }

    @Test
    fun plainIntentAsTheSignStepSendsOpensInDocumentMode() {
        // Plain intent with no extras, so scanTypeIndex and the other fields keep their defaults.
        val activity = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java)).also { screens += it }.setup().get()
        assertEquals(0, activity.scanMode)
        assertTrue((activity.mViewBind as ActivityScanBinding).cameraView.maskView is DocMaskView)
    }

    @Test
    fun sealEditorRotatesAndSavesTheSealThenRunsItsCallback() {
        var called = 0
        // Opens the seal editor on the stamp picture, with a Runnable the editor is expected to
        // run on save.
        TheRouter.build("http://xcframework/activity/SealModifyActivity").withString("sealPath", stamp().path).withObject("callback", Runnable { called++ }).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the intent the navigation recorded, as `open` does for the scan screen.
        val activity = Robolectric.buildActivity(SealModifyActivity::class.java, startedScreen()).also { screens += it }.setup().get()
        val binding = activity.mViewBind as ActivitySealModifyBinding
        val deadline = System.currentTimeMillis() + 10_000
        // The crop view loads its bitmap off the main thread; the loop polls for up to 10 s, and
        // `check` throws once that passes.
        while (binding.cropView.bitmap == null) { check(System.currentTimeMillis() < deadline); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Copied, so `before` keeps its values even if the view updates the same RectF in place.
        val before = android.graphics.RectF(binding.cropView.transformedRect)
        binding.sealRoate.performClick()
        val after = binding.cropView.transformedRect
        // A quarter turn swaps width and height: a 400×300 rect has h/w 0.75, and once turned to
        // 300×400 its w/h is also 0.75, to within 0.02.
        assertEquals(before.height() / before.width(), after.width() / after.height(), 0.02f) // a quarter turn
        binding.actionSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, called)
        assertTrue(activity.isFinishing)
        val seal = saved(SignImageModel::class.java, "fileType = '2'").single()
        val png = File(seal.filePath).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The corner of the saved seal is transparent, so the white background was removed on save
        // too.
        assertEquals(0, Color.alpha(png.getPixel(1, 1)))
    }
}
