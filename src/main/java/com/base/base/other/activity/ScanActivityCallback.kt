package com.base.base.other.activity

import android.util.Log
import callback.ScanCallback
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.widget.VoidCallback
import com.luck.picture.lib.entity.LocalMedia
import listener.ResultListener
import kotlin.concurrent.thread

class ScanActivityCallback(@JvmField val activity: ScanActivity) : ResultListener, VoidCallback,
    ScanCallback {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Log.e("onResult", "${result?.get(0)?.c}")
        // Builds the item list on a background thread; a null result still stores an empty list.
        thread {
            val images = ArrayList<ScanImageItem>()
            result?.forEach { image ->
                ScanImageItem(
                    folderId = SingletonScanImage.getFolderId(),
                    path = image.c,
                    name = image.fileName,
                    signType = 2
                ).let {
                    images.add(it)
                }
            }
            SingletonScanImage.setData(images)
        }
    }

    /**
     * The pending transition is overridden right after finish, so the activity closes without an
     * animation, then the shared scan data is cleared.
     */
    override fun call() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
        SingletonScanImage.clean()
    }
}
