/*
 * Collects the selected images of an ImageEditActivity and routes to the move/copy screen in move
 * mode, passing an ImageEditToastRunnable of kind 0. The companion closes the edit activity and
 * also the scrollCallback's activity when there is one.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.ImageModel
import org.litepal.LitePal

class ImageMoveLambda(private val activity: ImageEditActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val list = mutableListOf<ImageModel>()
        activity.adapter.items.forEach { item ->
            if (item.select) {
                // Items without an id are skipped, and each remaining id is read again from
                // LitePal so the full stored ImageModel is sent.
                item.id?.let { id ->
                    val imageModel = LitePal.find(ImageModel::class.java, id)
                    list.add(imageModel)
                }
            }
        }
        com.therouter.TheRouter.build("http://xcframework/activity/ImageMoveCopyActivity")
            .apply {
                withObject("images", list)
                extras.putBoolean("isMove", true)
                withObject("callback", ImageEditToastRunnable(activity, 0))
            }
            .navigation()
    }

    companion object {
        fun finishActivity(activity: ImageEditActivity) {
            activity.finish()
            activity.scrollCallback?.activity?.finish()
        }
    }
}
