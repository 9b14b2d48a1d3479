package com.base.base.other.base

import B2.b_2
import D2.p_2
import F2.e
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.fragment.BaseVmVbFragment
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 带加载弹窗的基础 Fragment
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * Final and empty, so subclasses cannot hook initData or createObserver.
     */
    final override fun initData() {}

    final override fun createObserver() {}

    //加载对话框引用
    @JvmField
    var loadingPopup: LoadingPopupView? = null

    final override fun showLoading(message: String) {
        // The popup is built once and cached, so a new message shows only after dismissLoading has
        // cleared it.
        if (loadingPopup == null) {
            // The popup belongs to the hosting activity, not this fragment's view.
            val activity: AppCompatActivity = mActivity
            // 加载弹窗的显示配置
            val popupInfo = p_2()
            popupInfo.a = true
            popupInfo.b = true
            popupInfo.c = true
            popupInfo.d = true
            popupInfo.e = null
            popupInfo.f = null
            popupInfo.g = true
            popupInfo.h = true
            popupInfo.i = 0
            popupInfo.l = true
            popupInfo.m = false
            popupInfo.n = false
            popupInfo.k = 1
            popupInfo.j = 1
            // Replaces the 0 set above; h also stays true and l ends up false.
            popupInfo.i = b_2.getShadowBgColor()
            popupInfo.h = true
            popupInfo.l = false
            val style = e.Spinner
            val popupView = LoadingPopupView(activity)
            popupView.v = style
            popupView.z = true
            popupView.r()
            popupView.A = message
            popupView.u()
            popupView.v = style
            popupView.u()
            popupView.b = popupInfo
            loadingPopup = popupView
        }
        if (!loadingPopup!!.l()) {
            loadingPopup!!.q()
        }
    }

    final override fun dismissLoading() {
        loadingPopup?.apply {
            // The cache is cleared only when l() is true; otherwise the same instance is reused by
            // the next showLoading.
            if (l()) {
                c()
                loadingPopup = null
            }
        }
    }

    /**
     * Final and empty, so lazy loading does nothing in any subclass.
     */
    final override fun lazyLoadData() {}

    /**
     * A fixed 300 that subclasses cannot change.
     */
    final override fun lazyLoadTime(): Long {
        return 300
    }
}
