/*
 * Click handler for one entry of a FolderDetailMoreView popup. Every click dismisses the popup
 * first. For any index other than 0 it then reports an action code to onCallBack: indexes 1 to 3
 * pass through unchanged, and every other index, negative ones included, reports 4.
 */
package com.base.base.other.widget

import android.view.View

class FolderDetailMoreClickListener(
    val folderView: FolderDetailMoreView,
    val index: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (index) {
            // Index 0 only closes the popup and reports nothing.
            0 -> folderView.dismiss()

            1 -> {
                folderView.dismiss()
                // A null onCallBack skips the action.
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onActionSelected(1)
            }

            2 -> {
                folderView.dismiss()
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onActionSelected(2)
            }

            3 -> {
                folderView.dismiss()
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onActionSelected(3)
            }

            else -> {
                folderView.dismiss()
                val dialogCallback = folderView.onCallBack
                dialogCallback?.onActionSelected(4)
            }
        }

    }
}
