// Stand-in for XPopup (com.lxj.xpopup, not served): the entry point, with the shared colours and the
// Builder that hands a popup its PopupInfo. Written from the app's calls.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {
    companion object {
        /** The dim colour behind a popup whose PopupInfo leaves shadowBgColor at 0. */
        @JvmStatic
        fun getShadowBgColor(): Int = Color.parseColor("#7F000000")

        /** The accent colour of the library's own popups (buttons, spinners). */
        @JvmStatic
        fun getPrimaryColor(): Int = Color.parseColor("#121212")
    }

    /** Collects the options of one popup; each as... call gives them to the popup it returns. */
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        fun asLoading(title: CharSequence?, style: LoadingPopupView.Style): LoadingPopupView {
            val popupView = LoadingPopupView(context).setTitle(title).setStyle(style)
            popupView.popupInfo = popupInfo
            return popupView
        }

        fun asLoading(title: CharSequence?): LoadingPopupView =
            asLoading(title, LoadingPopupView.Style.Spinner)

        fun asLoading(): LoadingPopupView = asLoading(null)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?, confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView {
            val popupView = ConfirmPopupView(
                context, title, content, cancelBtnText, confirmBtnText, confirmListener,
                cancelListener, isHideCancel
            )
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
