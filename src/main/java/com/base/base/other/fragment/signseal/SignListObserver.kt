/*
 * Observer for the signature list. It keeps the existing GridLayoutManager and only changes its
 * span count: three columns with spacing for a non-empty list, and one column without decoration
 * when the list is null or empty.
 */
package com.base.base.other.fragment.signseal

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.model.SignImageModel
import kotlin.jvm.internal.Ref

class SignListObserver(
    val fragment: SignImageManagerFragment,
    private val itemDecoration: Ref.ObjectRef<RecyclerView.ItemDecoration>
) : Function1<List<SignImageModel>?, Unit> {
    override fun invoke(list: List<SignImageModel>?) {
        fragment.mViewBind.apply {
            // The list must already have a GridLayoutManager. Any other manager makes this cast
            // throw.
            val gridLayoutManager = imageList.layoutManager as GridLayoutManager
            if (!list.isNullOrEmpty()) {
                // The decoration is added only while the adapter is still empty, so repeated
                // non-empty updates do not stack it.
                if (fragment.adapter.items.isEmpty()) {
                    imageList.addItemDecoration(itemDecoration.element!!)
                }
                gridLayoutManager.spanCount = 3
            } else {

                imageList.removeItemDecoration(itemDecoration.element!!)
                // With one span, the decoration's spanSize check would match anyway, but removing
                // it also clears the top gap.
                gridLayoutManager.spanCount = 1
            }
            fragment.apply {
                // The list is submitted after the span change, so items lay out with the new
                // column count.
                adapter.submitList(list)
                updateBottomDeleteVisibility()
            }
        }

    }
}
