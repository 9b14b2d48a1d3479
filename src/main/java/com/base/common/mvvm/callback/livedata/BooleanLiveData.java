/*
 * getValue returns false instead of null, both before any value is set and after null is set.
 */
package com.base.common.mvvm.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 用于消除由于可空值而经常产生的代码噪音。
 */
public final class BooleanLiveData extends MutableLiveData<Boolean> {
    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        return value == null ? false : value;
    }

}
