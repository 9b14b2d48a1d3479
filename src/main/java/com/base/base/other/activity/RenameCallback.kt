package com.base.base.other.activity

class RenameCallback(val model:com.base.base.other.model.DocumentModel,val activity:SelectManagerActivity) : com.base.base.other.widget.StringCallback{
    override fun onStringResult(name: String) {
        // The model is updated and saved, then the whole list is redrawn.
        model.name = name
        model.save()
        activity.adapter.notifyDataSetChanged()
    }


}
