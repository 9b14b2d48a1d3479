/*
 * Deletes the selected images of an ImageEditActivity when executed. Each selected item with an id
 * is removed from LitePal and from SingletonDocImage. The item is then removed from the adapter,
 * the selection UI and the scroll callback's image list are refreshed, and Event(10003) is posted.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.event.Event
import com.base.base.other.widget.Executable
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class ImageEditDeleteHandler(private val activity: ImageEditActivity) : Executable {
    override fun execute() {
        val list = mutableListOf<ImageItem>()
        activity.adapter.items.forEach { item ->
            if (item.select) {
                item.id?.let { id ->
                    list.add(item)
                    LitePal.delete(ImageModel::class.java, id)
                    SingletonDocImage.images.remove(item)
                }
            }
        }
        // Adapter removal waits until the scan is done, so items is not changed while forEach is
        // still walking it.
        list.forEach { activity.adapter.remove(it) }
        activity.updateSelectionUi()
        activity.scrollCallback?.activity?.loadImages()
        // With one item left, the DocumentModel row is deleted and the activity closes;
        // documentModel must be non-null here.
        if (activity.adapter.items.size == 1) {
            LitePal.delete(DocumentModel::class.java, activity.documentModel!!.id)
            activity.finish()
        }
        EventBus.getDefault().post(Event(10003))
    }
}
