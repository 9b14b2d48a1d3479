package com.base.base.other.widget

import android.util.Log
import android.widget.SeekBar
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.other.activity.CreateSignTextActivity
import com.base.base.other.activity.CreateSignTextCallback
import com.base.base.other.widget.signtext.PaintToolView
import com.blankj.utilcode.util.j0_2
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder

/**
 * kind picks the target type: 0 ColorMatrixView, 1 PreviewAudioHolder, anything else
 * PaintToolView. A mismatch throws ClassCastException.
 */
class SeekBarChangeHandler(
    val target: Any,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val view = target as ColorMatrixView
                var isUpdate = false
                // Every selected colour gets the new alpha and is reported. The base model changes
                // only when no colour is selected.
                for (item in view.listColors) {
                    if (item.isSelect) {
                        item.alpha = progress
                        Log.e("onProgressChanged", "$progress")
                        isUpdate = true
                        view.onSelectCallBack?.onSelect(item)
                    }
                }
                if (!isUpdate) {
                    view.colorMatrixModel.alpha = progress
                    view.onSelectCallBack?.onSelect(view.colorMatrixModel)
                }
            }
            1 -> {
                val holder = target as PreviewAudioHolder
                // Only user drags seek the player. Progress set from code arrives with fromUser
                // false, so it never calls seekTo.
                if (fromUser) {
                    seekBar!!.progress = progress
                    PreviewAudioHolder.`_access$400`(holder, progress)
                    if (holder.b()) {
                        holder.q.seekTo(seekBar.progress)
                    }
                }
            }
            else -> {
                // Every selected colour stores the raw progress as its width, and paintView gets
                // the same raw value. The line preview gets it through j0_2.dp2px.
                val view = target as PaintToolView
                for (item in view.colorsList) {
                    if (item.isSelect) {
                        item.paintWidth = progress
                    }
                }
                val onCallBack = view.onCallBack
                if (onCallBack != null) {
                    (((onCallBack as CreateSignTextCallback).activity as CreateSignTextActivity)
                        .mViewBind as ActivityCreateSignBinding).paintView.setPaintWidth(progress)
                }
                view.binding.lineView.setLineWidth(j0_2.dp2px(progress.toFloat()).toFloat())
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
