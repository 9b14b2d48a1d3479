/*
 * Shows a document as a PDF view with an overlay of image stickers, and ties each sticker to the
 * page, zoom and scroll offsets it was placed at. saveStickerState writes these values into each
 * sticker's own fields. After the view changes, applyZoomToStickers uses those saved values to
 * rescale and shift each live matrix, then saves again. While stickerView.x is null, onDrawAll
 * paints saved stickers straight onto the page canvas and keeps that matrix as the sticker's
 * transform for the next rescale. Buttons and helpers route through SignActivityAction codes, and
 * both export paths write the stickers into the PDF through the view model.
 */
package com.base.base.other.activity

import app.sticker.ModeHandler
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.base.base.R
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.SignViewModel
import com.base.base.other.widget.ColorMatrixView
import com.base.base.other.widget.SignStepSelectView
import com.base.base.other.widget.SignTextSelectView
import com.base.common.aop.annotation.PermissionFun
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.launch
import app.net.ColorParams
import app.net.DrawableSticker as StickerIcon
import java.io.IOException

/**
 * Sticker fields hold layout state here. positionX is the zoom at the last save, and 0 marks a
 * sticker not yet saved. skewX and skewY are the matrix translation, layerFlags is the page, and
 * scaleX and scaleY are the view offsets. rotationX, rotationY and positionY take the page size
 * and zoom of the last draw.
 */
class SignActivity : BaseActivity<SignViewModel,ActivitySignBinding>() {
    var stepSelectView: SignStepSelectView? = null
    var textSelectView: SignTextSelectView? = null
    var documentModel: DocumentModel? = null
    var pdfPath: String? = null
    /**
     * Each receives a result string from addImageToPdf. The observers in initView save the sticker
     * state, then pass that string to SignActivityAction codes 6 and 7.
     */
    val savePdfData = MutableLiveData<String>()
    val completeData = MutableLiveData<String>()

    /**
     * Fits the stickers to the current zoom, then records the zoom, page and offsets they now
     * match.
     */
    fun onPdfLayoutChanged() {
        applyZoomToStickers()
        saveStickerState()
    }

    /**
     * Returns true in every case, so the tap always counts as consumed. The views are redrawn and
     * the sticker layer shown only when a sticker lies under the point.
     */
    fun onPdfTap(event: MotionEvent): Boolean {
        applyZoomToStickers()
        val stickerView = mViewBind.stickerView
        val x = event.x
        val y = event.y
        val stickers = stickerView.e
        var onTap = false
        // the top-most sticker under the touch point becomes the handled one
        for (index in stickers.size - 1 downTo 0) {
            if (stickerView.k(stickers[index], x, y)) {
                stickerView.x = stickers[index]
                onTap = true
                break
            }
        }
        if (onTap) {
            stickerView.postInvalidate()
            mViewBind.pdfView.postInvalidate()
            Log.e("OnTapListener", "true")
            mViewBind.stickerView.visibility = View.VISIBLE
        }
        return true
    }

    /**
     * Returns at once while stickerView.x is non-null. Otherwise each saved sticker whose page
     * equals displayedPage is painted onto this page's canvas, and the sticker layer is hidden as
     * soon as any saved sticker is met.
     */
    fun onDrawAll(
        canvas: Canvas,
        pageWidth: Float,
        pageHeight: Float,
        displayedPage: Int
    ) {
        val pageView = mViewBind.pdfView
        Log.e("onDrawAll", "pageWidth:$pageWidth")
        Log.e("onDrawAll", "canvas.width:" + canvas.width)
        Log.e("onDrawAll", "canvas.height:" + canvas.height)
        Log.e("onDrawAll", "mViewBind.pdfView.height:" + mViewBind.pdfView.height)
        Log.e("onDrawAll", "mViewBind.pdfView.width:" + mViewBind.pdfView.width)
        Log.e("onDrawAll", "pageHeight:$pageHeight")
        val stickers = mViewBind.stickerView.getStickers()

        if (mViewBind.stickerView.x != null) return
        for (sticker in stickers) {
            if (sticker.positionX == 0f) continue
            mViewBind.stickerView.visibility = View.GONE
            if (sticker.layerFlags.toInt() == displayedPage) {
                val matrix = Matrix()
                val matrixValues = FloatArray(9)
                // The page size and zoom of this draw are kept on the sticker.
                sticker.rotationX = pageWidth
                sticker.rotationY = pageHeight
                sticker.positionY = pageView.zoom
                sticker.matrix.getValues(matrixValues)
                matrix.setValues(matrixValues)
                // The scale is the zoom ratio since the last save. For example, a sticker saved at
                // zoom 1 and drawn at zoom 2 gets 2, which doubles the saved matrix.
                matrix.postScale(
                    pageView.zoom / sticker.positionX,
                    pageView.zoom / sticker.positionX
                )
                // Shifts the sticker from document space into the displayed page, removing earlier
                // pages (they are loaded with no spacing). For example, page 2 and pageHeight 1000 give
                // -2000 on top of the saved Y offset.
                matrix.postTranslate(
                    -sticker.scaleX * pageView.zoom / sticker.positionX,
                    -sticker.scaleY * pageView.zoom / sticker.positionX
                            - displayedPage * pageHeight
                )
                // applyZoomToStickers reads the translation of this matrix on the next layout
                // change. saveStickerState sets it back to null.
                sticker.transform = matrix

                canvas.drawBitmap(sticker.getBitmap(), matrix, sticker.paint)
            }
        }
    }

    /**
     * The model is saved only when its id is not 0, and event 10003 is posted either way.
     */
    fun onPageCountLoaded(pageCount: Int) {
        val pdfView = mViewBind.pdfView
        pdfView.zoomTo(0.93f)
        Log.e("pageCount", "" + pdfView.pageCount)
        documentModel?.pageSize = pdfView.pageCount
        documentModel?.updateTime = System.currentTimeMillis()
        if (documentModel?.id != 0L)
            documentModel?.save()
        org.greenrobot.eventbus.EventBus.getDefault().post(Event(10003))
    }

    override fun initView(savedInstanceState: Bundle?) {
        com.therouter.TheRouter.inject(this)
        singleClick(mViewBind.closeIm) {
            finish()
        }
        // documentModel must be non-null by here, or the !! throws.
        mViewBind.textView.text = documentModel!!.name
        mViewBind.pdfView.setMinZoom(0.5f)
        // Each path that docPath publishes replaces pdfPath, which both export paths read, and
        // reloads the PDF view with zero page spacing.
        mViewModel.docPath.observe(this) {
            this.pdfPath = it
            mViewBind.pdfView.fromUri(Uri.fromFile(java.io.File(it)))
                .enableSwipe(false) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .onTap(this::onPdfTap)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .onDrawAll(this::onDrawAll) // every page on screen, so stickers on any of them get their place for the export
                .onLoad(this::onPageCountLoaded)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(0)
                .load()
        }
        mViewModel.getDoc2PdfFile(this.documentModel!!)
        singleClick(mViewBind.toSign) {
            // SignActivityAction takes an integer code. The buttons use 4, 5, 1 and 0, and the
            // result observers use 6 and 7.
            SignActivityAction(this@SignActivity, 4).invoke(null)
        }
        mViewBind.stickerView.B = SignPdfListener(this@SignActivity)
        mViewBind.stickerView.y = ColorPickerActivity(this@SignActivity)
        singleClick(mViewBind.toSelectStep) {
            SignActivityAction(this@SignActivity, 5).invoke(null)
        }
        // A save result first records the sticker state, then goes to code 6 together with the
        // result string.
        savePdfData.observe(this) {
            saveStickerState()
            SignActivityAction(this, 6).invoke(it)
        }
        singleClick(mViewBind.toSavePdf) {
            // It runs in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                SignActivityAction(this@SignActivity, 1).invoke(null)
            }
        }
        completeData.observe(this) {
            saveStickerState()
            SignActivityAction(this, 7).invoke(it)
        }
        singleClick(mViewBind.toComplete) {
            lifecycleScope.launch {
                SignActivityAction(this@SignActivity, 0).invoke(null)
            }
        }

        // The second StickerIcon argument is passed as given: 0, 3 and 1 for these three icons.
        val deleteIcon = StickerIcon(ContextCompat.getDrawable(this, R.drawable.person_icon_del), 0)
        deleteIcon.listener = ModeHandler(2)
        val scaleIcon = StickerIcon(
            ContextCompat.getDrawable(this, R.drawable.person_icon_resize),
            3
        )
        scaleIcon.listener = ModeHandler(4)

        val flipIcon =
            StickerIcon(ContextCompat.getDrawable(this, R.drawable.person_icon_notation), 1)
        flipIcon.listener = ColorPickerActivity(this@SignActivity)
        mViewBind.stickerView.setIcons(listOf<StickerIcon>(deleteIcon, scaleIcon, flipIcon))
        updateEmptyHint()
    }

    /**
     * For every sticker, records the zoom, current page, view offsets and matrix translation
     * (entries 2 and 5 of the 3x3 matrix). It also clears transform, so applyZoomToStickers skips
     * that sticker until onDrawAll sets a new one.
     */
    fun saveStickerState() { //保存贴纸当前信息
        val pdfView = mViewBind.pdfView
        val stickers = mViewBind.stickerView.getStickers()
        for (sticker in stickers) {
            sticker.positionX = pdfView.zoom
            val values = FloatArray(9)
            sticker.matrix.getValues(values)
            sticker.skewX = values[2]
            sticker.skewY = values[5]
            sticker.layerFlags = pdfView.currentPage
            sticker.scaleX = pdfView.currentXOffset
            sticker.scaleY = pdfView.currentYOffset
            sticker.transform = null
        }
    }

    /**
     * The hint view is shown when there are no stickers and hidden otherwise.
     */
    fun updateEmptyHint() {
        if (mViewBind.stickerView.getStickers().size > 0) {
            mViewBind.disallowView.visibility = View.GONE
        } else {
            mViewBind.disallowView.visibility = View.VISIBLE
        }
    }

    /**
     * Scales each matrix about the sticker centre by the ratio of the current zoom to the saved
     * zoom. It then moves the matrix by dx and dy, built from the current offsets, the saved
     * offsets and the transform from the last draw. Stickers with positionX 0 or no transform are
     * left unchanged.
     */
    fun applyZoomToStickers() {
        val pdfView = mViewBind.pdfView
        val stickers = mViewBind.stickerView.getStickers()
        for (sticker in stickers) {
            val transform = sticker.transform
            if (sticker.positionX == 0f) {
                continue
            }
            if (transform == null) {
                continue
            }
            val matrix = sticker.matrix
            // Example: a sticker saved at zoom 1 and now at 1.5 gets a scale of 1.5, so it grows
            // by half around its centre.
            val scale = pdfView.zoom / sticker.positionX
            matrix.postScale(scale, scale, sticker.getCenter().x, sticker.getCenter().y)
            val values = FloatArray(9)
            transform.getValues(values)
            val transX = values[2]
            val transY = values[5]
            // Only page 0's size is read, so every page is taken to have its aspect ratio.
            val pageSize = pdfView.getPageSize(0)

            // page height scaled to the screen width; the pages have no gap between them
            val pageHeight = pageSize.height / pageSize.width * ScreenUtils.getScreenWidth()
            val zoomRatio = pdfView.zoom / sticker.positionX
            val offsetX = pdfView.currentXOffset - (sticker.skewX - transX / zoomRatio)
            // This is the screen width times the change in zoom. It is 0 when the zoom is
            // unchanged, and dx then equals offsetX.
            val zoomedWidth = ScreenUtils.getScreenWidth() * (pdfView.zoom - sticker.positionX)
            val dx = (sticker.getCenter().x + transX / zoomRatio - sticker.skewX) / (pageSize.width * sticker.positionX) * zoomedWidth + offsetX
            // The pages have no top margin, as onDrawAll takes none.
            val topMargin = 0f
            val offsetY = pdfView.currentYOffset - (sticker.skewY - topMargin - (pdfView.zoom * (sticker.layerFlags * pageHeight) + transY) / (pdfView.zoom / sticker.positionX))
            // This is the height of all pages times the change in zoom. It is 0 when the zoom is
            // unchanged, and dy then equals offsetY.
            val zoomedHeight = pageHeight * (pdfView.pageCount) * (pdfView.zoom - sticker.positionX)
            val dy = (sticker.getCenter().y - sticker.scaleY) * zoomedHeight / (pageHeight * pdfView.pageCount * sticker.positionX) + offsetY
            matrix.postTranslate(dx, dy)
        }
        // Saving makes the current zoom the new base and clears every transform, so a second call
        // before the next onDrawAll changes nothing.
        saveStickerState()
    }

    /**
     * Does nothing unless a sticker is current. That sticker's tags must be an ArrayList, or the
     * cast throws; the element type is not checked.
     */
    fun showColorPicker() {
        if (mViewBind.stickerView.currentSticker != null) {
            val popupOptions = com.lxj.xpopup.core.PopupInfo()
            popupOptions.isDismissOnBackPressed = true
            popupOptions.isDismissOnTouchOutside = true
            popupOptions.autoDismiss = true
            popupOptions.atView = null
            popupOptions.watchView = null
            popupOptions.autoOpenSoftInput = true
            popupOptions.isRequestFocus = true
            popupOptions.shadowBgColor = 0
            popupOptions.isLightStatusBar = 0
            popupOptions.keepScreenOn = true
            popupOptions.hasShadowBg = false
            popupOptions.isLightNavigationBar = Color.WHITE
            popupOptions.enableDrag = false
            popupOptions.isClickThrough = true
            val sticker = mViewBind.stickerView.currentSticker
            @Suppress("UNCHECKED_CAST") val listColors = sticker!!.tags as ArrayList<ColorParams>
            val colorPickerView = ColorMatrixView(this)
            colorPickerView.listColors = listColors
            colorPickerView.colorMatrixModel = ColorParams()
            colorPickerView.onSelectCallBack = ColorPickerActivity(this)
            colorPickerView.popupInfo = popupOptions
            colorPickerView.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val stickerView = mViewBind.stickerView
        stickerView.e.clear()
        // Any sticker set on stickerView.x is released and cleared after the list is emptied.
        val handlingSticker = stickerView.x
        if (handlingSticker != null) {
            handlingSticker.release()
            stickerView.x = null
        }
        stickerView.invalidate()
    }

    /**
     * Both export paths call addImageToPdf with the same page count and stickers. They differ only
     * in the file name and in which LiveData gets the result. Here the name is the current time in
     * milliseconds plus ".pdf".
     */
    @PermissionFun(freeSize = 1, funName = "sign")
    @Throws(IOException::class)
    suspend fun toComplete() {
        mViewModel.addImageToPdf(
            pdfPath!!,
            mViewBind.pdfView.pageCount,
            mViewBind.stickerView.getStickers(),
            System.currentTimeMillis().toString() + ".pdf",
            completeData
        )
    }

    @PermissionFun(freeSize = 1, funName = "SavePdf")
    @Throws(IOException::class)
    suspend fun toSavePdf() {
        // The output name is always tmp2.pdf, so each save passes the same name.
        mViewModel.addImageToPdf(
            pdfPath!!,
            mViewBind.pdfView.pageCount,
            mViewBind.stickerView.getStickers(),
            "tmp2.pdf",
            savePdfData
        )
    }

    // The names the sign screen's helpers (SignActivityAction, the sticker loaders, ColorPickerActivity)
    // reach these members by.
    var filePath: String? by this::pdfPath
    var textSelectPopup: SignTextSelectView? by this::textSelectView
    var stepSelectPopup: SignStepSelectView? by this::stepSelectView
    /**
     * popup and stepSelectPopup read the same field, and only stepSelectPopup can set it.
     */
    val popup: SignStepSelectView? get() = stepSelectView
    val document: DocumentModel? get() = documentModel

    /**
     * Runs toComplete and toSavePdf under the names the helpers call them by.
     */
    suspend fun initView10Step1() = toComplete()

    suspend fun initView8Step1() = toSavePdf()

    fun onStickerAdded() = updateEmptyHint()

    /**
     * A sticker just added takes the page's current zoom and offsets, so the page can draw it; the
     * stickers already drawn on the page are first fitted to that zoom.
     */
    fun onStickerShown() = onPdfLayoutChanged()

    /** The colour icon of the handled sticker was tapped. */
    fun onTouchUp() = showColorPicker()
}
