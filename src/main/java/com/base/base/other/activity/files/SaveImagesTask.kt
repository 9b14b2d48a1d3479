/*
 * Persists each image item: both bitmaps are written to files, and an ImageModel holding their
 * paths, crop points and fix type is saved. The new id and source path are then copied back to the
 * item, and the item is appended to SingletonDocImage.images. After the loop, a single event 10003
 * is posted on the UI thread.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.event.Event
import com.base.common.utils.BitmapFileUtils
import org.greenrobot.eventbus.EventBus

/** 将所有图片写入数据库和 SingletonDocImage */
class SaveImagesTask(
    private val activity: ImagePreViewActivity,
    private val imageItems: ArrayList<ImageItem>
) : () -> Unit {

    override fun invoke() {
        for (imageItem in imageItems){
            val imageModel = ImageModel()
            imageModel.docId = SingletonDocImage.documentModel?.id
            // The source bitmap is saved without rotation, while the shown bitmap uses the item's
            // rotationDegree.
            imageModel.tempSrcPath = imageItem.srcbitmap?.let { BitmapFileUtils.saveBitmap(it, 0f) }
            imageModel.tempFixPath = imageItem.showbitmap?.let {
                BitmapFileUtils.saveBitmap(
                    it,
                    imageItem.rotationDegree
                )
            }
            // The sort value is the list size before this add, so new items follow the existing
            // ones as 0, 1, 2 and so on.
            imageModel.sort = SingletonDocImage.images.size
            imageModel.setCropPointsFromArray(imageItem.mCropPoints)
            imageModel.setFixCvTypeEnum(imageItem.fixCvType)
            imageModel.save()
            // 更新ImageItem的id
            imageItem.id = imageModel.id
            imageItem.tempSrcPath = imageModel.tempSrcPath
            SingletonDocImage.images.add(imageItem)
        }
        activity.runOnUiThread {
            postRefreshEvent()
        }
    }
    companion object {
        private fun postRefreshEvent() {
            EventBus.getDefault().post(Event(10003))
        }
    }
}
