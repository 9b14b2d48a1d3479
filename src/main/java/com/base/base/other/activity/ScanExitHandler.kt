/*
 * Leaves the scan screen: hides the loading dialog, clears the shared SingletonScanImage store,
 * posts Event(10003) on the default EventBus, then finishes the activity; the Boolean argument is
 * ignored.
 */
package com.base.base.other.activity

import com.base.base.other.model.SingletonScanImage
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus

class ScanExitHandler(private val activity: ScanActivity) : (Boolean) -> Unit {
    override fun invoke(unused: Boolean) {
        activity.mViewModel.loadingChange.dismissDialog.postValue(true)
        SingletonScanImage.clean()
        EventBus.getDefault().post(Event(10003))
        activity.finish()
    }
}
