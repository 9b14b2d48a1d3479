/*
 * Posts Event(10003) on the default EventBus each time it is called, whatever the Boolean argument
 * is.
 */
package com.base.base.other.activity

import com.base.base.other.model.event.Event

object DeleteDataObserver : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(Event(10003))
    }
}
