/*
 * Bottom popup whose only wired control is its image view, which passes code 3 and this popup to
 * DialogViewClickHandler when tapped.
 */
package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopSignFromSelectBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SignFromSelectView(content:Context):BottomPopupView(content) {
    lateinit var binding: PopSignFromSelectBinding
    override fun getImplLayoutId(): Int =  R.layout.pop_sign_from_select
    override fun onCreate() {
        binding = PopSignFromSelectBinding.bind(popupImplView)
        binding.imageView.singleClick(DialogViewClickHandler(3,this))
    }

}
