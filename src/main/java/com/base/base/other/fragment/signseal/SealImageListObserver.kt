/*
 * Observer for the seal image list. It switches the RecyclerView to a three-column grid with a
 * spacing decoration when the list has items, and to a plain vertical list when it is null or
 * empty. It then submits the list and refreshes the delete bar. The decoration sits in a shared
 * Ref holder, so the same instance is both added and removed.
 */
package com.base.base.other.fragment.signseal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.model.SignImageModel
import kotlin.jvm.internal.Ref

class SealImageListObserver(
    val fragment: SealImageManagerFragment,
    private val itemDecoration: Ref.ObjectRef<RecyclerView.ItemDecoration>
) : Function1<List<SignImageModel>?, Unit> {
    override fun invoke(list: List<SignImageModel>?) {
        fragment.mViewBind.apply {
            if (!list.isNullOrEmpty()) {
                imageList.layoutManager =
                    GridLayoutManager(fragment.mActivity, 3)
                // The decoration is added only while the adapter is still empty, so repeated
                // non-empty updates do not stack it on top of itself.
                if (fragment.adapter.items.isEmpty()) {
                    imageList.addItemDecoration(itemDecoration.element!!)
                }
            } else {
                fragment.apply {
                    // An empty or null update drops the spacing along with the grid, so
                    // placeholder or empty views are not offset.
                    imageList.removeItemDecoration(itemDecoration.element!!)
                    imageList.layoutManager =
                        LinearLayoutManager(mActivity).apply {
                            orientation =
                                LinearLayoutManager.VERTICAL
                        }
                }
            }

            // Submission comes after the layout manager swap, so the new items are laid out by the
            // new manager.
            fragment.apply {
                adapter.submitList(list)
                updateBottomDeleteVisibility()
            }
        }

    }
}
