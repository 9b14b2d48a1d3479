/*
 * Resets a ColorMatrixView on click: all colour entries are disabled, alpha returns to 255 and the
 * model goes to the selection callback.
 */
package com.base.base.other.widget

import android.view.View
import com.base.base.other.activity.ColorPickerActivity

class ColorResetClickHandler(
    val view: ColorMatrixView
) : (View) -> Unit {
    override fun invoke(it: View) {
        for (mode in view.listColors) {
            mode.enabled = false
        }
        view.colorMatrixModel.alpha = 255
        (view.onSelectCallBack as ColorPickerActivity?)?.onSelect(view.colorMatrixModel)
        // The seek bar and list refresh only when a callback is set.
        if (view.onSelectCallBack != null) {
            view.binding.seekBar.progress = 255
            view.adapter.notifyDataSetChanged()
        }
    }
}
