/*
 * Click handler that opens the scan screen through TheRouter with scan type index 1, and passes
 * along a SignStepRunnable built from the view with step 0.
 */
package com.base.base.other.widget

import android.view.View
import com.therouter.TheRouter

class ScanActivityClick constructor(val view:SignStepSelectView): Function1<View, Unit> {
    override fun invoke(p1: View) {
        val navigator = TheRouter.build("http://xcframework/activity/ScanActivity")
        navigator.extras.putInt("scanTypeIndex", 1)
        navigator.withObject("runnable", SignStepRunnable(view,0))
        navigator.navigation()
    }
    companion object{
        /**
         * Reloads the sign images of the given view.
         */
        fun invokeStep(view:SignStepSelectView){
            view.loadSignImages()
        }
    }
}
