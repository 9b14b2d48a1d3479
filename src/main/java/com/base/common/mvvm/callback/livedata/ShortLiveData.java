/*
 * getValue maps a null Short, such as the one held before any value is set, to 0.
 */
package com.base.common.mvvm.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 用于消除由于可空值而经常产生的代码噪音。
 */
public final class ShortLiveData extends MutableLiveData<Short>  {
    @Override
    public Short getValue() {
        Short value = super.getValue();
        return value == null ? 0 : value;
    }

}
