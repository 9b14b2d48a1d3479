package com.base.base.other.activity

import android.graphics.Canvas
import android.view.MotionEvent
import app.net.Sticker
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.xiaopo.flying.sticker.StickerView

/**
 * The sign screen's listener on its PDF view (taps, page drawing, load) and on its sticker layer:
 * when a finger lets go of a sticker, the stickers take the page's current zoom and offsets.
 */
class SignPdfListener(val activity: SignActivity) : OnTapListener, OnDrawListener, OnLoadCompleteListener,
    StickerView.OnStickerReleaseListener {
    override fun onTap(e: MotionEvent): Boolean = activity.onPdfTap(e)

    override fun onLayerDrawn(canvas: Canvas, pageWidth: Float, pageHeight: Float, displayedPage: Int) =
        activity.onDrawAll(canvas, pageWidth, pageHeight, displayedPage)

    override fun loadComplete(nbPages: Int) = activity.onPageCountLoaded(nbPages)

    override fun onStickerReleased(sticker: Sticker) = activity.onPdfLayoutChanged()
}
