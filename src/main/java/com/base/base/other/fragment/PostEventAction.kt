/*
 * Posts an Event with code 10005 on the default EventBus on every call and ignores the view;
 * callers share one stateless instance.
 */
package com.base.base.other.fragment

import android.view.View
import com.base.base.other.model.event.Event
import org.greenrobot.eventbus.EventBus

class PostEventAction : (View) -> Unit {
    override fun invoke(view: View) {
        EventBus.getDefault().post(Event(10005))
    }

    companion object {
        val instance = PostEventAction()
    }
}
