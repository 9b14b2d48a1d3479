package com.base.base.other.activity

import android.view.MotionEvent
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.widget.EmptyMarkerInterfaceH
import com.base.base.other.widget.Marker
import com.xiaopo.flying.sticker.StickerView

class ColorPickerActivity(val activity: SignActivity) : app.net.StickerTouchListener, app.net.StickerOperationListener, com.base.base.other.widget.SignStepListener, EmptyMarkerInterfaceH, Marker {

    /**
     * c and v do nothing. Only o reacts, by calling onTouchUp.
     */
    override fun onTouchDown(view: StickerView, event: MotionEvent) {
    }

    override fun onTouchUp(view: StickerView, event: MotionEvent) {
        activity.onTouchUp()
    }

    override fun onTouchMove(view: StickerView, event: MotionEvent) {
    }

    /**
     * Does nothing when no sticker is current. postInvalidate can be called off the UI thread.
     */
    fun applyColorParams(colorParams: app.net.ColorParams) {
        (activity.mViewBind as ActivitySignBinding).stickerView.currentSticker?.colorParams = colorParams
        (activity.mViewBind as ActivitySignBinding).stickerView.postInvalidate()
    }

    /** A colour picked in ColorMatrixView tints the handled sticker. */
    fun onSelect(colorParams: app.net.ColorParams) = applyColorParams(colorParams)

    /** Told when a sticker is deleted through its icon: the empty hint comes back with the last one. */
    val delegate: ColorPickerActivity get() = this

    fun onStickerRemoved() = activity.updateEmptyHint()
}
