/*
 * Bottom popup on XPopup's BottomPopupView: the library inflates the layout id returned below,
 * then onCreate binds that view, selects the field's existing text and hands each button to
 * NewFolderPopClickListener, codes 0 and 1.
 */
package com.base.base.other.widget

import android.content.Context
import android.text.Selection
import com.base.base.R
import com.base.base.databinding.PopNewFolderBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

class NewFolderPopView(context: Context) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopNewFolderBinding

    @JvmField
    var popupHelper: ResultCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_folder
    }

    override fun onCreate() {
        binding = PopNewFolderBinding.bind(popupImplView)
        binding.run {
            editText.isSelected = true

            Selection.selectAll(editText.text)
            button.singleClick(NewFolderPopClickListener(this@NewFolderPopView, 0))
            secondButton.singleClick(NewFolderPopClickListener(this@NewFolderPopView, 1))
        }
    }
}
