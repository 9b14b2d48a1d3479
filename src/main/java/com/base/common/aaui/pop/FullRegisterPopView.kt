/*
 * Full-screen register popup whose onCreate only binds the a_pop_full_register layout and attaches
 * no listeners, so any behaviour comes from the layout itself or from outside code that uses
 * binding.
 */
package com.base.common.aaui.pop

import android.content.Context
import com.base.common.R
import com.base.common.databinding.APopFullRegisterBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class FullRegisterPopView(context: Context) : FullScreenPopupView(context) {
    lateinit var binding: APopFullRegisterBinding
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_full_register
    }

    override fun onCreate() {
        binding = APopFullRegisterBinding.bind(popupImplView)

    }


}
