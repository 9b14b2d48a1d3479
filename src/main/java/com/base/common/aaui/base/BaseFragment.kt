package com.base.common.aaui.base

import theme.ThemeConfig
import loading.LoadingType
import androidx.viewbinding.ViewBinding
import app.popup.tasks.PopupOptions
import com.base.common.mvvm.base.fragment.BaseVmVbFragment
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * initData, lazyLoadData, lazyLoadTime and the loading methods are final, so subclasses cannot
 * override them.
 */
abstract class BaseFragment<VM : BaseViewModel
        , VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {
    // @JvmField exposes loadingPopup to Java as a plain field, with no getter or setter.
    @JvmField
    var loadingPopup: LoadingPopupView? = null
    final override fun initData() {
    }

    final override fun lazyLoadData() {
    }

    final override fun lazyLoadTime(): Long {
        // Fixed at 300, which subclasses cannot change.
        return 300;
    }


    final override fun dismissLoading() {
        if (loadingPopup != null && loadingPopup!!.l()) {
            loadingPopup?.c()
            loadingPopup = null
        }
    }

    override fun createObserver() {

    }

    final override fun showLoading(message: String) {
        // The popup uses mActivity as its context, and the message is applied only on first build,
        // so later messages are ignored while loadingPopup is non-null.
        if (loadingPopup == null) {
            // Options applied to the loading popup
            val options = PopupOptions()
                .apply {
                    this.dismissOnTouchOutside= true
                    this.dismissOnBackPressed= true
                    this.showDismissTitleBar= true
                    this.enableClick= true
                    this.anchorView= null
                    this.customAnimator= null
                    this.autoDismiss= true
                    this.enableShadow= true
                    this.shadowBgColor= 0
                    this.setTouchable= true
                    this.showSystemBar= false
                    this.showPreload= false
                    this.keyboardAdaptionMode= 1
                    this.softInputMode= 1
                    // Later assignments win: shadowBgColor ends as ThemeConfig.getShadowBgColor()
                    // and setTouchable ends false.
                    this.shadowBgColor= ThemeConfig.getShadowBgColor()
                    this.enableShadow= true
                    this.setTouchable=false

                }
            loadingPopup = LoadingPopupView(mActivity)
                .apply {
                    v = LoadingType.Spinner
                    z = true
                    r()
                    A = message
                    u()
                    v = LoadingType.Spinner
                    u()
                    b = options
                }
        }
        if (!loadingPopup!!.l()) {
            loadingPopup!!.q()
        }
    }

}
