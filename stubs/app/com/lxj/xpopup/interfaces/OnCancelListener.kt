// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup, not served): the cancel button's action.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
