package com.base.base.other.activity

import com.base.base.other.model.DocumentModel
import com.base.base.other.viewmodel.state.SelectManagerViewModel
import com.base.base.other.widget.Executable

class DocDeleteCallback(
    val activity: SelectManagerActivity,
    val docList: ArrayList<DocumentModel>
) : Executable {

    override
    /**
     * Deletes the documents and their rows in the list. Throws if the view model
     * is not a SelectManagerViewModel.
     */
    fun execute() {
        (activity.mViewModel as SelectManagerViewModel).toDeleteDocs(docList)
        docList.forEach { activity.adapter.remove(it) }
    }
}
