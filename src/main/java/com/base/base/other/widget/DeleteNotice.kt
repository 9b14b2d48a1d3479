package com.base.base.other.widget

import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopDeleteNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView

class DeleteNotice(context: Context) : CenterPopupView(context) {
    lateinit var binding: PopDeleteNoticeBinding
    lateinit var adapter: SignStepSelectView.StepAdapter
    var onCallBack: Executable? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_delete_notice
    }

    override fun onCreate() {
        binding = PopDeleteNoticeBinding.bind(popupImplView)
        // Confirm passes 1 and cancel passes 0 to onCallBack. Both dismiss the popup first, and
        // nothing is called while onCallBack is null.
        binding.actionSure.singleClick {
            dismiss()
            onCallBack?.execute(1)
        }
        binding.actionCancel.singleClick {
            dismiss()
            onCallBack?.execute(0)
        }

    }

}
