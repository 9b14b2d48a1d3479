package com.base.base.other.widget

import android.util.Log
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SignStepOpenClick constructor(val view:SignStepSelectView, val mode:Int): Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Mode 0 starts the permission task, and any other mode only calls dismiss().
        when(mode){
            0->{
                Log.e("SignStepSelectView",  "toOpenP")
                MainScope().launch { view.toSelectImages() }
            }
            else ->{
                view.dismiss()
            }
        }
    }
}
