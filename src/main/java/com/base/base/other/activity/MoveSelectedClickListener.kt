package com.base.base.other.activity

import java.util.ArrayList

class MoveSelectedClickListener(val activity:com.base.base.other.activity.SelectManagerActivity):(android.view.View)->Unit{
    override fun invoke(p1: android.view.View) {
        val list = ArrayList<Any>()
        for(i in activity.adapter.items){
            if(i is com.base.base.other.model.DocumentModel){
                if(i.isSelect)list.add(i)
            }
        }

        // Opens MoveAndCopyActivity with the selected documents
        com.therouter.TheRouter.build("http://xcframework/activity/MoveAndCopyActivity").apply {
            // The keys are the ones the injector looks up.
            // Here 1 marks a move.
            extras.putBoolean("isGridView", activity.isGridView)
            // The list is sent even when empty. It is stored under "selectdocs", the injector's
            // key.
            withObject("selectdocs", list)
            extras.putInt("type", 1)
        }.navigation()

    }


}
