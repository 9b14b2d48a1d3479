/*
 * Dismisses one of four popup views on click, chosen by kind: 0 ColorMatrixView, 1
 * SaveFilesPopView, 2 SaveNoticeView, any other SignFromSelectView.
 */
package com.base.base.other.widget

import android.view.View
import com.lxj.xpopup.core.BasePopupView

class DialogViewClickHandler(
    val kind: Int,
    val view: BasePopupView
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            // Kind must match the view's class, or the cast throws ClassCastException.
            0 -> (view as ColorMatrixView).dismiss()
            1 -> (view as SaveFilesPopView).dismiss()
            2 -> {
                val v = view as SaveNoticeView
                // Kind 2 runs the callback only after dismiss().
                v.dismiss()
                v.onCallBack?.call()
            }
            else -> (view as SignFromSelectView).dismiss()
        }
    }
}
