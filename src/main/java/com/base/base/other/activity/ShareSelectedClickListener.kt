package com.base.base.other.activity

import com.base.base.other.model.DocumentModel
import java.util.ArrayList

class ShareSelectedClickListener(val activity:SelectManagerActivity):(android.view.View)->Unit{
    override fun invoke(p1: android.view.View) {
        // Only selected DocumentModel items are shared. Other item types are skipped, and an empty
        // list is still passed on.
        val list = ArrayList<DocumentModel>()
        for(i in activity.adapter.items){
            if(i is DocumentModel){
                if(i.isSelect)list.add(i)
            }
        }
        (activity.mViewModel as com.base.base.other.viewmodel.state.SelectManagerViewModel).toDocsShare(list)
    }


}
