package com.base.common.mvvm.callback.livedata.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 这样就可以避免数据被错误地推送给观察者。
 */
public final class EventLiveData<T> extends UnPeekLiveData<T> {
}
