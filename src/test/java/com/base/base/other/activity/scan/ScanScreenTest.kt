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
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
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
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        SingletonScanImage.clean()
        System.setProperty(FileCamera.PROPERTY, page().path)
        val deadline = System.currentTimeMillis() + 10_000 // App's TheRouter loads its routes and injectors
        while (runCatching { matchRouteMap("http://xcframework/activity/ScanFixActivity") }.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @After
    fun tearDown() {
        System.clearProperty(FileCamera.PROPERTY)
        SingletonScanImage.clean()
    }

    /** A dark page, a little skewed, on a light ground. */
    private fun page(): File {
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(225, 225, 220)) }
        val path = Path().apply { moveTo(90f, 110f); lineTo(400f, 95f); lineTo(420f, 540f); lineTo(70f, 560f); close() }
        Canvas(bitmap).drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 45) })
        return File(app.cacheDir, "page.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Runs the main thread and lets the screen draw (the capture animation advances a step a draw) until [what]. */
    private fun waitFor(activity: ScanActivity, what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            root.draw(canvas)
            Thread.sleep(20)
        }
    }

    private fun open(scanTypeIndex: Int): ScanActivity {
        TheRouter.build("http://xcframework/activity/ScanActivity").withInt("scanTypeIndex", scanTypeIndex).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
    }

    @Test
    fun shutterInMultiPageModeStoresThePageCroppedToItsOutline() {
        val activity = open(0)
        assertEquals(0, activity.scanMode)
        val binding = activity.mViewBind as ActivityScanBinding
        val mask = binding.cameraView.maskView as DocMaskView
        waitFor(activity) { DocMaskView.isValidPoints(mask.currentPoints) }
        binding.takePhoto.performClick()
        waitFor(activity) { SingletonScanImage.images.size == 1 }
        val item = SingletonScanImage.images[0]
        val crop = item.cropBitmap!!
        // the page fills the crop: dark inside, no light ground left at its middle
        assertTrue(Color.red(crop.getPixel(crop.width / 2, crop.height / 2)) < 80)
        assertTrue(crop.width < binding.cameraView.width)
        assertEquals("1", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)
    }
}
