/*
 * Receives the item list for SelectManagerActivity, marks the document held in selectDoc as
 * selected and scrolls to its saved position, then submits the list to the adapter and refreshes
 * the selection state.
 */
package com.base.base.other.activity

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.databinding.ActivitySelectManagerBinding
import com.base.base.other.model.DocumentModel
import com.blankj.utilcode.util.SizeUtils

class ManagerDataObserver(private val activity: SelectManagerActivity) : (List<Any>) -> Unit {

    override fun invoke(data: List<Any>) {
        Log.e("FolderFragment", "" + data.size)

        for (item in data) {
            if (item is DocumentModel) {
                // Runs only when selectDoc has a non-null id, and a document is matched by id, not
                // by object identity.
                activity.selectDoc?.id?.let {
                    if (item.id == activity.selectDoc?.id) {
                        item.isSelect = true
                        // The saved scrollY position is restored with offsetY minus 97dp for a
                        // grid or 90dp for a list; with offsetY 400px at density 2, the grid
                        // offset is 400 - 194 = 206px.
                        when ((activity.mViewBind as ActivitySelectManagerBinding).recyclerView.layoutManager) {
                            is GridLayoutManager -> {
                                ((activity.mViewBind as ActivitySelectManagerBinding).recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                                    activity.scrollY, activity.offsetY - SizeUtils.dp2px(97f)
                                )
                            }
                            else -> {
                                ((activity.mViewBind as ActivitySelectManagerBinding).recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    activity.scrollY, activity.offsetY - SizeUtils.dp2px(90f)
                                )

                            }
                        }

                        // selectDoc is cleared after the match, so later list updates do not
                        // select the document or scroll again.
                        activity.selectDoc = null

                    }
                }

            }
        }
        // The flags are set before submitList, so the adapter binds the matched document as
        // already selected.
        activity.adapter.submitList(data)
        activity.refreshSelectState()
    }
}
