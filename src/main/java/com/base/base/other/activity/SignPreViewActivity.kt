/*
 * Previews an injected DocumentModel as a PDF. The docPath observer is registered first, and then
 * getDoc2PdfFile is asked to produce the file. The buttons hand coded actions to
 * SignPreviewClickHandler. Downloading and sharing both use the model's tempPath and name. loadPdf
 * saves the page count back to the model and posts Event 10003.
 */
package com.base.base.other.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.base.base.databinding.ActivitySignPreviewBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.SignViewModel
import com.base.common.aop.annotation.PermissionFun
import com.base.common.mvvm.ext.view.singleClick

class SignPreViewActivity : BaseActivity<SignViewModel, ActivitySignPreviewBinding>() {

    @JvmField
    var docModel: DocumentModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        com.therouter.TheRouter.inject(this)
        mViewBind.closeIm.singleClick(SignPreviewClickHandler(this,2))
        // The non-null assertion throws if injection supplied no docModel, so this screen cannot
        // open without one.
        mViewBind.textView.setText(docModel!!.name)
        mViewBind.pdfView.setMinZoom(0.5f)
        // The observer is attached before the conversion request below, so the produced path is
        // delivered to the handler.
        mViewModel.docPath.observe(this, FunctionObserver(SignPreviewClickHandler(this,3)))

        mViewModel.getDoc2PdfFile(docModel!!)

        mViewBind.toSavePdf.singleClick(SignPreviewClickHandler(this,4))
        mViewBind.toDown.singleClick(SignPreviewClickHandler(this,0))
        mViewBind.toShare.singleClick(SignPreviewClickHandler(this,1))
        mViewBind.toDetail.visibility = View.GONE
        mViewBind.toDetail.singleClick(SignPreviewClickHandler(this,5))
    }

    @PermissionFun(freeSize = 1, funName = "down")
    suspend fun downFile() {
        // Both tempPath and name must be non-null here, or the assertions throw.
        mViewModel.toDownFile(docModel!!.tempPath!!, docModel!!.name!!)
    }


    @PermissionFun(freeSize = 1, funName = "share")
    suspend fun share() {
        mViewModel.toShare(arrayListOf(docModel!!.tempPath!!), docModel!!.name!!)
    }

    // Runs once the PDF is loaded: stores its page count and notifies listeners.
    fun loadPdf(pageCount: Int) {
        mViewBind.pdfView.zoomTo(0.93f)
        Log.e("pageCount", "" + mViewBind.pdfView.pageCount)
        // The count comes from pdfView.pageCount, not from the pageCount parameter.
        docModel?.pageSize = mViewBind.pdfView.pageCount
        docModel?.updateTime = System.currentTimeMillis()
        // The model is saved only when id is non-zero. With id 0 nothing is saved. If docModel is
        // null, null != 0L is true, but the safe call skips the save.
        if (docModel?.id != 0L) docModel?.save()
        org.greenrobot.eventbus.EventBus.getDefault().post(Event(10003))
    }

}
