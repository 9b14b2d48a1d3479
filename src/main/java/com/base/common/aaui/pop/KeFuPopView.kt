/*
 * Centered popup that shows a title, an account number and an image loaded by Glide; url, title
 * and kefuNo must be assigned before the popup is created, because onCreate reads them only once.
 */
package com.base.common.aaui.pop

import android.content.Context
import com.base.common.R
import com.base.common.databinding.APopKefuBinding
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView

class KeFuPopView(context: Context) : CenterPopupView(context) {
    lateinit var binding: APopKefuBinding
    var url: String? = null
    var title: String? = null
    var kefuNo:String?=null
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_kefu
    }

    override fun onCreate() {
        binding = APopKefuBinding.bind(popupImplView)
        binding.title.text = title

        // A null kefuNo is joined as the literal text "null" after the label.
        binding.kefuNo.text = "账号："+kefuNo

        Glide.with(this).load(url).placeholder(R.mipmap.ic_def_kefu).into(binding.image)

    }


}
