// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, not served): a panel that opens from an
// anchor view; here it sits across the bottom of the window.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

open class PartShadowPopupView(context: Context) : BottomPopupView(context)
