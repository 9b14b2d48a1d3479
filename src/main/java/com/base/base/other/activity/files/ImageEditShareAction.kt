/*
 * Gathers the paths of selected images with a database id, using the fixed path when present and
 * the source path otherwise. It then hands them, with the document's name, to the view model's
 * share call.
 */
package com.base.base.other.activity.files

import android.view.View
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.viewmodel.state.ImagePreViewModel
import org.litepal.LitePal

class ImageEditShareAction(val activity: ImageEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val path = ArrayList<String>()
        for (item in activity.adapter.items as List<ImageItem>) {
            if (item.select && item.id != null) {
                val img = LitePal.find(ImageModel::class.java, item.id!!)
                path.add((img.tempFixPath ?: img.tempSrcPath)!!)
            }
        }
        val str = activity.documentModel!!.name
        // Nothing is shared when the document has no name, while a null documentModel throws
        // before this check.
        if (str != null) {
            (activity.mViewModel as ImagePreViewModel).toShare(path, str)
        }
    }
}
