/*
 * Handles a permission result for AddFileActivity. On true it shows loading and asks the view
 * model for documents, using a new ArrayList of the picker's selected items and the current sort
 * order. On false it shows the no-permission view and wires its button to activity.toGet().
 */
package com.base.base.other.activity.files

import android.view.View
import com.base.base.databinding.ActivityPkFilesBinding
import com.base.base.other.fragment.filepicker.PickerConfig

class PermissionResultLambda(private val activity: AddFileActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val isPermissionCallback = p1 as Boolean
        if (isPermissionCallback) {
            (activity.mViewBind as ActivityPkFilesBinding).loadingView.showLoading()
            activity.mViewModel.getDocs(
                ArrayList(PickerConfig.selectedItems),
                PickerConfig.sortOrder.value,
            )
        } else {
            (activity.mViewBind as ActivityPkFilesBinding).loadingView.showNoPermission()
            (activity.mViewBind as ActivityPkFilesBinding).loadingView.setBtnClickListener {
                clickToGet(activity, it)
            }
        }
    }

    companion object {
        fun clickToGet(
            activity: AddFileActivity,
            view: View,
        ) {
            activity.toGet()
        }
    }
}
