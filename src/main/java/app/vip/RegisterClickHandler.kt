/*
 * Handles three register-screen events chosen by mode: mode 0 calls the view model's huaweiLogin,
 * mode 1 submits the registration once the privacy text is selected and otherwise shows a
 * PrivacyNotice popup, and any other mode runs the activity's callback and closes it. Unlike
 * LoginClickHandler, the constructor takes the activity first and the mode second.
 */
package app.vip

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.aaui.activity.vip.RegisterActivity
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.databinding.VipActivityRegisterBinding

class RegisterClickHandler(
    private val activity: RegisterActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val v = it as View
                activity.mViewModel.huaweiLogin()
            }

            1 -> {
                // A non-View argument throws ClassCastException here.
                val s = it as View
                if ((activity.mViewBind as VipActivityRegisterBinding).privacyText.isSelected) {
                    activity.submitRegister()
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
                        // This replaces the shadowBgColor = 0 set above, because the last assignment wins.
                        shadowBgColor = XPopup.getShadowBgColor()
                    }
                    // Passes 29, where the login screen's notice passes 28.
                    p.onCallBack = MultiplexedCallback(activity, 29)
                    p.show()
                }
            }

            else -> {
                // A null argument passes this nullable cast; only a non-String value throws.
                val s = it as String?
                if (activity.callback != null) {
                    activity.callback?.run()
                }
                // Runs after the callback, matching the login screen's close path.
                activity.finish()
            }
        }
    }
}
