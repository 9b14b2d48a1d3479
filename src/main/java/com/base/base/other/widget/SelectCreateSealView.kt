/*
 * Bottom popup offering two choices: tapping either layout passes this popup and a code to
 * SelectCreateSealClick. onCallBack starts null and is set from outside.
 */
package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopCreateStepSelectBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SelectCreateSealView(context: Context): BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_create_step_select
    lateinit var binding: PopCreateStepSelectBinding
    var onCallBack:EmptyMarkerInterfaceF ? = null

    override fun onCreate() {
        binding = PopCreateStepSelectBinding.bind(popupImplView)
        // The codes do not follow the layout names: secondLayout sends 0 and firstLayout sends 1,
        // so swapping these lines swaps the codes the handler receives.
        binding.secondLayout.singleClick(SelectCreateSealClick(this,0))
        binding.firstLayout.singleClick(SelectCreateSealClick(this,1))
    }


}
