/*
 * A loading and status panel for a media picker that inflates its bound layout into itself. It
 * switches between three states: a progress spinner with text, text alone, and text with an action
 * button. Every constructor runs init, so binding is ready before any setter is called. Each show
 * method makes the whole view visible and sets the tip, progress and button visibility together,
 * while hide collapses the whole view. Colors and the click listener are set separately and stay
 * in place across state changes.
 */
package com.base.common.aaui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.common.databinding.MediaPickerLoadingViewBinding

@Keep
class FilePickerLoadingView : ConstraintLayout {
    /**
     * Assigned in init by every constructor, with the layout attached to this view, so the
     * picker's children live inside it.
     */
    lateinit var binding: MediaPickerLoadingViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        binding = MediaPickerLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun hide() {
        visibility = GONE
    }
    fun setBtnClickListener(listener: View.OnClickListener) {
        binding.mediaPickerButton.setOnClickListener(listener)
    }
    fun setPermissionBtnColor(@ColorInt color: Int) {
        binding.mediaPickerButton.setTextColor(color)
    }
    fun setPermissionBtnBorderColor(color: Int){

    }
    fun setProgressColor(@ColorInt color: Int) {
        binding.mediaPickerProgress.setIndeterminateTintList(ColorStateList.valueOf(color))
    }
    /**
     * Controls the secondary tip label independently of the show methods: an empty string hides
     * it, and any other text shows it.
     */
    fun setTip(tip: String) {
        if (tip.isEmpty()) {
            binding.mediaPickerTip1.visibility = GONE
        } else {
            binding.mediaPickerTip1.text = tip
            binding.mediaPickerTip1.visibility = VISIBLE
        }
    }

    fun setTipColor(@ColorInt color: Int) {
        binding.mediaPickerTip.setTextColor(color)
    }

    fun showLoading() {
        showLoading("正在加载")
    }

    /**
     * Shows the no-permission message with a button; callers attach the button's action through
     * setBtnClickListener.
     */
    fun showNoPermission() {
        showTipBtn("无法访问本地存储","去授权")
    }

    fun showTip(tip: String) {
        visibility = VISIBLE
        binding.mediaPickerTip.text = tip
        binding.mediaPickerTip.visibility = VISIBLE
        binding.mediaPickerProgress.visibility = GONE
        binding.mediaPickerButton.visibility = GONE
    }

    fun showTipBtn(tip: String,btn:String) {
        visibility = VISIBLE
        binding.mediaPickerTip.text = tip
        binding.mediaPickerTip.visibility = VISIBLE
        binding.mediaPickerButton.text = btn
        binding.mediaPickerButton.visibility = VISIBLE
        binding.mediaPickerProgress.visibility = GONE
    }

    fun showLoading(tip: String) {
        visibility = VISIBLE
        binding.mediaPickerTip.text = tip
        binding.mediaPickerTip.visibility = VISIBLE
        binding.mediaPickerProgress.visibility = VISIBLE
        binding.mediaPickerButton.visibility = GONE
    }
}
