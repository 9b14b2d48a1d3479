package com.base.base.other.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.OnFixProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.opencv.android.OpenCVLoader

/** The fix screen's filters, as BitmapModel launches them, on a dark page drawn on a light ground. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the invert filter draws through a colour matrix
class ImageFiltersTest {

    @Before
    fun loadOpenCv() {
        OpenCVLoader.initLocal() // as App does at start
    }

    private val ground = Color.rgb(225, 225, 215)
    private val page = Color.rgb(40, 45, 50)

    /** 120x90 light ground, a dark page from (30,20) to (90,70), a mid-grey stroke in it. */
    private fun picture(): Bitmap {
        val bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
        for (y in 0 until 90) for (x in 0 until 120) {
            val inPage = x in 30 until 90 && y in 20 until 70
            bitmap.setPixel(x, y, if (!inPage) ground else if (y == 40) Color.rgb(150, 60, 200) else page)
        }
        return bitmap
    }

    private fun fix(block: (Bitmap, OnFixProgress) -> suspend CoroutineScope.() -> Unit, source: Bitmap): Bitmap {
        var result: Bitmap? = null
        CoroutineScope(Dispatchers.Default).launch(block = block(source) { result = it })
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    @Test
    fun blackAndWhiteGivesOnlyBlackAndWhiteAndKeepsTheDarkPageDark() {
        val result = fix(::convertToBlackAndWhiteBlock, picture())
        for (y in 0 until 90) for (x in 0 until 120) {
            val pixel = result.getPixel(x, y)
            assertTrue("pixel $x,$y is ${Integer.toHexString(pixel)}", pixel == Color.BLACK || pixel == Color.WHITE)
        }
        assertEquals(Color.BLACK, result.getPixel(60, 30))
        assertEquals(Color.WHITE, result.getPixel(5, 5))
    }

    @Test
    fun eachFilterChangesThePageItsOwnWay() {
        val source = picture()
        val gray = fix(::convertToGrayscaleBlock, source).getPixel(60, 40)
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray))
        assertEquals(103, Color.red(gray)) // 0.299 R + 0.587 G + 0.114 B of the stroke (150, 60, 200)

        assertEquals(Color.rgb(90, 95, 100), fix(::enhanceImageBlock, source).getPixel(60, 30))

        assertEquals(Color.rgb(105, 195, 55), fix(::invertColorBlock, source).getPixel(60, 40))

        // Sharpening pushes the page's edge apart: darker just inside, lighter just outside.
        val sharp = fix(::sharpenImageBlock, source)
        assertTrue(Color.red(sharp.getPixel(30, 45)) < Color.red(page))
        assertEquals(255, Color.red(sharp.getPixel(29, 45)))

        // A shadow over the left of a light page with dark lines is lifted; the lines stay dark.
        val shaded = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
        for (y in 0 until 90) for (x in 0 until 120) {
            val light = if (x < 40) 140 else 225
            shaded.setPixel(x, y, if (y in 30..31 || y in 60..61) Color.rgb(light / 5, light / 5, light / 5) else Color.rgb(light, light, light))
        }
        val even = fix(::removeShadowBlock, shaded)
        assertTrue(Math.abs(Color.red(even.getPixel(5, 45)) - Color.red(even.getPixel(110, 45))) < 10)
        assertTrue(Color.red(even.getPixel(5, 30)) < 100 && Color.red(even.getPixel(110, 60)) < 100)
    }
}
