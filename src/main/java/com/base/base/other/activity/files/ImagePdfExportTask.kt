/*
 * Builds an empty PDF from the image list through the view model, then configures the PDF viewer
 * on the UI thread so each page shows its image and one extra page acts as an add tile. Glide's
 * get() blocks, so invoke has to run off the main thread. onDraw records the page being drawn, and
 * onDrawAll uses it to choose which pages get their bitmap. The tile page writes its dashed box
 * into activity.rect. The tap handler offsets a copy of that rect to screen coordinates and calls
 * toAddNew on a hit, so taps only match once the tile has been drawn.
 */
package com.base.base.other.activity.files

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.source.FileSource
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.base.base.other.model.ImageItem
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.shockwave.pdfium.util.SizeF as FloatPoint

/** 创建空 PDF，并把图片预览加载到 PDFView 中 */
class ImagePdfExportTask(
    private val activity: ImagePreViewActivity,
    private val imageList: ArrayList<ImageItem>
) : () -> Unit {

    override fun invoke() {
        val showPdfFile = activity.mViewModel.createEmptyPdf(imageList)
        // Blocks until the placeholder bitmap is decoded, so it is ready before any drawing
        // starts.
        val emptyBitmap = Glide.with(activity).asBitmap()
            .load(2131623996)
            .submit()
            .get()
        activity.runOnUiThread {
            val documentSource = FileSource(showPdfFile)
            val builder = activity.mViewBind.pdfView.fromSource(documentSource)
            builder.onTap { event ->
                // 计算最后一页之后虚线框区域在屏幕上的位置
                val pageIndexer = activity.mViewBind.pdfView
                var pagesHeight = 0f
                val firstPageSize = if (pageIndexer == null) FloatPoint(0f, 0f) else pageIndexer.getPageSize(0)
                val tapRect = RectF()
                tapRect.set(activity.rect)
                // Adds up the image page heights at the first page's width, with the scale rounded
                // to two decimals. For example, page width 1080 and bitmap width 2160 give 0.50,
                // so a bitmap 3000 high adds 1500.
                for (imageItem in imageList) {
                    val showbitmap = imageItem.showbitmap!!
                    val width = showbitmap.width
                    val scale = BigDecimal(firstPageSize.width.toString())
                        .divide(BigDecimal(width), 2, RoundingMode.HALF_UP).toFloat()
                    pagesHeight += imageItem.showbitmap!!.height * scale
                }
                val currentXOffset = activity.mViewBind.pdfView.currentXOffset
                val currentYOffset = activity.mViewBind.pdfView.currentYOffset
                // With zoom 1, height 3000, y offset -200 and two images, the pages end at 2800.
                // Adding 50 of spacing per page gives 2900, and the tile box is offset 25 further
                // to 2925.
                val pagesBottom = activity.mViewBind.pdfView.zoom * pagesHeight + currentYOffset
                val spacingBottom = activity.mViewBind.pdfView.zoom * 50 * imageList.size + pagesBottom
                tapRect.offset(currentXOffset, activity.mViewBind.pdfView.zoom * 25 + spacingBottom)
                if (tapRect.contains(event.x, event.y)) {
                    // The tap is consumed (true) whether or not it hits the tile.
                    MainScope().launch {
                        activity.toAddNew()
                    }
                }
                true
            }
            // The page index saved here is the centre of the window that onDrawAll paints bitmaps
            // into.
            builder.onDraw { _, _, _, pageIndex ->
                activity.pendingPosition = pageIndex
            }
            builder.onDrawAll PageDrawCallback@{ canvas, pageWidth, pageHeight, pageIndex ->
                activity.mViewBind.pdfView.currentXOffset
                activity.mViewBind.pdfView.zoom
                // Only pages within two of pendingPosition get a bitmap; for example, 5 covers
                // pages 3 to 7. The size check keeps the tile page out of this branch.
                if (activity.pendingPosition - 3 < pageIndex
                    && pageIndex < activity.pendingPosition + 3
                    && pageIndex < imageList.size
                ) {
                    val showbitmap = imageList[pageIndex].showbitmap!!
                    val widthScale = pageWidth / showbitmap.width
                    val heightScale = pageHeight / showbitmap.height
                    val matrix = Matrix()
                    // 只能取放大的scale
                    val scale = Math.max(widthScale, heightScale)
                    matrix.postScale(scale, scale)
                    canvas.drawBitmap(showbitmap, matrix, null)
                    return@PageDrawCallback
                }

                // This is the page right after the last image, which becomes the add tile.
                if (pageIndex == imageList.size) {
                    activity.paint.reset()
                    activity.paint.color = Color.parseColor("#EFEEEE")

                    // Grey fill below the top band, which is pageWidth / 7 high.
                    canvas.drawRect(0f, pageWidth / 7, pageWidth, pageHeight, activity.paint)

                    activity.paint.reset()
                    activity.paint.isAntiAlias = true //抗锯齿
                    activity.paint.color = Color.parseColor("#c3c3c3") //设置画笔颜色
                    activity.paint.style = Paint.Style.STROKE
                    activity.paint.strokeWidth = 2f
                    // 设置虚线样式
                    activity.paint.pathEffect = activity.dashEffect
                    // Page-local box for the dashed frame, which the tap handler reads and
                    // offsets.
                    activity.rect.set(
                        0f,
                        0f,
                        pageWidth,
                        pageWidth / 7
                    )
// 创建一个绘制虚线的矩形
                    Log.e("Recf", activity.rect.toString());
                    activity.path.reset();
                    activity.path.addRoundRect(
                        activity.rect,
                        activity.dashLength,
                        activity.dashLength,
                        Path.Direction.CW
                    )
                    canvas.drawPath(activity.path, activity.paint)
                    val matrix = Matrix()
                    matrix.postScale(
                        activity.mViewBind.pdfView.zoom,
                        activity.mViewBind.pdfView.zoom
                    )
                    // Centres the zoomed placeholder inside the top band.
                    matrix.postTranslate(
                        (pageWidth - emptyBitmap.width * activity.mViewBind.pdfView.zoom) / 2,
                        (pageWidth / 7 - emptyBitmap.height * activity.mViewBind.pdfView.zoom) / 2
                    )
                    canvas.drawBitmap(
                        emptyBitmap,
                        matrix,
                        null
                    )
                }
            }
            builder.enableAnnotationRendering(true)
            // Resets the zoom to 0.93 after rendering.
            builder.onRender { _ ->
                activity.mViewBind.pdfView.zoomTo(0.93f)
            }
            builder.load()
        }

    }
}
