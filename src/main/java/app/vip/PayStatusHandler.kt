package app.vip

import com.base.common.aaui.activity.vip.PayActivity
import com.lxj.xpopup.impl.LoadingPopupView
import B2.b_2
import D2.p_2

/**
 * Types "1" to "4" each show a message popup. Closing the popup finishes the activity, then runs
 * closeCallback. Any other type, including null, shows nothing and leaves the activity open.
 */
class PayStatusHandler(private val activity: PayActivity) : Function1<String?, Unit> {
    override fun invoke(type: String?) {
        when (type) {
            "1" -> {
                LoadingPopupView(activity).apply {
                    v = F2.e.Spinner
                    z = true
                    r()
                    // Success message. The other branches differ only in this text.
                    A = "支付成功"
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
                        l = true
                        m = false
                        n = false
                        // k and j are 1 here, while the login and report popups use 0.
                        k = 1
                        j = 1
                        // i, h and l are each assigned twice. The later values are kept: the
                        // shadow colour, true and false.
                        i = b_2.getShadowBgColor()
                        h = true
                        l = false
                    }
                    q()
                    a(
                        {
                            // Finish comes first, so closeCallback runs while the activity is
                            // already finishing.
                            activity.finish()
                            activity.closeCallback?.run()
                        }
                    )
                }
            }

            "2" -> {
                LoadingPopupView(activity).apply {
                    v = F2.e.Spinner
                    z = true
                    r()
                    // Plain failure message, with no hint to contact support.
                    A = "支付失败"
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
                        l = true
                        m = false
                        n = false
                        k = 1
                        j = 1
                        i = b_2.getShadowBgColor()
                        h = true
                        l = false
                    }
                    q()
                    a(
                        {
                            activity.finish()
                            activity.closeCallback?.run()
                        }
                    )
                }
            }

            "3" -> {
                LoadingPopupView(activity).apply {
                    v = F2.e.Spinner
                    z = true
                    r()
                    // Same as "2" except that the text also asks the user to contact support.
                    A = "支付失败，请联系客服"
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
                        l = true
                        m = false
                        n = false
                        k = 1
                        j = 1
                        i = b_2.getShadowBgColor()
                        h = true
                        l = false
                    }
                    q()
                    a(
                        {
                            activity.finish()
                            activity.closeCallback?.run()
                        }
                    )
                }
            }

            "4" -> {
                LoadingPopupView(activity).apply {
                    v = F2.e.Spinner
                    z = true
                    r()
                    // Reports a load failure rather than a payment failure, but it closes the same
                    // way.
                    A = "加载失败，请联系客服"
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
                        l = true
                        m = false
                        n = false
                        k = 1
                        j = 1
                        i = b_2.getShadowBgColor()
                        h = true
                        l = false
                    }
                    q()
                    a(
                        {
                            activity.finish()
                            activity.closeCallback?.run()
                        }
                    )
                }
            }

        }
    }
}
