/*
 * Stamps sticker bitmaps onto the pages of an existing PDF, and copies finished files to a
 * download folder. Progress is reported through loadingChange and results through LiveData.
 * addImageToPdf waits until every sticker has a transform, then opens the PDF for stamping into a
 * .tmp sibling. For each sticker it works out a vertical span from the sticker's matrix and
 * corners, and getPages turns that span into the pages it overlaps. initImage then renders the
 * sticker through createBitmap, shifted by that page's offset, and adds the result scaled to the
 * page.
 */
package com.base.base.other.viewmodel.state

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.PageSticker
import com.base.base.other.viewmodel.VMDocModel
import com.base.base.other.widget.DownToPhoneNotice
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.itextpdf.layout.element.Image
import app.geometry.Rectangle
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.layout.Canvas as LayoutCanvas
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.PdfPage
import com.lxj.xpopup.core.PopupInfo
import com.itextpdf.kernel.pdf.StampingProperties
import app.net.Sticker
import com.lxj.xpopup.XPopup
import com.itextpdf.io.image.ImageDataFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Work runs in launchDataLoad coroutines, with file and PDF steps moved to Dispatchers.IO; dialog
 * and toast state goes through the inherited loadingChange.
 */
class SignViewModel : VMDocModel() {

    @Throws(IOException::class)
    fun addImageToPdf(
        pdfPath: String,
        pageCount: Int,
        stickers: List<Sticker>,
        name: String = "签名.pdf",
        outPathLiveData: MutableLiveData<String>
    ) {
        launchDataLoad {
            loadingChange.showDialog.postValue("文档处理中")
            try {
                withContext(Dispatchers.IO) {
                    // Polls every 200 ms until isCanSign finds a transform on every sticker; an
                    // empty sticker list passes at once.
                    while (!isCanSign(stickers)) delay(200)
                    val reader = PdfReader(pdfPath)
                    // Stamping reads pdfPath while writing, so the output goes to a separate .tmp
                    // file that copyFile publishes afterwards.
                    val writer = PdfWriter(pdfPath + ".tmp")
                    val pdfDoc = PdfDocument(
                        reader, writer, StampingProperties()
                    )
                    // re-applies the document's page size
                    val pageSize = pdfDoc.defaultPageSize
                    HashMap<Any, Any>()
                    ArrayList<Any>()
                    pdfDoc.defaultPageSize = pageSize

                    try {
                    stickers.forEach { sticker ->
                        val mx = FloatArray(9)
                        sticker.transform.getValues(mx)
                        // The vertical translation of the sticker's transform is the anchor that
                        // the span below is built around.
                        val mxTransY = mx[Matrix.MTRANS_Y]

                        val crn = FloatArray(8)
                        sticker.getCorners(crn)
                        // Entries 1, 3, 5 and 7 of the corner array are read; despite the names
                        // left and right, all four are only used together for the min and max
                        // below.
                        val top = crn[1]
                        val bottom = crn[5]
                        val left = crn[3]
                        val right = crn[7]

                        val list = floatArrayOf(left, top, bottom, right)
                        val maxValue: Float = list.max()
                        val minValue: Float = list.min()
                        // Example: transY 100, top 120, min 80, max 300, positionX 2 and positionY
                        // 1 give da = 100 - 40 / 2 = 80 and end = 100 + 180 / 2 = 190.
                        val da = mxTransY - (top - minValue) / sticker.positionX * sticker.positionY
                        val end = mxTransY + (maxValue - top) / sticker.positionX * sticker.positionY

                        // Every page whose offset range overlaps [da, end] gets a copy of the
                        // sticker, drawn with the negated page startY so that the page's share
                        // moves into its bitmap.
                        val pages = getPages(sticker, pageCount, da, end)
                        pages.forEach { page ->
                            initImage(-page.startY!!, sticker, pdfDoc, page.pageNum!!)
                        }
                    }
                    } finally {
                    // Closing writes the stamped result to the .tmp file; the finally block closes
                    // the document even when a sticker throws.
                    pdfDoc.close()
                    }
                    pdfDoc.close()

                    // Observers of outPathLiveData receive the path returned by copyFile, not the
                    // .tmp path.
                    val out1Path = copyFile(pdfPath + ".tmp", name)
                    withContext(Dispatchers.Main) {
                        // 隐藏加载中对话框
                        loadingChange.dismissDialog.postValue(true)
                        outPathLiveData.postValue(out1Path)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including IO errors while reading or writing the PDF, hides the
                // dialog and shows a generic toast; outPathLiveData then gets no value.
                loadingChange.dismissDialog.postValue(true)
                loadingChange.showToast.postValue("处理异常")
            }
        }
    }

    /**
     * Builds a bitmap of rotationX by rotationY pixels, truncated to Int; Bitmap.createBitmap
     * throws if either size is zero or less.
     */
    fun createBitmap(sticker: Sticker, offset: Float): Bitmap {
        val newBitmap: Bitmap = Bitmap.createBitmap(
            sticker.rotationX.toInt(), sticker.rotationY.toInt(),
            sticker.getBitmap().config!!
        )
        val canvas: Canvas = Canvas(newBitmap)
        // Clearing to transparent keeps every area outside the sticker see-through in the PNG.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        matrix.set(sticker.transform)
        // offset is the negated page startY, e.g. -1000 for the page after the start page when the
        // step is 1000, which lifts that part of the sticker into view.
        matrix.postTranslate(0f, offset)
        canvas.drawBitmap(sticker.getBitmap(), matrix, sticker.paint)
        return newBitmap
    }

    fun getPages(
        sticker: Sticker,
        totalNum: Int,
        start: Float,
        end: Float
    ): ArrayList<PageSticker> {
        val list = ArrayList<PageSticker>()
        // Dividing by 1 leaves layerFlags unchanged, so the start page is layerFlags plus one,
        // 1-based as pdfDoc.getPage expects.
        val startPageNum = sticker.layerFlags / 1 + 1
        val entity = PageSticker()
        entity.startY = 0f
        // Each page spans one step of rotationY + positionY * 50 units; the start page covers 0 to
        // one step.
        entity.endY = (sticker.rotationY + sticker.positionY * 50)
        entity.pageNum = startPageNum
        list.add(entity)
        Log.e("overlap", "start")
        if (startPageNum > 1) {
            for (index in 1 until startPageNum) {
                val entity = PageSticker()
                // Example: with a step of 1000 and start page 2, page 1 spans -1000 to 0 and page
                // 3 spans 1000 to 2000.
                entity.startY = (index - startPageNum) * (sticker.rotationY + sticker.positionY * 50)
                entity.endY =
                    (index - startPageNum) * (sticker.rotationY + sticker.positionY * 50) + sticker.rotationY + sticker.positionY * 50
                entity.pageNum = index
                list.add(entity)
            }
        }
        if (startPageNum < totalNum) {
            for (index in startPageNum + 1..totalNum) {
                val entity = PageSticker()
                entity.startY = (index - startPageNum) * (sticker.rotationY + sticker.positionY * 50)
                entity.endY =
                    (index - startPageNum) * (sticker.rotationY + sticker.positionY * 50) + sticker.rotationY + sticker.positionY * 50
                entity.pageNum = index
                list.add(entity)
            }
        }

        val res = ArrayList<PageSticker>()
        list.forEach {
            // The overlap test is inclusive, so a span that exactly touches a page boundary lands
            // on both pages; with span 80 to 190 and step 1000, only the start page is kept.
            if (it.startY!! <= end && it.endY!! >= start) {
                res.add(it)
            }
        }
        return res
    }

    fun initImage(
        startY: Float,
        sticker: Sticker,
        pdfDoc: PdfDocument,
        pageNum: Int
    ) {
        val targetPage: PdfPage = pdfDoc.getPage(pageNum)
        val targetPagePageSize: Rectangle = targetPage.pageSize
        val pageCanvas = PdfCanvas(targetPage)

        val rectangle =
            Rectangle(0f, 0f, targetPagePageSize.width, targetPagePageSize.height)
        // The layout canvas covers the whole page, so the image is laid out within the page's full
        // rectangle.
        val helper = LayoutCanvas(pageCanvas, pdfDoc, rectangle)

        val signBitmap = createBitmap(sticker, startY)
        val baos = ByteArrayOutputStream()
        // PNG keeps the transparent background, and Android ignores the quality value for this
        // lossless format.
        signBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageData = ImageDataFactory.create(baos.toByteArray())
        val image = Image(imageData)

        // scale the sticker image to the page size
        val zoomX = targetPagePageSize.width / sticker.rotationX
        val zoomY = targetPagePageSize.height / sticker.rotationY
        image.setProperty(29, zoomX)
        image.setProperty(76, zoomY)

        helper.add(image)
    }


    /**
     * 检测签名准备是否初始化
     */
    fun isCanSign(stickers: List<Sticker>): Boolean {
        var result = true
        // Every sticker is checked without stopping early; a single null transform makes the
        // result false, and an empty list yields true.
        stickers.forEach {
            if (it.transform == null) {
                result = false
            }
        }
        return result
    }

    fun toDownFile(path: String, name: String) {
        launchDataLoad {
            // 显示加载中对话框
            loadingChange.showDialog.postValue("正在下载")
            withContext(Dispatchers.IO) {
                // A missing path or a directory skips the copy and goes to the same failure toast
                // as a failed copy.
                if (File(path).exists() && File(path).isFile) {
                    // The .pdf extension is appended here, so name is expected without one.
                    val toPath = "${getDownPath()}/${name}.pdf"
                    // The Boolean result of FileUtils.copy selects the success or failure branch
                    // below.
                    val isCopy: Boolean = FileUtils.copy(path, toPath)
                    withContext(Dispatchers.Main) {
                        if (isCopy) {
                            // 隐藏加载中对话框
                            loadingChange.dismissDialog.postValue(true)
                            // 刷新
                            FileUtils.notifySystemToScan(toPath)
                            ActivityUtils.getTopActivity()
                            // The notice can be dismissed by a back press, by a touch outside it,
                            // or by the timer below, and it shows a shadow background.
                            val popupOptions = PopupInfo()
                            popupOptions.isDismissOnBackPressed = true
                            popupOptions.isDismissOnTouchOutside = true
                            popupOptions.autoDismiss = true
                            popupOptions.hasShadowBg = true
                            popupOptions.atView = null
                            popupOptions.touchPoint = null
                            popupOptions.hasStatusBar = true
                            popupOptions.hasNavigationBar = true
                            popupOptions.shadowBgColor = 0
                            popupOptions.navigationBarColor = 0
                            popupOptions.enableDrag = true
                            popupOptions.isDarkTheme = false
                            popupOptions.destroyOnDismiss = false
                            popupOptions.layoutType = 1
                            // This later assignment overrides the 0 set above, so the shadow uses
                            // the XPopup default color.
                            popupOptions.shadowBgColor = XPopup.getShadowBgColor()
                            // The notice attaches to whichever activity is on top when the copy
                            // finishes.
                            val notice = DownToPhoneNotice(ActivityUtils.getTopActivity())
                            notice.content = "已保存到${toPath}"
                            notice.popupInfo = popupOptions
                            notice.show()
                            // close the notice after two seconds
                            notice.handler.postDelayed({ notice.dismiss() }, 2000L)
                        } else {
                            // 隐藏加载中对话框
                            loadingChange.dismissDialog.postValue(true)
                            loadingChange.showToast.postValue("下载失败")
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // 隐藏加载中对话框
                        loadingChange.dismissDialog.postValue(true)
                        loadingChange.showToast.postValue("下载失败")
                    }
                }
            }
        }
    }
}
