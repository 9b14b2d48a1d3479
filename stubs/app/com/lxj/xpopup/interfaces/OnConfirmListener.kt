// Stand-in for XPopup's OnConfirmListener and OnCancelListener (com.lxj.xpopup, not served).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}
