package com.base.base.other.widget

import android.view.View

class NoticeClickHandler(
    val notice: DeleteNotice,
    val kind: Int
) : (View) -> Unit {
    /**
     * Kind 0 runs the callback after dismiss(); any other kind only calls dismiss().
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
