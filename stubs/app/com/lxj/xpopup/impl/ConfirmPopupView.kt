// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): a centred box with a title,
// a message and Cancel / Confirm buttons; either button closes it and then runs its listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(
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
        val pad = (20 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(pad, pad, pad, pad)
        box.setBackgroundColor(Color.WHITE)
        box.addView(TextView(context).apply { text = title; setTextColor(Color.BLACK); textSize = 17f })
        box.addView(TextView(context).apply { text = content; setTextColor(Color.DKGRAY) })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        if (!isHideCancel) buttons.addView(button(cancelText, Color.GRAY) { cancelListener?.onCancel() })
        buttons.addView(button(confirmText, com.lxj.xpopup.XPopup.getPrimaryColor()) { confirmListener?.onConfirm() })
        box.addView(buttons)
        box.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return box
    }

    private fun button(label: CharSequence?, color: Int, action: () -> Unit) = TextView(context).apply {
        text = label
        setTextColor(color)
        setPadding(30, 30, 30, 30)
        setOnClickListener { dismissWith { action() } }
    }
}
