/*
 * Centered agreement popup whose title and clickable body text depend on the type string given at
 * construction. onCreate builds the body with SpanUtils, giving each bracketed agreement name a
 * PrivacyLinkSpan with its own index. It then sends agree-button clicks to PrivacyNoticeClick with
 * index 0 and cancel-button clicks with index 1.
 */
package com.base.common.aaui.pop

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import app.callback.PrivacyLinkSpan
import app.callback.PrivacyNoticeClick
import app.callback.Trigger
import com.base.common.R
import com.base.common.databinding.APopPrivacyNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView

class PrivacyNotice(context: Context, var type: String) : CenterPopupView(context) {
    lateinit var binding: APopPrivacyNoticeBinding
    var onCallBack: Trigger? = null
    override fun getImplLayoutId(): Int {
        return R.layout.a_pop_privacy_notice
    }

    override fun onCreate() {
        binding = APopPrivacyNoticeBinding.bind(popupImplView)

        // "1": login/register notice, "2": purchase notice
        if (type == "1") {
            binding.noticeTitle.text = "登录注册提醒"
            var builder = SpanUtils()
            // SpanUtils applies setForegroundColor and setClickSpan to the piece appended just
            // before, so only the plain sentences get the grey colour and only the bracketed names
            // can be tapped.
            builder.append("请仔细阅读").setForegroundColor(Color.parseColor("#333333"))
            builder.append("《隐私政策》、").setClickSpan(PrivacyLinkSpan(0))
            builder.append("《用户协议》").setClickSpan(PrivacyLinkSpan(1))
            builder.append("，当点击同意后，即表示您已理解并同意协议内容，其对你产生法律约束力").setForegroundColor(
                Color.parseColor("#333333"))
            val text = builder.create()
            binding.noticeContent.text = text
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, and the
            // transparent highlight keeps a coloured box from appearing over a pressed link.
            binding.noticeContent.movementMethod = LinkMovementMethod.getInstance()
            binding.noticeContent.highlightColor = Color.TRANSPARENT

        } else if (type == "2") {
            binding.noticeTitle.text = "购买须知提醒"
            var builder = SpanUtils()
            builder.append("请仔细阅读").setForegroundColor(Color.parseColor("#333333"))
            builder.append("《购买协议》").setClickSpan(PrivacyLinkSpan(2))
            builder.append("，当点击同意后，即表示您已理解并同意该条款内容，该条款对你产生法律约束力").setForegroundColor(
                Color.parseColor("#333333"))
            val text = builder.create()
            binding.noticeContent.text = text
            binding.noticeContent.movementMethod = LinkMovementMethod.getInstance()
            binding.noticeContent.highlightColor = Color.TRANSPARENT

        }
        // Any type other than "1" or "2" leaves the title and body as the layout defines them, but
        // both buttons are still wired.
        binding.action.singleClick(PrivacyNoticeClick(this, 0))
        binding.cancel.singleClick(PrivacyNoticeClick(this, 1))
    }


}
