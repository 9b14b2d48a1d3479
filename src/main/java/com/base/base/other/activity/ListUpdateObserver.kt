/*
 * Runs each time the activity's item list changes. It sets the grid to one span for an empty list
 * and three otherwise, submits the list to the adapter, then decides whether actionView is
 * visible. actionView stays hidden for action types 0 and 2; for type 1 it is shown only when one
 * of the selected documents appears in the new list.
 */
package com.base.base.other.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.base.base.databinding.ActivityMoveCopyBinding
import com.base.base.other.model.DocumentModel

class ListUpdateObserver (private val activity: MoveAndCopyActivity) :
        (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        // Span count changes only when the RecyclerView uses a GridLayoutManager; with any other
        // layout manager the list is submitted unchanged.
        if (list.isEmpty()) {
            if ((activity.mViewBind as ActivityMoveCopyBinding).recyclerView.layoutManager is GridLayoutManager) {
                ((activity.mViewBind as ActivityMoveCopyBinding).recyclerView.layoutManager as GridLayoutManager).spanCount = 1
            }
        } else {
            if ((activity.mViewBind as ActivityMoveCopyBinding).recyclerView.layoutManager is GridLayoutManager) {
                ((activity.mViewBind as ActivityMoveCopyBinding).recyclerView.layoutManager as GridLayoutManager).spanCount = 3
            }
        }
        // The scan below reads adapter.items after this call, so it checks the list just
        // submitted.
        activity.adapter.submitList(list)
        when (activity.actionType) {
            0, 2 -> {
                (activity.mViewBind as ActivityMoveCopyBinding).actionView.visibility = View.GONE
            }
            1 -> {
                // For actionType 1, isCurrent becomes true when any DocumentModel in the list has
                // the same id as a selected DocumentModel, for example a selected id 42 that is
                // also listed. A selected id of 0L never matches, and items that are not
                // DocumentModel are skipped on both sides.
                var isCurrent = false
                for (item in activity.adapter.items) {
                    if (item is DocumentModel) {
                        for (model in activity.selectedDocs) {
                            if (model is DocumentModel) {
                                if (item.id == model.id && model.id != 0L) {
                                    isCurrent = true
                                    break
                                }
                            }
                        }
                    }
                }
                if (isCurrent) {
                    (activity.mViewBind as ActivityMoveCopyBinding).actionView.visibility = View.VISIBLE
                } else {
                    (activity.mViewBind as ActivityMoveCopyBinding).actionView.visibility = View.GONE
                }
            }
        }
    }

}
