package com.base.common.mvvm.base.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.ext.genericClassOf
import com.base.common.mvvm.ext.inflateWithGeneric

/**
 * An activity whose view model (VM) and view binding (VB) come from its type arguments; the view
 * model's loading and toast events reach [showLoading], [dismissLoading] and [showToast].
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    @JvmField
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun showToast(message: String)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateWithGeneric(layoutInflater, null, false)
        setContentView(mViewBind.root)
        mViewModel = ViewModelProvider(this)[genericClassOf(this, BaseViewModel::class.java)] as VM
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        mViewModel.loadingChange.showToast.observe(this) { showToast(it) }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
