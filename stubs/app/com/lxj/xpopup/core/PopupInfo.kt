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
}
