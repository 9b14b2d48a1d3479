package app.callback

import android.content.Context
import android.view.View
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.aaui.pop.VipCenterView
import com.base.common.aop.cut.CoroutineCallback
import app.popup.tasks.PopupOptions
import theme.ThemeConfig

/**
 * Kind 0 closes the popup and cancels its pending callback. Any other kind goes on to payment, but
 * only after privacy consent.
 */
class VipCenterClickHandler(@JvmField val view: VipCenterView, @JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                view.close()
                val onCallBack = view.onCallBack
                // onCallBack is null when nothing is waiting; when set, it is expected to be a
                // CoroutineCallback.
                if (onCallBack != null) {
                    (onCallBack as CoroutineCallback).cancel()
                }
            }
            else -> {
                // Payment starts only once agreeCheck is selected. Otherwise the notice's kind 0
                // PluginHelper ticks the box and pays when the user agrees.
                if (!view.binding.agreeCheck.isSelected) {
                    view.context
                    val options = PopupOptions().apply {
                        dismissOnBackPressed = true
                        dismissOnTouchOutside = true
                        autoDismiss = true
                        hasShadowBg = true
                        atView = null
                        popupAnimation = null
                        autoOpenSoftInput = true
                        requestFocus = true
                        shadowBgColor = 0
                        enableDrag = true
                        clickThrough = false
                        keepScreenOn = false
                        lightNavigationBar = 1
                        lightStatusBar = 1
                        // This replaces the 0 assigned above, so the theme colour is the one used.
                        shadowBgColor = ThemeConfig.getShadowBgColor()
                    }
                    val context: Context = view.context
                    val notice = PrivacyNotice(context, "2")
                    val callback = PluginHelper(view, 0)
                    notice.onCallBack = callback
                    notice.popupInfo = options
                    notice.show()
                } else {
                    view.navigateToPay()
                }
            }
        }
    }
}
