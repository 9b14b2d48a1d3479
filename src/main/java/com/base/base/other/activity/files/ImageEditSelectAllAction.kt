/*
 * Toggles between selecting and clearing every image that has a database id, flips the activity's
 * allSelected flag, and then refreshes the selection UI.
 */
package com.base.base.other.activity.files

import android.view.View
import com.base.base.other.model.ImageItem

class ImageEditSelectAllAction(val activity: ImageEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val isAllSelected = activity.allSelected
        activity.allSelected = !isAllSelected
        // isAllSelected holds the old value: if it was false, every item with an id is selected,
        // otherwise all are cleared. Items with a null id never change.
        if (!isAllSelected) {
            for (item in activity.adapter.items as List<ImageItem>) {
                if (item.id != null) {
                    item.select = true
                }
            }
        } else {
            for (item in activity.adapter.items as List<ImageItem>) {
                if (item.id != null) {
                    item.select = false
                }
            }
        }
        activity.updateSelectionUi()
    }
}
