// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, not served): the confirm button's action.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
