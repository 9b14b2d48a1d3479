/*
 * Base activity with one cached XPopup spinner for loading and short toasts; the loading and toast
 * methods are final.
 */
package com.base.base.other.base

import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.activity.BaseVmVbActivity
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.base.appContext
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 带加载弹窗和提示的基础 Activity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * Empty by default; unlike showLoading, subclasses can still override this.
     */
    override fun createObserver() {
    }

    //加载对话框引用
    @JvmField
    var loadingPopup: LoadingPopupView? = null

    /**
     * The message only takes effect when the popup is built; a later call's text is ignored while
     * the cached popup exists.
     */
    final override fun showLoading(message: String) {
        if (loadingPopup == null) {
            // 加载弹窗的显示配置
            val popupView = XPopup.Builder(this).asLoading(message, LoadingPopupView.Style.Spinner)
            loadingPopup = popupView
        }
        // Skips show when the popup is already visible, so repeated calls show it once.
        if (!loadingPopup!!.isShow) {
            loadingPopup!!.show()
        }
    }

    final override fun dismissLoading() {
        loadingPopup?.apply {
            // The cache is cleared only when isShow is true; otherwise the same instance is reused by
            // the next showLoading.
            if (isShow) {
                dismiss()
                loadingPopup = null
            }
        }
    }

    /**
     * Shown with the application context, not this activity.
     */
    final override fun showToast(message: String) {
        Toast.makeText(
            appContext, message, Toast.LENGTH_SHORT
        ).show()
    }
}
