package com.base.base.other.activity

import android.view.MotionEvent
import com.base.base.databinding.ActivitySignBinding
import com.base.base.other.widget.EmptyMarkerInterfaceH
import com.base.base.other.widget.Marker
import com.xiaopo.flying.sticker.StickerView

class ColorPickerActivity(private val activity: SignActivity) : J3.e, J3.h_2, EmptyMarkerInterfaceH, Marker {

    /**
     * c and v do nothing. Only o reacts, by calling onTouchUp.
     */
    override fun c(view: StickerView, event: MotionEvent) {
    }

    override fun o(view: StickerView, event: MotionEvent) {
        activity.onTouchUp()
    }

    override fun v(view: StickerView, event: MotionEvent) {
    }

    /**
     * Does nothing when no sticker is current. postInvalidate can be called off the UI thread.
     */
    fun applyColorParams(colorParams: J3.c_2) {
        (activity.mViewBind as ActivitySignBinding).stickerView.currentSticker?.l = colorParams
        (activity.mViewBind as ActivitySignBinding).stickerView.postInvalidate()
    }
}
