/*
 * Inflates a ViewBinding of the subclass's VB type in onCreateView and releases it in
 * onDestroyView, so mViewBind may only be read between those two calls.
 */
package com.base.common.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.ext.inflateWithGeneric

/**
 * 如果要使用Binding请继承此类
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding>: BaseVmFragment<VM>() {
    private var _binding: VB? = null

    /**
     *  这里使用非空断言
     */
    val mViewBind: VB get() = _binding!!

    /**
     * Returns 0 because the view comes from the inflated binding in onCreateView, not from a
     * layout resource.
     */
    override fun layoutId() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateWithGeneric(inflater, container, false)
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not held; any read of mViewBind
        // after this throws NullPointerException.
        _binding = null
    }

}
