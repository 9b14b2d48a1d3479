package com.base.common.event;

import com.base.common.mvvm.base.viewmodel.BaseViewModel;
import com.base.common.mvvm.callback.livedata.event.EventLiveData;

/**
 * This uses the EventLiveData from mvvm.callback.livedata.event, not the same-named class in
 * com.base.common.event.
 */
public final class EventViewModel extends BaseViewModel {
  private final EventLiveData<Boolean> shareArticleEvent = new EventLiveData<>();

  private final EventLiveData<Boolean> todoEvent = new EventLiveData<>();

  public final EventLiveData<Boolean> getShareArticleEvent() {
    return shareArticleEvent;
  }

  public final EventLiveData<Boolean> getTodoEvent() {
    return todoEvent;
  }
}
