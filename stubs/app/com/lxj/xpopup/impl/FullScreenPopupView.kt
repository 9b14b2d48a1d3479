// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup, not served): content filling the window.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun placeContent(params: LayoutParams) {
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.MATCH_PARENT
    }
}
