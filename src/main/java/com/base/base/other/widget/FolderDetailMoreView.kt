/*
 * Bottom popup menu in which each tapped item sends a fixed index, 0 for the image and 1 to 4 for
 * the text views, to a FolderDetailMoreClickListener that also receives this popup.
 */
package com.base.base.other.widget

import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopFolderDetailMoreBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

class FolderDetailMoreView constructor(context: Context) :BottomPopupView(context) {
    /**
     * Left null unless the caller sets it; nothing in this class reads it.
     */
    var onCallBack:Listenable? = null
    lateinit var binding: PopFolderDetailMoreBinding
    override fun onCreate() {
        binding = PopFolderDetailMoreBinding.bind(popupImplView)
        binding.imageView.singleClick(FolderDetailMoreClickListener(this,0))
        // The indices do not follow the view names: the third text view maps to 1 and the first to
        // 2.
        binding.thirdTextView.singleClick(FolderDetailMoreClickListener(this,1))
        binding.firstTextView.singleClick(FolderDetailMoreClickListener(this,2))
        binding.secondTextView.singleClick(FolderDetailMoreClickListener(this,3))
        binding.fourthTextView.singleClick(FolderDetailMoreClickListener(this,4))

    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_folder_detail_more
    }
}
