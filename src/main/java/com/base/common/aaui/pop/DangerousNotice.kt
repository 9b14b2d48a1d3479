/*
 * Centered confirmation popup built from the a_pop_dangerous_notice layout; onCreate binds it and
 * sends action-button clicks to DangerousNoticeClick with index 0 and cancel-button clicks with
 * index 1.
 */
package com.base.common.aaui.pop

import android.content.Context
import app.callback.DangerousNoticeCallback
import app.callback.DangerousNoticeClick
import com.base.common.R
import com.base.common.databinding.APopDangerousNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView

class DangerousNotice(context: Context) : CenterPopupView(context) {
    lateinit var binding: APopDangerousNoticeBinding
    /**
     * Nothing in this class calls it; it stays null until outside code assigns it.
     */
    var onCallBack: DangerousNoticeCallback? = null
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_dangerous_notice
    }

    override fun onCreate() {
        // binding is lateinit, so reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        binding = APopDangerousNoticeBinding.bind(popupImplView)
        binding.action.singleClick(DangerousNoticeClick(this, 0))
        binding.cancel.singleClick(DangerousNoticeClick(this, 1))
    }


}
