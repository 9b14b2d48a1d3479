/*
 * Completes a scan on the UI thread. Without a scanCallback, the view model saves a new document
 * into activity.folderId. With one, the dialog is dismissed, and each scanned image is copied with
 * deepCopy before SingletonScanImage is cleaned. The copies then go to the callback, and the
 * activity finishes.
 */
package com.base.base.other.activity

import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonScanImage

class ScanFinishAction(private val activity: ScanActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            finishScan(activity)
        }
    }

    companion object {
        @JvmStatic
        fun finishScan(activity: ScanActivity) {
            if (activity.scanCallback == null) {
                activity.mViewModel.saveNewImDoc(activity.folderId)
            } else {
                activity.mViewModel.loadingChange.dismissDialog.postValue(true)
                val imgs: ArrayList<ImageItem> = ArrayList<ImageItem>()
                for (img in SingletonScanImage.images) {
                    imgs.add(img.deepCopy())
                }
                SingletonScanImage.clean()
                activity.scanCallback?.call(imgs)
                activity.finish()
            }
        }
    }
}
