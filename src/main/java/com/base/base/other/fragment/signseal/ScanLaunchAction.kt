package com.base.base.other.fragment.signseal

import android.view.View

object ScanLaunchAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Opens the scan screen with scanTypeIndex 1. The Runnable passed along does nothing.
        val router = A3.i_2.build("http://xcframework/activity/ScanActivity")
        router.d.putInt("scanTypeIndex", 1)
        router.d(
            Runnable { },
            "runnable"
        )
        router.navigation()
    }
}
