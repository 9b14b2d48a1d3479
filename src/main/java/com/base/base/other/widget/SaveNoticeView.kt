package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopSaveNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SaveNoticeView(context: Context): CenterPopupView(context) {
    lateinit var binding: PopSaveNoticeBinding
    var onCallBack: VoidCallback ? = null
    override fun getImplLayoutId(): Int = R.layout.pop_save_notice

    override fun onCreate() {
        binding = PopSaveNoticeBinding.bind(popupImplView)
        // Code 2 identifies this popup to the shared DialogViewClickHandler.
        binding.toBack.singleClick(DialogViewClickHandler(2,this))
    }
}
