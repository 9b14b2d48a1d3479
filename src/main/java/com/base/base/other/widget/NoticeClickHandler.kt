package com.base.base.other.widget

import android.view.View

class NoticeClickHandler(
    val notice: DeleteNotice,
    val kind: Int
) : (View) -> Unit {
    /**
     * Kind 0 dismisses and runs the callback; any other kind only dismisses.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                notice.dismiss()
                notice.onCallBack?.execute()
            }
            else -> notice.dismiss()
        }
    }
}
