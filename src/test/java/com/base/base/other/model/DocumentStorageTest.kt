/*
 * Stores DocumentModel, ImageModel and FolderModel rows in LitePal and reads them back with the
 * query strings the app builds. The first test saves a folder, two documents in that folder, one
 * document outside it, and two pages for one of the folder's documents. It then checks that the
 * folder's documents come back newest first, that pages found by docId keep their filter, crop and
 * rotation fields, that the folder can be found by id, and that pages are deleted before their
 * document. The second test shows that saving a loaded model updates its row, while saving a new
 * model with copied fields inserts another row.
 */
package com.base.base.other.model

import android.app.Application
import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Documents, pages and folders kept as LitePal rows. The queries are the app's own strings, copied from
 * SelectManagerViewModel.initSelectData, FolderViewModel.loadUp/initData and VMDocModel.toDeleteDocs
 * (those view models are not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentStorageTest {
    @Before
    fun setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * isSelect is set true before the save, and the later assertion reads it back false, so that
     * field is not restored from the row.
     */
    private fun document(name: String, format: String, updateTime: Long, folderId: Long) = DocumentModel().apply {
        this.name = name
        titleFormat = format
        this.updateTime = updateTime
        this.folderId = folderId
        isSelect = true
        save()
    }

    @Test
    fun documentAndPagesAreFoundByTheirFolderNewestFirstAndDeleteRemovesThem() {
        val folder = FolderModel().apply { name = "合同文件"; index = 1; updateTime = 5L }
        folder.save()
        val older = document("older", "PDF", 1000L, folder.id)
        val scan = document("扫描10-30", "IMG", 2000L, folder.id)
        document("root", "PDF", 3000L, 0L)
        // Two pages with sort 0 and 1, so the page list below is expected in that order; the
        // second page is the one whose stored fields are checked.
        for (sort in 0..1) {
            ImageModel().apply {
                docId = scan.id
                tempSrcPath = "/tmp/page$sort"
                this.sort = sort
                rotationDegree = 90f
                setFixCvTypeEnum(FixCvType.InvertColor)
                setCropPointsFromArray(arrayOf(Point(1, 2), Point(3, 4), Point(5, 6), Point(7, 8)))
            }.save()
        }

        // SelectManagerViewModel.initSelectData(false, folderId)
        val folderId = folder.id
        // The folder id goes straight into the where string, which leaves out the root document
        // (folderId 0). Ordering by updateTime desc puts 2000 ("扫描10-30") before 1000 ("older").
        val docModels = LitePal.select().where("folderId=$folderId")
            .order("updateTime desc").find(DocumentModel::class.java)
        assertEquals(listOf("扫描10-30", "older"), docModels.map { it.name })
        assertFalse(docModels[0].isSelect)
        // Here docId is quoted, while the delete query below leaves it unquoted; both forms find
        // the same two pages, since the delete leaves no ImageModel rows.
        val pages = LitePal.where("docId='${docModels[0].id}'").find(ImageModel::class.java)
        assertEquals(listOf("/tmp/page0", "/tmp/page1"), pages.map { it.tempSrcPath })
        // The enum was stored through setFixCvTypeEnum and comes back through the matching getter.
        assertEquals(FixCvType.InvertColor, pages[1].getFixCvTypeEnum())
        // The fourth crop point, (7, 8), is stored as the left-bottom corner, so its x reads 7.
        assertEquals(7, pages[1].leftBottomX)
        assertEquals(90f, pages[1].rotationDegree)
        assertEquals(2, LitePal.select().where("folderId=" + folder.id).count(DocumentModel::class.java))

        // FolderViewModel.loadUp(folderId)
        val found = LitePal.select().where("id='$folderId'").findFirst(FolderModel::class.java)
        assertEquals("合同文件", found.name)
        assertEquals(1, found.index)
        // size was never set on the folder, so it reads back null.
        assertNull(found.size)

        // VMDocModel.toDeleteDocs, "IMG" branch
        val item = docModels[0]
        val imageModels = LitePal.select().where("docId=" + item.id).find(ImageModel::class.java)
        // Pages are removed before their document. Only the scan had pages, so afterwards no
        // ImageModel rows remain at all.
        imageModels.forEach { it.delete() }
        item.delete()
        assertEquals(listOf("older"), LitePal.select().where("folderId=$folderId")
            .order("updateTime desc").find(DocumentModel::class.java).map { it.name })
        assertEquals(0, LitePal.findAll(ImageModel::class.java).size)
        // Finding a deleted id returns null rather than a row.
        assertNull(LitePal.find(DocumentModel::class.java, scan.id))
    }

    @Test
    fun aLoadedModelSavesInPlaceWhileANewModelGetsItsOwnRow() {
        // The original gets updateTime 1000. The copy below leaves updateTime unset, and the
        // expected order still lists the original first.
        val original = document("合同", "PDF", 1000L, 0L)
        // RenameCallback: the loaded model is renamed and saved.
        val loaded = LitePal.find(DocumentModel::class.java, original.id)
        loaded.name = "新名字"
        loaded.save()
        // StartCopyClickHandler: a new model with the same fields is a copy with a new id.
        val copy = DocumentModel().apply { name = loaded.name; folderId = loaded.folderId }
        copy.save()

        val all = LitePal.where().order("updateTime desc").find(DocumentModel::class.java)
        assertEquals(listOf("新名字" to original.id, "新名字" to copy.id), all.map { it.name to it.id })
        assertFalse(copy.id == original.id)
        // ImageEditDeleteHandler deletes by id.
        assertEquals(1, LitePal.delete(DocumentModel::class.java, copy.id))
        assertEquals(listOf(original.id), LitePal.findAll(DocumentModel::class.java).map { it.id })
    }
}
