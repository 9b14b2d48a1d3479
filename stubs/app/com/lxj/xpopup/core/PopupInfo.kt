// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served): the options of one popup, as the
// app sets them before show().
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    @JvmField var isDismissOnBackPressed: Boolean = true
    @JvmField var isDismissOnTouchOutside: Boolean = true
    @JvmField var autoDismiss: Boolean = true
    @JvmField var hasShadowBg: Boolean = true
    @JvmField var atView: View? = null
    @JvmField var watchView: View? = null
    @JvmField var autoOpenSoftInput: Boolean = false
    @JvmField var isRequestFocus: Boolean = true
    /** 0 = XPopup.getShadowBgColor(). */
    @JvmField var shadowBgColor: Int = 0
    @JvmField var isLightStatusBar: Int = 0
    @JvmField var isLightNavigationBar: Int = 0
    @JvmField var enableDrag: Boolean = true
    @JvmField var isClickThrough: Boolean = false
    @JvmField var keepScreenOn: Boolean = false
    // Placement and animation settings the app's callers pass; this stand-in shows without them.
    @JvmField var enableShowAnimation: Boolean = true
    @JvmField var enableDismissAnimation: Boolean = true
    @JvmField var offsetX: Int = 0
    @JvmField var offsetY: Int = 0
    @JvmField var isCenterHorizontal: Boolean = false
    @JvmField var positionMode: Int = 0
    // More of the options the fix screens set on their save notice; this stand-in shows without them.
    @JvmField var isDarkTheme: Boolean = false
    @JvmField var heightMode: Int = 0
    @JvmField var widthMode: Int = 0
    @JvmField var animationEntrance: Any? = null
    @JvmField var animationExit: Any? = null
    @JvmField var hasStatusBar: Boolean = true
    @JvmField var hasNavigationBar: Boolean = true
    @JvmField var isViewMode: Boolean = false
    @JvmField var backpressEnabled: Boolean = true
    @JvmField var popupPosition: Int = 0
    @JvmField var popupType: Int = 0
    // The download notice's options (SignViewModel); this stand-in shows without them.
    @JvmField var touchPoint: android.graphics.PointF? = null
    @JvmField var navigationBarColor: Int = 0
    @JvmField var destroyOnDismiss: Boolean = false
    @JvmField var layoutType: Int = 0
    /** Told when the popup is dismissed (the report screen's thanks). */
    @JvmField var xPopupCallback: com.lxj.xpopup.interfaces.SimpleCallback? = null
}
