package com.base.base.other.widget

import android.view.View
import A3.i_2

class ScanActivityClick constructor(val view:SignStepSelectView): Function1<View, Unit> {
    override fun invoke(p1: View) {
        val navigator = i_2.build("http://xcframework/activity/ScanActivity")
        navigator.d.putInt("scanTypeIndex", 1)
        // Step 0 is attached under the key "runnable" so the scan screen can resume this view.
        navigator.d(SignStepRunnable(view,0), "runnable")
        navigator.navigation()
    }
    companion object{
        /**
         * Reloads the sign images after the scan returns.
         */
        fun invokeStep(view:SignStepSelectView){
            view.loadSignImages()
        }
    }
}
