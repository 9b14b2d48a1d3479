package com.base.base.other.widget

import android.view.View

class ColorResetClickHandler(
    val view: ColorMatrixView
) : (View) -> Unit {
    /**
     * Clears every colour selection and sets the base alpha back to 255. The seek bar and list
     * refresh only when a select callback is set.
     */
    override fun invoke(it: View) {
        for (mode in view.listColors) {
            mode.isSelect = false
        }
        view.colorMatrixModel.alpha = 255
        view.onSelectCallBack?.onSelect(view.colorMatrixModel)
        if (view.onSelectCallBack != null) {
            view.binding.seekBar.progress = 255
            view.adapter.notifyDataSetChanged()
        }
    }
}
