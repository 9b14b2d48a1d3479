package com.base.base.other.activity

import java.util.ArrayList

class RenameClickListener(val activity:com.base.base.other.activity.SelectManagerActivity):(android.view.View)->Unit{
    override fun invoke(p1: android.view.View) {
        val list = ArrayList<Any>()
        for(i in activity.adapter.list){
            if(i is com.base.base.other.model.DocumentModel){
                if(i.isSelect)list.add(i)
            }
        }
        // Nothing happens when no document is selected. With several selected, only the first in
        // adapter order is renamed.
        if(list.size>0){
            val model = list[0] as com.base.base.other.model.DocumentModel
            // Display settings for the rename popup
            val p_ = D2.p_2().apply {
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
                // This replaces the 0 assigned above, so the shadow colour is what the popup gets.
                i = B2.b_2.getShadowBgColor()
            }
            val view = com.base.base.other.widget.ReNamePopView(activity, model.name)
            // The callback writes the entered name back to this same model.
            val callback = RenameCallback(model, activity)
            view.callback = callback
            view.b = p_
            view.q()
        }
    }


}
