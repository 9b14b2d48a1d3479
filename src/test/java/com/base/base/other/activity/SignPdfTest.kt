package com.base.base.other.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.therouter.setContext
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing a PDF: the sign screen, its stickers, the signed copy, and the signed document's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pages are rendered and the signed page is read back
class SignPdfTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Int?>()

    @Subscribe
    fun onEvent(event: Event) {
        events += event.tag
    }

    @Before
    fun setUp() {
        Utils.init(app)
        LitePal.initialize(app)
        setContext(app)
        TheRouter.init(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://xcframework/activity/SignActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A blank two-page PDF document, stored as the app stores an imported PDF. */
    private fun pdfDocument(name: String): DocumentModel {
        val file = File(app.getExternalFilesDir(null), "$name.pdf")
        PDDocument().use { pdf ->
            repeat(2) { pdf.addPage(PDPage(PDRectangle(300f, 400f))) }
            pdf.save(file)
        }
        return DocumentModel().apply {
            this.name = name; titleFormat = "PDF"; tempPath = file.path; createTime = 1L; save()
        }
    }

    /** Opens the sign screen on [doc] as the folder list does, and waits for its pages. */
    private fun openSign(doc: DocumentModel): SignActivity {
        TheRouter.build("http://xcframework/activity/SignActivity").withObject("docModel", doc).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        waitFor { binding(screen).pdfView.pageCount == 2 && !binding(screen).pdfView.isRecycled }
        return screen
    }

    private fun binding(screen: SignActivity) = screen.mViewBind as ActivitySignBinding

    /** Draws the PDF view as a frame on screen does, with its page listener. */
    private fun frame(screen: SignActivity): Bitmap {
        val view = binding(screen).pdfView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun opensTheDocumentsPdfAndCountsItsPages() {
        val doc = pdfDocument("contract")
        val screen = openSign(doc)
        assertEquals("contract", binding(screen).textView.text.toString())
        assertEquals(0.93f, binding(screen).pdfView.zoom, 0.001f)
        assertEquals(2, LitePal.find(DocumentModel::class.java, doc.id).pageSize)
        assertTrue(10003 in events)
    }
}
