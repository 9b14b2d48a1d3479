package com.base.base.other.activity

import com.base.base.other.model.DocumentModel
import com.base.base.other.viewmodel.state.SelectManagerViewModel
import com.base.base.other.widget.Executable
import kotlin.jvm.internal.Ref

class DocDeleteCallback(
    val activity: SelectManagerActivity,
    val docList: Ref.ObjectRef<ArrayList<DocumentModel>>
) : Executable {

    override
    /**
     * Reads docList.element at call time, so a reassigned list is used. Throws if the view model
     * is not a SelectManagerViewModel.
     */
    fun execute() {
        (activity.mViewModel as SelectManagerViewModel).toDeleteDocs(docList.element)
        docList.element.forEach { activity.getAdapter().o(it) }
    }
}
