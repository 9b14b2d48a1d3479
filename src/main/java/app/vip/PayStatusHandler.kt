/*
 * Turns a payment status string into a spinner popup on the pay activity: "1" shows payment
 * success, "2" payment failure, "3" payment failure with a request to contact customer service,
 * and "4" a load failure with the same request. Each popup is built the same way, and dismissing
 * it finishes the activity and then runs its closeCallback. Null or any other status shows nothing
 * and leaves the activity open.
 */
package app.vip

import com.base.common.aaui.activity.vip.PayActivity
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PayStatusHandler(private val activity: PayActivity) : Function1<String?, Unit> {
    override fun invoke(type: String?) {
        // Matching uses string equality, so values such as "01" or " 1" match no branch and
        // nothing happens.
        when (type) {
            "1" -> {
                // Success popup; the four branches differ only in the title, so option changes
                // must be repeated in all of them.
                LoadingPopupView(activity).apply {
                    setStyle(LoadingPopupView.Style.Spinner)
                    setTitle("支付成功")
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
                        // Overwritten below by XPopup.getShadowBgColor(), since the last
                        // assignment in the block wins.
                        shadowBgColor = 0
                        // Later set to false, so the popup ends up not draggable.
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        // Both light flags are 1 here, whereas the privacy and report popups use
                        // 0.
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        shadowBgColor = XPopup.getShadowBgColor()
                        isRequestFocus = true
                        enableDrag = false
                        // Back press and outside touch are both enabled, so either one also
                        // reaches this onDismiss.
                        xPopupCallback = object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                // finish() only schedules the activity's teardown, so
                                // closeCallback below can still run against it.
                                activity.finish()
                                // With closeCallback null, dismissal only finishes the activity.
                                activity.closeCallback?.run()
                            }
                        }
                    }
                    // show() runs after popupInfo is assigned, so the options and dismissal
                    // callback are already attached when the popup appears.
                    show()
                }
            }

            "2" -> {
                LoadingPopupView(activity).apply {
                    setStyle(LoadingPopupView.Style.Spinner)
                    // Plain failure title; the options below match the success popup, including
                    // closing the activity on dismissal.
                    setTitle("支付失败")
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
                        shadowBgColor = 0
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        shadowBgColor = XPopup.getShadowBgColor()
                        isRequestFocus = true
                        enableDrag = false
                        xPopupCallback = object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                // A failed payment also finishes the pay activity.
                                activity.finish()
                                activity.closeCallback?.run()
                            }
                        }
                    }
                    show()
                }
            }

            "3" -> {
                LoadingPopupView(activity).apply {
                    setStyle(LoadingPopupView.Style.Spinner)
                    // Same popup as status "2", with the title also asking the user to contact
                    // customer service.
                    setTitle("支付失败，请联系客服")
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
                        shadowBgColor = 0
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        // Overrides the 0 assigned a few lines above.
                        shadowBgColor = XPopup.getShadowBgColor()
                        isRequestFocus = true
                        enableDrag = false
                        xPopupCallback = object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                activity.finish()
                                activity.closeCallback?.run()
                            }
                        }
                    }
                    show()
                }
            }

            "4" -> {
                LoadingPopupView(activity).apply {
                    setStyle(LoadingPopupView.Style.Spinner)
                    // Reports a loading failure, not a payment failure, yet dismissal still closes
                    // the pay screen and runs closeCallback.
                    setTitle("加载失败，请联系客服")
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
                        shadowBgColor = 0
                        enableDrag = true
                        isClickThrough = false
                        keepScreenOn = false
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        shadowBgColor = XPopup.getShadowBgColor()
                        isRequestFocus = true
                        enableDrag = false
                        xPopupCallback = object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                // Runs for every dismissal, so status "4" leaves the user no way
                                // to stay on the pay screen.
                                activity.finish()
                                activity.closeCallback?.run()
                            }
                        }
                    }
                    show()
                }
            }

        }
    }
}
