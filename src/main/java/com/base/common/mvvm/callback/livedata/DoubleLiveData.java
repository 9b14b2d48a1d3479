/*
 * getValue reports 0.0 in place of null, whether no value was ever set or null was set.
 */
package com.base.common.mvvm.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 用于消除由于可空值而经常产生的代码噪音。
 */
public final class DoubleLiveData extends MutableLiveData<Double> {
    @Override
    public Double getValue() {
        Double value = super.getValue();
        return value == null ? 0.0 : value;
    }

}
