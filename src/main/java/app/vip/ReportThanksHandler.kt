package app.vip

import B2.b_2
import D2.p_2
import com.base.common.aaui.activity.vip.ReportActivity
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Shows a thank-you popup, and closing it finishes the activity. The argument is cast but never
 * read.
 */
class ReportThanksHandler(private val activity: ReportActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val s = it as String?
        LoadingPopupView(activity).apply {
            v = F2.e.Spinner
            z = true
            r()
            A = "感谢您的反馈"
            u()
            v = F2.e.Spinner
            u()
            b = p_2().apply {
                a = true
                b = true
                c = true
                d = true
                e = null
                f = null
                g = true
                h = true
                i = 0
                j = 0
                k = 0
                l = true
                m = false
                n = false
                // This overrides i = 0. l also changes from true to false, so l ends false.
                i = b_2.getShadowBgColor()
                h = true
                l = false
            }
            q()
            a(
                {
                    activity.finish()
                }
            )
        }
    }
}
