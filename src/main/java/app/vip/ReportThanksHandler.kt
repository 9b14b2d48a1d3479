/*
 * Shows a spinner popup thanking the user for their feedback; dismissing it, including by back
 * press or outside touch, finishes the report activity.
 */
package app.vip

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.base.common.aaui.activity.vip.ReportActivity
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ReportThanksHandler(private val activity: ReportActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The cast accepts null; a non-String argument throws ClassCastException.
        val s = it as String?
        LoadingPopupView(activity).apply {
            setStyle(LoadingPopupView.Style.Spinner)
            setTitle("感谢您的反馈")
            setStyle(LoadingPopupView.Style.Spinner)
            popupInfo = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                autoDismiss = true
                hasShadowBg = true
                atView = null
                watchView = null
                autoOpenSoftInput = true
                isRequestFocus = true
                // Overwritten by XPopup.getShadowBgColor() a few lines below, as the last
                // assignment wins.
                shadowBgColor = 0
                // Light flags are 0 here, while the pay status popups use 1.
                isLightStatusBar = 0
                isLightNavigationBar = 0
                enableDrag = true
                isClickThrough = false
                keepScreenOn = false
                shadowBgColor = XPopup.getShadowBgColor()
                isRequestFocus = true
                enableDrag = false
                xPopupCallback = object : SimpleCallback() {
                    // Unlike the pay popups, dismissal only finishes the activity and runs no
                    // extra callback.
                    override fun onDismiss(popupView: BasePopupView?) {
                        activity.finish()
                    }
                }
            }
            show()
        }
    }
}
