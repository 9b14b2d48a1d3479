/*
 * Base fragment over BaseVmVbFragment that seals initData and lazyLoadData as empty and
 * lazyLoadTime as 300, and keeps one XPopup spinner in loadingPopup. showLoading builds the popup
 * on first use and shows it if hidden, while dismissLoading dismisses and clears it only while it
 * is showing.
 */
package com.base.common.aaui.base

import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.fragment.BaseVmVbFragment
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment<VM : BaseViewModel
        , VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {
    @JvmField
    var loadingPopup: LoadingPopupView? = null
    final override fun initData() {
    }

    final override fun lazyLoadData() {
    }

    final override fun lazyLoadTime(): Long {
        return 300;
    }


    final override fun dismissLoading() {
        if (loadingPopup != null && loadingPopup!!.isShow) {
            loadingPopup?.dismiss()
            loadingPopup = null
        }
    }

    override fun createObserver() {

    }

    final override fun showLoading(message: String) {
        if (loadingPopup == null) {
            // The message is read only when the popup is built, so a reused popup keeps the text
            // it was first built with.
            loadingPopup = XPopup.Builder(mActivity).asLoading(message, LoadingPopupView.Style.Spinner)
        }
        if (!loadingPopup!!.isShow) {
            loadingPopup!!.show()
        }
    }

}
