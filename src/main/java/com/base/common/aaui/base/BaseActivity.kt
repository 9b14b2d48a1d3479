package com.base.common.aaui.base

import theme.ThemeConfig
import loading.LoadingType
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.popup.tasks.PopupOptions
import com.base.common.mvvm.base.activity.BaseVmVbActivity
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Base for screens that keep at most one loading popup in asLoading, reused across showLoading
 * calls.
 */
abstract class BaseActivity<VM : BaseViewModel
        , VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    var asLoading: LoadingPopupView? = null
    override fun dismissLoading() {
        // asLoading is cleared only when l() holds, so a popup for which l() is false stays and is
        // reused by the next showLoading.
        if (asLoading != null && asLoading!!.l()) {
            asLoading?.c()
            asLoading = null
        }


    }

    override fun showLoading(message: String) {
        // The message is applied only when the popup is first built, so later calls while
        // asLoading is non-null keep the first text.
        if (asLoading == null) {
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
            asLoading = LoadingPopupView(this)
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
        if (!asLoading!!.l()) {
            asLoading!!.q()
        }
    }



    override fun showToast(message: String) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this,message,0).show()
    }

    override fun createObserver() {

    }
}
