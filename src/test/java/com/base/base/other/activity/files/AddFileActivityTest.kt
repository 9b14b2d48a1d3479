/*
 * Robolectric tests for importing documents into folder 7 from the phone's media list, the WeiXin
 * download folder and the system chooser, with the login and VIP checks in the way. TestMediaStore
 * is registered under MediaStore's authority and answers every query from a shared static list of
 * files, sorted newest first. The id in each row is that file's 1-based position in this order,
 * and `openFile` maps the id back the same way. Each test opens AddFileActivity, clicks rows or
 * feeds chooser results, and then checks the saved DocumentModel rows, the activity that was
 * started and the latest toast.
 */
package com.base.base.other.activity.files

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.base.R
import com.base.common.aaui.pop.VipCenterView
import com.therouter.router.matchRouteMap
import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.fragment.filepicker.DocFragment
import com.base.base.other.fragment.filepicker.adapter.SectionsPagerAdapter
import com.base.base.other.activity.files.wxfile.AddFileFromWxActivity
import com.base.base.other.activity.files.wxfile.WxDocFragment
import com.base.base.other.model.DocumentModel
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.base.common.utils.UserUtils
import com.base.base.other.activity.SignActivity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.text.PDFTextStripper
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone's MediaStore as the import list reads it: the files a test puts there, newest first. */
class TestMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the uri, selection, arguments and sort order; every query gets all files, newest
     * first, with only the columns asked for.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(projection).apply {
            files.sortedByDescending { it.lastModified() }.forEachIndexed { i, file ->
                addRow(projection!!.map {
                    when (it) {
                        // With setUp's files, the 2,000,000 ms PDF gets id 1, the docx id 2 and
                        // the 500,000 ms PDF id 3.
                        MediaStore.MediaColumns._ID -> i + 1L
                        MediaStore.MediaColumns.DATA -> file.path
                        // The MIME type comes from the extension through MimeTypeMap, which setUp
                        // teaches pdf and docx; other extensions are expected to map to null.
                        MediaStore.MediaColumns.MIME_TYPE -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                        MediaStore.MediaColumns.SIZE -> file.length().toString()
                        MediaStore.MediaColumns.TITLE -> file.nameWithoutExtension
                        else -> file.lastModified() / 1000
                    }
                })
            }
        }

    /**
     * Sorts the files as `query` does, so id 1 opens index 0, the newest file; a non-numeric last
     * segment throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
        files.sortedByDescending { it.lastModified() }[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Static, so it outlives each provider and test instance; setUp clears it before adding
         * the files for each test.
         */
        val files = ArrayList<File>()
    }
}

/** Importing from the phone: the PDF and Word tabs, the login and VIP checks, the system picker. */
@RunWith(RobolectricTestRunner::class)
class AddFileActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val main = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // The user has let the app manage the phone's files.
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Registers the two extensions so the provider's MIME column and the tab filters can tell
        // PDF from Word.
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("pdf", "application/pdf")
            addExtensionMimeTypeMapping("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        }
        // "media" is MediaStore's authority, so the app's MediaStore queries reach TestMediaStore
        // instead.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        val dir = File(app.getExternalFilesDir(null), "phone").apply { mkdirs() }
        val pdf = File(dir, "合同.pdf")
        // A one-page PDF of 200 × 300 points; the older PDF is a copy of it, with only the name
        // and time changed.
        PDDocument().use { it.addPage(PDPage(PDRectangle(200f, 300f))); it.save(pdf) }
        pdf.setLastModified(2_000_000L)
        val older = File(dir, "旧合同.pdf").apply { pdf.copyTo(this, true); setLastModified(500_000L) }
        // A four-byte file with a .docx name; the times 2,000,000, 1,000,000 and 500,000 ms fix
        // the newest-first order.
        val word = File(dir, "报告.docx").apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)); setLastModified(1_000_000L) }
        TestMediaStore.files.clear()
        // The insertion order does not matter, because the provider sorts by modification time
        // itself.
        TestMediaStore.files += listOf(word, older, pdf)
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://xcframework/activity/SignActivity") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    private fun idle() {
        // Twenty rounds move the main looper clock on 100 ms each (2 s in all) and sleep 20 ms of
        // real time, so background threads get time to post their results back.
        repeat(20) { main.idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun open(): AddFileActivity {
        // Folder 7 is the id that each import is later expected to carry in `folderId`.
        val intent = Intent(app, AddFileActivity::class.java).putExtra("folderId", 7L)
        val activity = Robolectric.buildActivity(AddFileActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun tab(activity: AddFileActivity, index: Int): RecyclerView {
        // Tab 0 holds the PDFs and tab 1 the Word files, as the assertions below use them.
        val fragment = (activity.mViewBind.pagerView.adapter as SectionsPagerAdapter).getItem(index) as DocFragment
        // measure(0, 0) is an unspecified measure, and the 1080 × 1920 layout makes RecyclerView
        // create the view holders that the tests click.
        return fragment.mViewBind.recyclerView.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
    }

    /**
     * Returns the text of the row's child with that id; a missing view throws.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun phoneDocumentsAreListedInTheirTabsNewestFirstWithNameAndSize() {
        val activity = open()
        val pdfs = tab(activity, 0)
        // Two PDFs and no docx in the PDF tab; names are shown without the extension, newest
        // first.
        assertEquals(2, pdfs.adapter!!.itemCount)
        val first = pdfs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("合同", text(first, R.id.fileName))
        // The expected size is formatted with the same Formatter call from the newest file's
        // length.
        assertEquals(Formatter.formatShortFileSize(activity, TestMediaStore.files.maxBy { it.lastModified() }.length()), text(first, R.id.file_size))
        assertEquals("旧合同", text(pdfs.findViewHolderForAdapterPosition(1)!!.itemView, R.id.fileName))
        val words = tab(activity, 1)
        assertEquals(1, words.adapter!!.itemCount)
        assertEquals("报告", text(words.findViewHolderForAdapterPosition(0)!!.itemView, R.id.fileName))
    }

    @Test
    fun loggedInUserImportsTappedPdfIntoTheFolderWithItsThumbnailAndOpensItForSigning() {
        UserUtils.setLogin(true)
        val activity = open()
        // Row 0 is the newest PDF; the imported copy must have that file's length.
        tab(activity, 0).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val saved = LitePal.findAll(DocumentModel::class.java).single()
        assertEquals(7L, saved.folderId)
        assertEquals("PDF", saved.titleFormat)
        assertTrue(saved.tempPath!!.endsWith(".pdf") && File(saved.tempPath!!).length() == TestMediaStore.files.maxBy { it.lastModified() }.length())
        assertTrue(File(saved.thumbnailPath!!).length() > 0)
        assertEquals("com.base.base.other.activity.SignActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A logged-in user puts [file] into Download/WeiXin, opens 微信文件 and taps its row in tab [tab] (0 DOC, 1 PDF). */
    private fun importFromWeChat(file: File, tab: Int) {
        UserUtils.setLogin(true)
        // The folder is deleted and recreated each call, so it holds only [file] and the tab shows
        // exactly one row.
        val weixin = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WeiXin").apply { deleteRecursively(); mkdirs() }
        file.copyTo(File(weixin, file.name))
        open().mViewBind.toolbar.performClick() // 微信文件
        idle()
        // The toolbar click only records the start; the WeChat screen is built from the recorded
        // intent.
        val screen = Robolectric.buildActivity(AddFileFromWxActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val fragment = (screen.mViewBind.viewPager.adapter as FragmentPagerItemAdapter).getPage(tab) as WxDocFragment
        val list = fragment.mViewBind.recyclerView.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Rows here show the full file name, extension included, unlike the phone tabs.
        assertEquals(file.name, text(row, R.id.tv_file_name))
        row.performClick()
        idle()
    }

    @Test
    fun loggedInUserImportsAWeChatPdfFromDownloadWeiXinIntoTheFolderAndOpensItForSigning() {
        // A copy of the newest PDF under a new name, placed in the cache dir so importFromWeChat
        // can copy it into WeiXin.
        val pdf = TestMediaStore.files.maxBy { it.lastModified() }.copyTo(File(app.cacheDir, "微信合同.pdf"))
        importFromWeChat(pdf, 1)
        val saved = LitePal.findAll(DocumentModel::class.java).single()
        assertEquals(7L, saved.folderId)
        assertTrue(File(saved.tempPath!!).length() == pdf.length() && File(saved.thumbnailPath!!).length() > 0)
        assertEquals("com.base.base.other.activity.SignActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeChatWordFileIsConvertedByTheServerAndOpensInTheSignScreenAsItsPdf() {
        val docx = File(app.cacheDir, "会议纪要.docx")
        // A minimal docx with only word/document.xml; the second paragraph is split over two runs,
        // and the check at the end expects them joined into one line.
        ZipOutputStream(docx.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("word/document.xml"))
            zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>" +
                "<w:p><w:r><w:t>第一段：甲乙双方签订合同</w:t></w:r></w:p><w:p><w:r><w:t xml:space=\"preserve\">第二段：</w:t></w:r>" +
                "<w:r><w:t>Signed on 2026-12-16</w:t></w:r></w:p></w:body></w:document>").toByteArray())
        }
        importFromWeChat(docx, 0)
        val deadline = System.currentTimeMillis() + 20_000 // the server converts it first
        // Idles until a started activity shows up or 20 s have passed; the import itself only
        // saves a row.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.base.base.other.activity.SignActivity", intent.component!!.className)
        val saved = LitePal.findAll(DocumentModel::class.java).single()
        assertEquals("DOC", saved.titleFormat)
        val sign = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        idle()
        // The sign screen is handed the converted PDF's path, not the docx's.
        assertEquals(saved.tempConvertPath, sign.mViewModel.docPath.value)
        val text = Loader.loadPDF(File(saved.tempConvertPath!!)).use { PDFTextStripper().getText(it) }
        // The extracted text is the assertion message, so a failure shows what the PDF contained.
        assertTrue(text, text.contains("第一段：甲乙双方签订合同") && text.contains("第二段：Signed on 2026-12-16"))
    }

    @Test
    fun aBrokenWeChatWordFileIsRefusedByTheServerWithItsMessageAndGetsNoPdf() {
        // A four-byte .docx that the server is expected to reject.
        importFromWeChat(File(app.cacheDir, "损坏.docx").apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }, 0)
        val deadline = System.currentTimeMillis() + 20_000
        // Waits, for at most 20 s, for the server's message to show as a toast.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无法读取文档"))
        // The row is still saved, but it has no converted path and no screen is started.
        assertEquals(null, LitePal.findAll(DocumentModel::class.java).single().tempConvertPath)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun userWithoutVipTappingWordFileGetsTheVipSheetAndNothingIsImportedNorAfterClosingIt() {
        UserUtils.setLogin(true)
        val uncaught = ArrayList<Throwable>() // what a phone would die of
        // Collects uncaught exceptions on the test thread instead of letting them crash it; none
        // may occur.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        val activity = open()
        tab(activity, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val deadline = System.currentTimeMillis() + 10_000 // the goods come from the server first
        // Tapping a Word file without VIP first loads data, so the view tree is polled until the
        // VIP sheet appears.
        while (!find(activity.window.decorView) { it is VipCenterView } && System.currentTimeMillis() < deadline) idle()
        assertTrue(find(activity.window.decorView) { it is VipCenterView })
        assertTrue(LitePal.findAll(DocumentModel::class.java).isEmpty())
        // Closing the sheet imports nothing either.
        lateinit var sheet: VipCenterView
        // Walks the tree with the same search and keeps the matching view through the predicate's
        // side effect.
        find(activity.window.decorView) { (it is VipCenterView).also { found -> if (found) sheet = it as VipCenterView } }
        sheet.binding.closeAction.performClick()
        idle()
        assertTrue(!find(activity.window.decorView) { it is VipCenterView })
        assertTrue(LitePal.findAll(DocumentModel::class.java).isEmpty())
        // The handler is removed before the last assertion, so it does not stay on the thread.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /**
     * Depth-first search of the view tree; it stops at the first view that matches.
     */
    private fun find(view: View, match: (View) -> Boolean): Boolean =
        match(view) || (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), match) })

    @Test
    fun aPdfNamedInCapitalsIsTakenFromTheChooserAndListedAmongWeChatFiles() {
        UserUtils.setLogin(true)
        // The upper-case extension must still be taken as a PDF.
        val pdf = TestMediaStore.files.maxBy { it.lastModified() }.copyTo(File(app.cacheDir, "扫描件.PDF"))
        val activity = open()
        activity.mViewBind.contentLayout.performClick()
        // Answers the chooser started by the click with a file uri, as if the user had picked the
        // file.
        shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle()
        assertEquals("PDF", LitePal.findAll(DocumentModel::class.java).single().titleFormat)
        assertEquals("com.base.base.other.activity.SignActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // Importing the same file from WeiXin checks that it is listed, once, in the PDF tab.
        importFromWeChat(pdf, 1) // listed in the PDF tab
    }

    @Test
    fun pickedFileOfAnotherTypeIsRefused() {
        val activity = open()
        activity.mViewBind.contentLayout.performClick()
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        // The chooser is a plain ACTION_GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val notes = File(app.cacheDir, "notes.txt").apply { writeText("hello") }
        // A .txt file is not a supported type: it gets a toast, and no row is saved.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        idle()
        assertEquals("暂不支持此类型", ShadowToast.getTextOfLatestToast())
        assertTrue(LitePal.findAll(DocumentModel::class.java).isEmpty())
    }
}
