/*
 * Full-screen login popup whose onCreate binds the a_pop_full_login layout and passes clicks on
 * the register text to ActionLambda with index 0.
 */
package com.base.common.aaui.pop

import android.content.Context
import app.callback.ActionLambda
import com.base.common.R
import com.base.common.databinding.APopFullLoginBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

class FullLoginPopView(context: Context) : FullScreenPopupView(context) {
    /**
     * Assigned only in onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: APopFullLoginBinding
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_full_login
    }

    override fun onCreate() {
        binding = APopFullLoginBinding.bind(popupImplView)
        binding.toRegisterTv.singleClick(ActionLambda(this,0))
    }


}
