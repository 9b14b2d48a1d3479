/*
 * Centered popup that shows one message; callers must set content before the popup is created.
 */
package com.base.base.other.widget

import android.content.Context
import com.base.base.R
import com.base.base.databinding.PopDownToPhoneNoticeBinding
import com.lxj.xpopup.core.CenterPopupView

class DownToPhoneNotice constructor(context: Context):CenterPopupView(context) {
    var content:String = ""
    lateinit var binding: PopDownToPhoneNoticeBinding
    override fun onCreate() {
        binding = PopDownToPhoneNoticeBinding.bind(popupImplView)
        // onCreate copies content only once, so later changes to content do not update the shown
        // text.
        binding.textView.text = content
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_down_to_phone_notice
    }
}
