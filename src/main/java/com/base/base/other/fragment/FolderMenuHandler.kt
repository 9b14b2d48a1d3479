package com.base.base.other.fragment

import B2.b_2
import D2.p_2
import com.base.base.other.model.FolderModel
import com.base.base.other.widget.DeleteNotice
import com.base.base.other.widget.Executable
import com.base.base.other.widget.ReNamePopView
import com.base.base.other.widget.Stateful
import com.blankj.utilcode.util.ActivityUtils

/**
 * Handles the folder popup menu. Type 1 renames, type 2 asks before deleting, and any other type
 * does nothing.
 */
class FolderMenuHandler(
    private val model: FolderModel,
    private val fragment: FolderFragment
) : Executable,
    Stateful {
    override fun onPopupAction(type: Int) {
        when (type) {
            // The popup opens on the top activity. The new name is handled by FolderRenameHandler.
            1 -> ReNamePopView(ActivityUtils.getTopActivity(), model.name).apply {
                callback = FolderRenameHandler(model = model, fragment = fragment)
                // Both popups build the same settings here, so change them together. i is set
                // twice, and the later getShadowBgColor() value is the one kept.
                b = p_2().apply {
                    a = true
                    b = true
                    c = true
                    d = true
                    e = null
                    f = null
                    g = true
                    h = true
                    i = 0
                    j = 0
                    l = true
                    m = false
                    n = false
                    k = 1
                    i = b_2.getShadowBgColor()
                }
                q()
            }

            2 -> DeleteNotice(ActivityUtils.getTopActivity()).apply {
                // A new handler for the same model is the delete callback, so confirming runs
                // execute() below.
                this.onCallBack = FolderMenuHandler(this@FolderMenuHandler.model, fragment)
                b = p_2().apply {
                    a = true
                    b = true
                    c = true
                    d = true
                    e = null
                    f = null
                    g = true
                    h = true
                    i = 0
                    j = 0
                    l = true
                    m = false
                    n = false
                    k = 1
                    i = b_2.getShadowBgColor()
                }
                q()
            }
        }
    }

    /**
     * Runs after the delete is confirmed. Removal goes through the view model.
     */
    override fun execute() {
        fragment.mViewModel.deleteFolder(model)
    }
}
