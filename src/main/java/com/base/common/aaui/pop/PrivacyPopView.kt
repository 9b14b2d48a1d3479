/*
 * Centered consent popup that shows two agreements as tappable links inside one paragraph. Its
 * positive and negtive buttons go to PrivacyPopClick with indices 0 and 1. Each link carries its
 * own PrivacyLinkSpan index, 3 and 4, which differ from the 0 to 2 that PrivacyNotice uses.
 */
package com.base.common.aaui.pop

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import app.callback.Cancelable
import app.callback.PrivacyLinkSpan
import app.callback.PrivacyPopClick
import com.base.common.R
import com.base.common.databinding.APopPrivacyBinding
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPopView(context: Context) : CenterPopupView(context) {
    lateinit var binding: APopPrivacyBinding
    var onCallBackListener: Cancelable? = null
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_privacy
    }

    override fun onCreate() {
        binding = APopPrivacyBinding.bind(popupImplView)
        binding.positive.singleClick(PrivacyPopClick(this, 0))
        binding.negtive.singleClick(PrivacyPopClick(this, 1))
        val builder = SpanUtils()
        // The leading spaces indent the paragraph's first line; no colour is set on any piece, so
        // the plain text keeps the TextView's own colour.
        builder.append("    请您先阅读并了解")
        builder.append("《用户协议》").setClickSpan(PrivacyLinkSpan(3))
        builder.append("和")
        builder.append("《隐私政策》").setClickSpan(PrivacyLinkSpan(4))
        builder.append(
            "我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，" +
                    "可以继续使用我们的产品和服务"
        )

        val text = builder.create()
        binding.contentTv.text = text
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()

        // Keeps a coloured box from appearing over a link while it is pressed.
        binding.contentTv.highlightColor = Color.TRANSPARENT
    }


}
