/*
 * Creates a folder in MoveAndCopyActivity with the name it receives, under the current folder, or
 * with a null parent id when no folder is set.
 */
package com.base.base.other.activity

import com.base.base.other.base.BaseActivity
import com.base.base.other.widget.ResultCallback

class CreateSignTextCallback(private val activity: BaseActivity<*, *>) : ResultCallback {

    override fun onResult(name: String) {
        (activity as MoveAndCopyActivity).mViewModel.createFolder(name, activity.currentFolder?.id)
    }
}
