/*
 * Applies a rename: stores the new name and the current time on the folder, saves it, then rebinds
 * every row of the fragment's list.
 */
package com.base.base.other.fragment

import com.base.base.other.model.FolderModel
import com.base.base.other.widget.StringCallback

class FolderRenameHandler(
    private val model: FolderModel,
    private val fragment: FolderFragment
) : StringCallback {
    override fun onStringResult(name: String) {
        model.name = name
        model.updateTime = System.currentTimeMillis()
        model.save()
        fragment.adapter.notifyDataSetChanged()
    }
}
