package app.vip

import android.view.View
import B2.b_2
import D2.p_2
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.aaui.activity.vip.RegisterActivity
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.databinding.VipActivityRegisterBinding

/**
 * mode 0 starts the Huawei login, 1 is the register button, and any other value runs the pending
 * callback and closes the screen.
 */
class RegisterClickHandler(
    private val mode: Int,
    private val activity: RegisterActivity
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val v = it as View
                activity.mViewModel.huaweiLogin()
            }

            1 -> {
                val s = it as View
                // Registration proceeds only when the privacy text is selected. Otherwise the
                // privacy notice opens, and MultiplexedCallback(activity, 29) receives its result.
                if ((activity.mViewBind as VipActivityRegisterBinding).privacyText.isSelected) {
                    activity.submitRegister()
                } else {
                    val p = PrivacyNotice(activity, "1")
                    p.b = p_2().apply {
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
                        // This replaces the i = 0 set above, because the last assignment wins.
                        i = b_2.getShadowBgColor()
                    }
                    p.onCallBack = MultiplexedCallback(activity, 29)
                    p.q()
                }
            }

            else -> {
                val s = it as String?
                if (activity.callback != null) {
                    activity.callback?.run()
                }
                activity.finish()
            }
        }
    }
}
