/*
 * Click handler: mode 0 runs the view's handleClick; any other mode calls onReset on its
 * onCallBack, skipped when that is null.
 */
package com.base.base.other.widget

import android.view.View

class SignTextSelectClick(private val selectView: SignTextSelectView, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                selectView.handleClick()
            }
            else -> {
                selectView.onCallBack?.onReset()
            }
        }
    }

}
