package app.callback

import android.content.Context
import android.view.View
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.aaui.pop.VipCenterView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo

/**
 * Kind 0 closes the popup and cancels its pending callback. Any other kind goes on to payment, but
 * only after privacy consent.
 */
class VipCenterClickHandler(@JvmField val view: VipCenterView, @JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                view.dismiss()
                val onCallBack = view.onCallBack
                // onCallBack is null when nothing is waiting.
                if (onCallBack != null) {
                    onCallBack.cancel()
                }
            }
            else -> {
                // Payment starts only once agreeCheck is selected. Otherwise the notice's kind 0
                // PluginHelper ticks the box and pays when the user agrees.
                if (!view.binding.buyNow.isSelected) {
                    view.context
                    val options = PopupInfo().apply {
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                        autoDismiss = true
                        hasShadowBg = true
                        atView = null
                        watchView = null
                        autoOpenSoftInput = true
                        isRequestFocus = true
                        shadowBgColor = 0
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        // This replaces the 0 assigned above, so the theme colour is the one used.
                        shadowBgColor = XPopup.getShadowBgColor()
                    }
                    val context: Context = view.context
                    val notice = PrivacyNotice(context, "2")
                    val callback = PluginHelper(view, 0)
                    notice.onCallBack = callback
                    notice.popupInfo = options
                    notice.show()
                } else {
                    view.toPay()
                }
            }
        }
    }
}
