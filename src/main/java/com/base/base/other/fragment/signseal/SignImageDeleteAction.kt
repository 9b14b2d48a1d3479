/*
 * Deletes every adapter item flagged isSelect, then asks the view model to reload and posts an
 * Event coded 10001 on the default EventBus.
 */
package com.base.base.other.fragment.signseal

import android.view.View
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus

class SignImageDeleteAction(private val fragment: SignImageManagerFragment) :
  Function1<View, Unit> {

  override fun invoke(it: View) {
    fragment.adapter.items.forEach {
      if (it.isSelect) {
        it.delete()
      }
    }
    // Runs only after every delete call has finished.
    fragment.mViewModel.initData(true, 1)
    EventBus.getDefault().post(Event(10001))
  }

}
