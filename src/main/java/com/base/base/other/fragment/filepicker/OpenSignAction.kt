/*
 * Posts an Event with a fixed code, then routes to SignActivity carrying the document model.
 */
package com.base.base.other.fragment.filepicker

import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event

val OpenSignAction: (DocumentModel?) -> Unit = {
    EventBus.getDefault().post(Event(10003))
    val navigation = TheRouter
        .build("http://xcframework/activity/SignActivity")
    navigation.withObject("docModel", it!!)
    navigation.navigation()
}
