package com.base.base.other.base

import B2.b_2
import D2.p_2
import F2.e
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.activity.BaseVmVbActivity
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.base.appContext
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 带加载弹窗和提示的基础 Activity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * Empty, so nothing is observed unless a subclass overrides this.
     */
    override fun createObserver() {
    }

    //加载对话框引用
    @JvmField
    var loadingPopup: LoadingPopupView? = null

    final override fun showLoading(message: String) {
        // The popup is built once and cached, so a new message shows only after dismissLoading has
        // cleared it.
        if (loadingPopup == null) {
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
            val popupView = LoadingPopupView(this)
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
     * Uses the application context rather than this activity.
     */
    final override fun showToast(message: String) {
        Toast.makeText(
            appContext, message, Toast.LENGTH_SHORT
        ).show()
    }
}
