package com.base.common.aaui.base

import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.activity.BaseVmVbActivity
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Base for screens that keep at most one loading popup in asLoading, reused across showLoading
 * calls.
 */
abstract class BaseActivity<VM : BaseViewModel
        , VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    var asLoading: LoadingPopupView? = null
    override fun dismissLoading() {
        // asLoading is cleared only when isShow holds, so a popup that is not showing stays and is
        // reused by the next showLoading.
        if (asLoading != null && asLoading!!.isShow) {
            asLoading?.dismiss()
            asLoading = null
        }


    }

    override fun showLoading(message: String) {
        // The message is applied only when the popup is first built, so later calls while
        // asLoading is non-null keep the first text.
        if (asLoading == null) {
            asLoading = XPopup.Builder(this).asLoading(message, LoadingPopupView.Style.Spinner)
        }
        if (!asLoading!!.isShow) {
            asLoading!!.show()
        }
    }



    override fun showToast(message: String) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this,message,0).show()
    }

    override fun createObserver() {

    }
}
