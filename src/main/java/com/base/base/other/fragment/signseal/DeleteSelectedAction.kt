/*
 * Click handler that calls delete() on every selected item in the seal fragment's adapter, then
 * reloads its list and posts event 10001.
 */
package com.base.base.other.fragment.signseal

import android.view.View
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus

class DeleteSelectedAction(private val fragment: SealImageManagerFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.adapter.items.forEach {
            if (it.isSelect) {
                it.delete()
            }
        }
        // SignSealManagerFragment.reFlash reloads its own list when it receives event 10001.
        fragment.mViewModel.initData(true, 2)
        EventBus.getDefault().post(Event(10001))
    }
}
