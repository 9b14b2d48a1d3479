// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup, not served): the popup's lifecycle callback, of
// which the app overrides onDismiss.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback {
    open fun onDismiss(popupView: BasePopupView?) {}
}
