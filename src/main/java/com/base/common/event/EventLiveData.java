package com.base.common.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 这避免了数据错误地推送到观察者的情况。
 */
public final class EventLiveData<T> extends UnPeekLiveData<T> {
}
