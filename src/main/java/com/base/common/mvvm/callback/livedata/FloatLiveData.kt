/*
 * MutableLiveData for Float, starting at 0f, whose getValue returns a non-null Float.
 */
package com.base.common.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Float 类型的LiveData封装
 */
class FloatLiveData(mValue: Float = 0f) : MutableLiveData<Float>(mValue) {
    public override fun getValue(): Float {
        return super.getValue()!!
    }
}
