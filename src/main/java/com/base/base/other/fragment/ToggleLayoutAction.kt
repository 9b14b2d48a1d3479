/*
 * Switches the folder list between a 3-column grid and a vertical list: it flips isGridView,
 * installs a fresh layout manager, sets the toggle icon to f_03 or f_02, and rebinds every row.
 */
package com.base.base.other.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.R

class ToggleLayoutAction(private val fragment: FolderFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag flips first because both the layout manager and the icon are chosen from its
        // new value.
        fragment.isGridView = !fragment.isGridView
        val layoutManager = if (fragment.isGridView) {
            GridLayoutManager(fragment.mActivity, 3)
        } else {
            LinearLayoutManager(fragment.mActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        fragment.mViewBind.listRv.layoutManager = layoutManager
        if (fragment.isGridView) {
            fragment.mViewBind.listTypeIm.setImageResource(R.mipmap.f_03)
        } else {
            fragment.mViewBind.listTypeIm.setImageResource(R.mipmap.f_02)
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
