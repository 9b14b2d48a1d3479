// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): a centred box with a title,
// a message and cancel/confirm buttons; each button dismisses the popup, then runs its listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {

    override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.setBackgroundColor(Color.WHITE)
        box.setPadding(pad, pad, pad, pad)
        box.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        box.addView(textView(title, Color.BLACK))
        box.addView(textView(content, Color.DKGRAY))
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        val cancel = textView(cancelText ?: "取消", Color.GRAY)
        cancel.setPadding(pad, pad, pad, 0)
        cancel.visibility = if (isHideCancel) View.GONE else View.VISIBLE
        cancel.setOnClickListener { dismissWith { cancelListener?.onCancel() } }
        val confirm = textView(confirmText ?: "确定", XPopup.getPrimaryColor())
        confirm.setPadding(pad, pad, 0, 0)
        // Each button here dismisses first and runs its listener after. Confirm dismisses even
        // when PopupInfo.autoDismiss is false. XPopup runs the listener first, and on confirm it
        // dismisses only when autoDismiss is set.
        confirm.setOnClickListener { dismissWith { confirmListener?.onConfirm() } }
        buttons.addView(cancel)
        buttons.addView(confirm)
        box.addView(buttons)
        return box
    }

    private fun textView(text: CharSequence?, color: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
