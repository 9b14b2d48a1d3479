/*
 * Posts Event(10003), then routes to the sign screen with the DocumentModel it was given; any
 * other argument type fails the cast.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event

object OpenSignLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val docModel = p1 as DocumentModel
        org.greenrobot.eventbus.EventBus.getDefault().post(Event(10003))
        com.therouter.TheRouter.build("http://xcframework/activity/SignActivity")
            .apply {
                withObject("docModel", docModel)
            }
            .navigation()
    }
}
