package com.base.base.other.activity

import android.view.View
import com.base.base.databinding.ActivitySealModifyBinding

/**
 * If the crop view returns no bitmap nothing happens; otherwise the bitmap goes to scanSealBitmap,
 * a toast is posted, callback runs if set and the screen closes.
 */
class SealSaveClick(private val activity: SealModifyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val croppedBitmap = (activity.mViewBind as ActivitySealModifyBinding).cropView.getCroppedBitmap()
        croppedBitmap?.let {
            activity.mViewModel.scanSealBitmap(croppedBitmap)
            activity.mViewModel.loadingChange.showToast.postValue("已存储到印章管理")
            activity.callback?.run()
            activity.finish()
        }
    }

}
