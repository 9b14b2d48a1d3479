/*
 * Scrolls the folder detail list so item i sits offset pixels below its top, through the
 * activity's RecyclerView and its LinearLayoutManager.
 */
package com.base.base.other.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.databinding.ActivityFolderDetailBinding

class FolderScrollCallback(val activity:FolderDetailActivity) : OnActivityCallBack {
    override fun scrollTo(i: Int,offset :Int) {
        val linearLayoutManager = (activity.mViewBind as ActivityFolderDetailBinding).recyclerView.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(i, offset) // i 是要置顶的项的索引
    }
}
