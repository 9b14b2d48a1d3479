package app.callback

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.base.common.R
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.activity.vip.RegisterActivity
import com.base.common.aaui.activity.vip.VipCenterActivity
import com.base.common.aaui.pop.VipCenterView
import com.base.common.mvvm.base.appContext

/**
 * 可勾选的点击Span
 */
class CheckableClickSpan(@JvmField val target: Any, @JvmField val kind: Int) : ClickableSpan() {
    /**
     * Kind picks the target type: 0 VipCenterView, 1 LoginActivity, 2 RegisterActivity, anything
     * else VipCenterActivity. A target of another type throws ClassCastException. Each click flips
     * the selected state of the view its screen's gate reads (privacyText on login and register).
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as VipCenterView).let { it.binding.agreeCheck.isSelected = !it.binding.agreeCheck.isSelected }
            1 -> (target as LoginActivity).let { it.mViewBind.privacyText.isSelected = !it.mViewBind.privacyText.isSelected }
            2 -> (target as RegisterActivity).let { it.mViewBind.privacyText.isSelected = !it.mViewBind.privacyText.isSelected }
            else -> (target as VipCenterActivity).let { it.mViewBind.agreeCheck.isSelected = !it.mViewBind.agreeCheck.isSelected }
        }
    }

    /**
     * Every kind paints the text gray. Since super is not called, ClickableSpan's default link
     * colour and underline are not applied.
     */
    override fun updateDrawState(paint: TextPaint) {
        when (kind) {
            0 -> paint.color = ContextCompat.getColor(appContext, R.color.gray)
            1 -> paint.color = ContextCompat.getColor(appContext, R.color.gray)
            2 -> paint.color = ContextCompat.getColor(appContext, R.color.gray)
            else -> paint.color = ContextCompat.getColor(appContext, R.color.gray)
        }
    }
}
