/*
 * Click handler that opens the scan screen with scanTypeIndex 1 and a do-nothing Runnable passed
 * under the key runnable.
 */
package com.base.base.other.fragment.signseal

import android.view.View

object ScanLaunchAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        val router = com.therouter.TheRouter.build("http://xcframework/activity/ScanActivity")
        router.extras.putInt("scanTypeIndex", 1)
        router.withObject("runnable",
            Runnable { }
        )
        router.navigation()
    }
}
