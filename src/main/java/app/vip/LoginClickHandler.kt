/*
 * Handles three login-screen events chosen by the mode fixed at construction: mode 0 calls the
 * view model's huaweiLogin, mode 1 runs the activity's callback and closes the activity, and any
 * other mode either proceeds to validateAndLogin when the privacy text is selected or shows a
 * PrivacyNotice popup.
 */
package app.vip

import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.databinding.VipActivityLoginBinding

class LoginClickHandler(
    private val mode: Int,
    private val activity: LoginActivity
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a View; any other non-null argument throws ClassCastException.
                val v = it as View
                activity.mViewModel.huaweiLogin()
            }

            1 -> {
                // The cast to a nullable String lets a null argument through.
                val s = it as String?
                Log.e("callback", "callback" + activity.callback)
                if (activity.callback != null) {
                    activity.callback?.run()
                }
                // The callback has already run by the time the activity is asked to finish.
                activity.finish()
            }

            else -> {
                val v = it as View
                // The selected state of privacyText acts as the consent flag; unselected means the
                // notice is shown instead of logging in.
                if ((activity.mViewBind as VipActivityLoginBinding).privacyText.isSelected) {
                    activity.validateAndLogin()
                } else {
                    val p = PrivacyNotice(activity, "1")
                    p.popupInfo = PopupInfo().apply {
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                        autoDismiss = true
                        hasShadowBg = true
                        atView = null
                        watchView = null
                        autoOpenSoftInput = true
                        isRequestFocus = true
                        shadowBgColor = 0
                        isLightStatusBar = 0
                        isLightNavigationBar = 0
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        // This overrides the shadowBgColor = 0 set above, because the last assignment wins.
                        shadowBgColor = XPopup.getShadowBgColor()
                    }
                    p.onCallBack = MultiplexedCallback(activity, 28)
                    p.show()
                }
            }
        }
    }
}
