/*
 * Collects the paths of selected images that have a database id, preferring each record's fixed
 * path over its source path, then saves them on a background thread.
 */
package com.base.base.other.activity.files

import android.view.View
import kotlin.concurrent.thread
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import org.litepal.LitePal

class ImageEditSaveClickAction(val activity: ImageEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val path = ArrayList<String>()
        for (item in activity.adapter.items as List<ImageItem>) {
            if (item.select && item.id != null) {
                val img = LitePal.find(ImageModel::class.java, item.id!!)
                // Throws if a record has neither path set.
                path.add((img.tempFixPath ?: img.tempSrcPath)!!)
            }
        }
        thread(block = ImageEditSaveTask(activity, path))
    }
}
