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
import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.widget.ReNamePopView
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap
import com.therouter.setContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.opencv.android.OpenCVLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The fix screens, opened by their routes as the scan screen and the page preview open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FixScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        LitePal.initialize(app)
        OpenCVLoader.initLocal()
        setContext(app)
        TheRouter.init(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://xcframework/activity/ScanFixActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        SingletonScanImage.clean()
        SingletonDocImage.clean()
    }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> open(navigator: Navigator, type: Class<T>): T {
        navigator.navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A captured page as the scanner stores it: a light ground with a coloured stripe, cropped to itself. */
    private fun page(stripe: Int): ImageItem {
        val bitmap = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(230, 225, 215))
        for (y in 80 until 120) for (x in 0 until 160) bitmap.setPixel(x, y, stripe)
        return ImageItem(srcbitmap = bitmap, cropBitmap = bitmap, showbitmap = bitmap,
            mCropPoints = arrayOf(Point(0, 0), Point(160, 0), Point(160, 200), Point(0, 200)))
    }

    private inline fun <reified T : View> popup(screen: Activity): T? {
        val root = screen.window.decorView as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    private fun isBlackOrWhite(pixel: Int) = pixel == Color.BLACK || pixel == Color.WHITE

    private fun scanFix(folderId: Long): Pair<ScanFixActivity, ActivityScanFixBinding> {
        SingletonScanImage.setScanImage(null, page(Color.rgb(150, 40, 40)))
        SingletonScanImage.setScanImage(null, page(Color.rgb(40, 40, 150)))
        val screen = open(TheRouter.build("http://xcframework/activity/ScanFixActivity").apply {
            extras.putLong("folderId", folderId)
        }, ScanFixActivity::class.java)
        val binding = screen.mViewBind as ActivityScanFixBinding
        waitFor { screen.cvAdapter.items.size == 6 }
        return screen to binding
    }

    private fun tapFilter(screen: ScanFixActivity, title: String) {
        val position = screen.cvAdapter.items.indexOfFirst { it.title == title }
        screen.onCvItemClick(screen.cvAdapter, View(app), position)
    }

    @Test
    fun scanFixFiltersAllPagesAndCompleteSavesThemAsADocumentOfTheFolder() {
        val folder = FolderModel().apply { name = "票据"; save() }
        val (screen, binding) = scanFix(folder.id)
        val gallery = binding.galleryView
        assertEquals("1/2", binding.hintText.text.toString())
        binding.fixNext.performClick()
        assertEquals("2/2", binding.hintText.text.toString())
        binding.fixUp.performClick()
        assertEquals(View.VISIBLE, binding.toPAll.visibility)
        assertTrue(binding.toPAll.isSelected) // a new scan applies to all pages

        tapFilter(screen, "黑白")
        waitFor { gallery.items.dropLast(1).all { !it.isCvIng && it.cvBitmap != null } }
        gallery.items.dropLast(1).forEach { assertTrue(isBlackOrWhite(it.showbitmap!!.getPixel(80, 100))) }

        binding.completeScan.performClick()
        waitFor { LitePal.where("folderId = ?", folder.id.toString()).find(DocumentModel::class.java).size == 1 }
        val doc = LitePal.where("folderId = ?", folder.id.toString()).find(DocumentModel::class.java).single()
        // the rename step: the name given is the document's name
        waitFor { popup<ReNamePopView>(screen) != null }
        val rename = popup<ReNamePopView>(screen)!!.binding
        rename.editText.setText("发票")
        rename.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("发票", LitePal.find(DocumentModel::class.java, doc.id).name)
        assertTrue(screen.isFinishing)

        val pages = LitePal.where("docId = ?", doc.id.toString()).order("sort").find(ImageModel::class.java)
        assertEquals(2, pages.size)
        for (model in pages) {
            val fixed = File(model.tempFixPath!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            assertTrue(File(model.tempSrcPath!!).exists())
            assertTrue(isBlackOrWhite(fixed.getPixel(80, 100)) && isBlackOrWhite(fixed.getPixel(80, 20)))
        }
    }
}
