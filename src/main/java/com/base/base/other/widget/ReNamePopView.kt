/*
 * A bottom sheet for renaming. It fills the edit field with name and selects all of it. Its two
 * buttons each pass this popup to ReNamePopClickListener, with code 0 or 1.
 */
package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Selection
import com.base.base.R
import com.base.base.databinding.PopRenameBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ReNamePopView(context: Context,var name:String?) : BottomPopupView(context) {
    lateinit var binding: PopRenameBinding
    var callback: StringCallback ? = null
    override fun getImplLayoutId(): Int = R.layout.pop_rename
    override fun onCreate() {
        binding = PopRenameBinding.bind(popupImplView)
        binding.editText.setText(name)
        binding.editText.setSelected(true)
        // Selecting the whole text lets typing replace the old name at once.
        Selection.selectAll(binding.editText.getText())
        binding.button.singleClick(ReNamePopClickListener(this,0))
        binding.secondButton.singleClick(ReNamePopClickListener(this,1))
    }

}
