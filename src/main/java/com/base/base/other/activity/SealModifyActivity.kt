/*
 * Shows a seal image in a crop view and wires the close, rotate and confirm buttons to click
 * handlers. The image comes either from sealPath, which is decoded on a worker thread, or from
 * bitmap, which is set directly. Both are injected fields, so injection must run first.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.base.base.databinding.ActivitySealModifyBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.viewmodel.state.ScanViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.therouter.TheRouter
import app.threading.thread

class SealModifyActivity : BaseActivity<ScanViewModel, ActivitySealModifyBinding>() {

    /**
     * This is the path of an image file; null skips the background decode.
     */
    @JvmField
    var sealPath :String?= null

    @JvmField
    var bitmap : Bitmap? = null

    /**
     * This field is filled by injection but not read in this class.
     */
    @JvmField
    var callback : Runnable?= null


    /**
     * When both sealPath and bitmap are set, bitmap is shown first and the decoded file image is
     * posted afterwards. An unreadable file, for which decodeFile returns null, leaves the view
     * untouched.
     */
    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        mViewBind.closeIm.singleClick(SealRotateClick(this, 0))
        mViewBind.titleText.text = "电子签名"
        sealPath?.run {
            thread {
                // decode off the main thread, then hand the image to the crop view on the UI thread
                val imageBitmap = BitmapFactory.decodeFile(this@run)
                if (imageBitmap != null) {
                    runOnUiThread { mViewBind.cropView.setImage(imageBitmap) }
                }
            }
        }
        bitmap?.run {
            mViewBind.cropView.setImage(this)
        }
        mViewBind.sealRoate.singleClick(SealRotateClick(this, 1))
        mViewBind.actionSure.singleClick(SealSaveClick(this))
    }
}
