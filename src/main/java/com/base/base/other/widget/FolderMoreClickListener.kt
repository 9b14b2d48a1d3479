/*
 * Click handler for a FolderMoreView popup entry: every click dismisses the popup, index 0 reports
 * nothing, index 1 reports action 1 to onCallBack, and any other index reports 2.
 */
package com.base.base.other.widget

import android.view.View

class FolderMoreClickListener(
    val folderView: FolderMoreView,
    val index: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (index) {
            0 -> folderView.dismiss()

            1 -> {
                folderView.dismiss()
                // A null onCallBack skips the action.
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onPopupAction(1)
            }

            else -> {
                folderView.dismiss()
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onPopupAction(2)
            }
        }

    }
}
