/*
 * Bottom popup menu that shows title as its heading and sends taps on the image and two text
 * views, with indices 0, 1 and 2, to FolderMoreClickListener along with this popup.
 */
package com.base.base.other.widget

import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopFolderMoreBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.BottomPopupView

class FolderMoreView constructor(context: Context) :BottomPopupView(context) {
    var onCallBack:Stateful? = null
    /**
     * Must be set before onCreate runs, because it is copied into the first text view only once.
     */
    var title:String = ""
    lateinit var binding: PopFolderMoreBinding
    override fun onCreate() {
        binding = PopFolderMoreBinding.bind(popupImplView)
        binding.firstTextView.text = title
        binding.imageView.singleClick(FolderMoreClickListener(this,0))
        binding.thirdTextView.singleClick(FolderMoreClickListener(this,1))
        binding.secondTextView.singleClick(FolderMoreClickListener(this,2))

    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_folder_more
    }
}
