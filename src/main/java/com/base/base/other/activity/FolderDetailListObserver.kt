/*
 * Receives the folder's document list, sets the grid to one column when the list is empty and to
 * three otherwise, then hands the list to the adapter.
 */
package com.base.base.other.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.base.base.other.model.DocumentModel
import kotlin.jvm.internal.Lambda

class FolderDetailListObserver(
    val activity: FolderDetailActivity
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Unchecked cast: a value of any other type throws ClassCastException here.
        val list = p1 as List<DocumentModel>
        if (list.isEmpty()){
            if (activity.mViewBind.recyclerView.layoutManager is GridLayoutManager) {
                (activity.mViewBind.recyclerView.layoutManager as GridLayoutManager).setSpanCount(1)
            }
        }else{
            if (activity.mViewBind.recyclerView.layoutManager is GridLayoutManager) {
                (activity.mViewBind.recyclerView.layoutManager as GridLayoutManager).setSpanCount(3)
            }
        }
        activity.adapter.submitList(list)
    }
}
