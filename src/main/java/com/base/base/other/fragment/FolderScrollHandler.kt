/*
 * Scrolls the folder list so the given item sits at an offset of bottom minus the list's top, with
 * 7dp more taken off in grid mode.
 */
package com.base.base.other.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.other.activity.OnActivityCallBack
import com.blankj.utilcode.util.SizeUtils

class FolderScrollHandler(private val fragment: FolderFragment) : OnActivityCallBack {
    override fun scrollTo(firstVisableItemPostion: Int, bottom: Int) {
        // For example, bottom 400 and top 100 give an offset of 300 as a list, or 279 as a grid at
        // density 3, since 7dp is 21px. Any manager that is not a grid is cast to
        // LinearLayoutManager.
        if (fragment.mViewBind.listRv.layoutManager is GridLayoutManager) {
            (fragment.mViewBind.listRv.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                firstVisableItemPostion,
                bottom - SizeUtils.dp2px(7f) - fragment.mViewBind.listRv.top
            )
        } else {
            (fragment.mViewBind.listRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                firstVisableItemPostion,
                bottom - fragment.mViewBind.listRv.top
            )
        }
    }
}
