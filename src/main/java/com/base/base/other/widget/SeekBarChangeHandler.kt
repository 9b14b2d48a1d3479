package com.base.base.other.widget

import android.util.Log
import android.widget.SeekBar
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.other.widget.signtext.PaintToolView
import com.blankj.utilcode.util.SizeUtils

/**
 * The pen-width seek bar of PaintToolView (kind 2; the kinds nothing creates are gone).
 */
class SeekBarChangeHandler(
    val target: Any,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            else -> {
                // Every selected colour stores the raw progress as its width, and paintView gets
                // the same raw value. The line preview gets it through SizeUtils.dp2px.
                val view = target as PaintToolView
                for (item in view.colorsList) {
                    if (item.enabled) {
                        item.intensity = progress
                    }
                }
                val onCallBack = view.onCallBack
                if (onCallBack != null) {
                    ((onCallBack.activity)
                        .mViewBind as ActivityCreateSignBinding).paintView.setPaintWidth(progress)
                }
                view.binding.waveLineView.setLineWidth(SizeUtils.dp2px(progress.toFloat()).toFloat())
            }
        }
    }

    /**
     * Does nothing for every kind.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0, 1, 2 -> Unit
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0, 1, 2 -> Unit
        }
    }
}
