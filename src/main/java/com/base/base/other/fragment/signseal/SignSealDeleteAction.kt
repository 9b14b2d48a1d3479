/*
 * Deletes every seal item flagged isSelect, then calls initData() with no arguments and posts an
 * Event coded 10002 on the default EventBus.
 */
package com.base.base.other.fragment.signseal

import android.view.View
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus

class SignSealDeleteAction(private val fragment: SignSealManagerFragment) :
  Function1<View, Unit> {

  override fun invoke(it: View) {
    fragment.adapter.items.forEach {
      if (it.isSelect) {
        it.delete()
      }
    }
    // Runs only after every delete call has finished.
    fragment.mViewModel.initData()
    EventBus.getDefault().post(Event(10002))
  }

}
