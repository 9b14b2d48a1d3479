/*
 * Centered notice popup, built from an Activity, that shows the msg and title passed to its
 * constructor and sends action-button clicks to ActionLambda with index 1.
 */
package com.base.common.aaui.pop

import android.app.Activity
import app.callback.ActionLambda
import app.callback.CallAction
import com.base.common.R
import com.base.common.databinding.APopPermissionNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView

class PermissionNoticeView(
    context: Activity,
    var msg: String?,
    var title: String?
) : CenterPopupView(context) {
    lateinit var binding: APopPermissionNoticeBinding
    var callback: CallAction? = null
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_permission_notice
    }

    override fun onCreate() {
        binding = APopPermissionNoticeBinding.bind(popupImplView)
        // msg and title are copied into the views only here, so changing them after creation
        // leaves the shown text as it was.
        binding.msgTv.text = msg
        binding.title.text = title

        binding.action.singleClick(ActionLambda(this,1))

    }

    // Overridden to do nothing.
    override fun doShowAnimation() {

    }
}
