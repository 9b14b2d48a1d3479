/*
 * Picker callback for the seal screen. Type 1 opens the scan screen with scanTypeIndex 1, type 2
 * launches SealImageManagerInitView4CallAction on the main scope, and any other type does nothing.
 */
package com.base.base.other.fragment.signseal

import com.base.base.other.widget.EmptyMarkerInterfaceF
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SealPickCallback(private val fragment: SealImageManagerFragment) : EmptyMarkerInterfaceF {
  override fun onSelect(type: Int) {
    when (type) {
        1 -> {
            val router = com.therouter.TheRouter.build("http://xcframework/activity/ScanActivity")
            router.extras.putInt("scanTypeIndex", 1)
            router.withObject("runnable", Runnable { })
            router.navigation()
        }

        2 -> MainScope().launch(block = SealImageManagerInitView4CallAction(fragment))
    }
  }
}
