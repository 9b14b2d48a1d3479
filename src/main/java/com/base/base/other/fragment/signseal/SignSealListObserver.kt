/*
 * Adjusts the seal grid for each new list, then submits the list and refreshes the delete bar's
 * visibility.
 */
package com.base.base.other.fragment.signseal

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.model.SignImageModel
import kotlin.jvm.internal.Ref

class SignSealListObserver(
  private val fragment: SignSealManagerFragment,
  private val decorationHolder: Ref.ObjectRef<RecyclerView.ItemDecoration>
) : Function1<List<SignImageModel>?, Unit> {

  override fun invoke(it: List<SignImageModel>?) {
    val gridLayout = fragment.mViewBind.imageList.layoutManager as GridLayoutManager
    if (it.isNullOrEmpty()) {
      // decorationHolder.element must already be set, or the !! throws.
      fragment.mViewBind.imageList.removeItemDecoration(decorationHolder.element!!)
      gridLayout.spanCount = 1
    } else {
      // Adding only when the adapter was empty keeps a second non-empty list from stacking the
      // same decoration twice.
      if (fragment.adapter.items.isEmpty()) {
        fragment.mViewBind.imageList.addItemDecoration(decorationHolder.element!!)
      }
      gridLayout.spanCount = 3
    }
    // The list may be null here; layout changes are applied first.
    fragment.adapter.submitList(it)
    fragment.updateBottomDeleteVisibility()
  }

}
