package app.vip

import android.util.Log
import android.view.View
import B2.b_2
import D2.p_2
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.databinding.VipActivityLoginBinding

/**
 * mode selects the action. 0 starts the Huawei login, 1 runs the pending callback and closes the
 * screen, and any other value acts as the login button.
 */
class LoginClickHandler(
    private val mode: Int,
    private val activity: LoginActivity
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val v = it as View
                activity.mViewModel.huaweiLogin()
            }

            1 -> {
                val s = it as String?
                Log.e("callback", "callback" + activity.callback)
                if (activity.callback != null) {
                    activity.callback?.run()
                }
                activity.finish()
            }

            else -> {
                val v = it as View
                // Login goes ahead only when the privacy text is selected. Otherwise the privacy
                // notice opens, and MultiplexedCallback receives its result.
                if ((activity.mViewBind as VipActivityLoginBinding).privacyText.isSelected) {
                    activity.validateAndLogin()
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
                        // This overrides the i = 0 set above, because the last assignment wins.
                        i = b_2.getShadowBgColor()
                    }
                    p.onCallBack = MultiplexedCallback(activity, 28)
                    p.q()
                }
            }
        }
    }
}
