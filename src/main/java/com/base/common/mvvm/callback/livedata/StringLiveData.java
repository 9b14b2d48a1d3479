/*
 * getValue returns the empty string instead of null, so callers can call String methods on it
 * directly.
 */
package com.base.common.mvvm.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 用于消除由于可空值而经常产生的代码噪音。
 */
public final class StringLiveData extends MutableLiveData<String> {
    @Override
    public String getValue() {
        String value = super.getValue();
        return value == null ? "" : value;
    }

}
