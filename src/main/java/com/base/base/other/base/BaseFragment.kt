/*
 * Base fragment that shows one cached XPopup spinner on its host activity and makes its
 * data-loading hooks empty final methods.
 */
package com.base.base.other.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.fragment.BaseVmVbFragment
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 带加载弹窗的基础 Fragment
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * Final and empty, so subclasses cannot load data through initData or createObserver.
     */
    final override fun initData() {}

    final override fun createObserver() {}

    //加载对话框引用
    @JvmField
    var loadingPopup: LoadingPopupView? = null

    final override fun showLoading(message: String) {
        if (loadingPopup == null) {
            // The popup is built on the host activity; its message is only read here, on first
            // build.
            val activity: AppCompatActivity = mActivity
            // 加载弹窗的显示配置
            val popupView = XPopup.Builder(activity).asLoading(message, LoadingPopupView.Style.Spinner)
            loadingPopup = popupView
        }
        // A popup that is already visible is not shown again.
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
     * Lazy loading does nothing here, and subclasses cannot change that.
     */
    final override fun lazyLoadData() {}

    /**
     * Fixed at 300 and final, so no subclass can alter it.
     */
    final override fun lazyLoadTime(): Long {
        return 300
    }
}
