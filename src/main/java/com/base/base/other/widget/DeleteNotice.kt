/*
 * Shows a centered popup built from the pop_delete_notice layout, and once it is created, wires
 * its two text views to click handlers that hold this popup.
 */
package com.base.base.other.widget

import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopDeleteNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView

class DeleteNotice(context: Context) : CenterPopupView(context) {
    lateinit var binding: PopDeleteNoticeBinding
    var onCallBack: Executable? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_delete_notice
    }

    override fun onCreate() {
        // binding is lateinit and set only here, so reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        binding = PopDeleteNoticeBinding.bind(popupImplView)
        // Confirm dismisses the popup and runs onCallBack; cancel only dismisses.
        binding.secondTextView.singleClick(NoticeClickHandler(this, 0))
        binding.firstTextView.singleClick(NoticeClickHandler(this, 1))

    }

}
