package com.base.base.other.activity

class RenameCallback(val model:com.base.base.other.model.DocumentModel,val activity:SelectManagerActivity) : com.base.base.other.widget.StringCallback{
    override fun onStringResult(name: String) {
        // The model is updated and saved, the other lists reload, then the whole list is redrawn.
        model.name = name
        model.updateTime = System.currentTimeMillis()
        model.save()
        org.greenrobot.eventbus.EventBus.getDefault().post(com.base.base.other.model.event.Event(10003))
        activity.adapter.notifyDataSetChanged()
    }


}
