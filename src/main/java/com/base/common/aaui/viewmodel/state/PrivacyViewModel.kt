/*
 * Requests the privacy HTML entry for the given type from xc/app/privacyHtml and passes the
 * BaseModel result to MultiplexedCallback with this view model and key 2. Errors go to the shared
 * privacy error handler. _lvPrivacyData is public and mutable, and lvPrivacyData exposes the same
 * object read-only.
 */
package com.base.common.aaui.viewmodel.state

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.bean.BaseModel
import com.base.common.bean.PrivacyModel
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import app.netutil.HttpHelper
import rxhttp.toObservable

class PrivacyViewModel : BaseViewModel() {
    val _lvPrivacyData = MutableLiveData<PrivacyModel>()
    val lvPrivacyData: LiveData<PrivacyModel>
        get() = _lvPrivacyData
    @SuppressLint("CheckResult")
    fun initPrivacy(type: String) {
        HttpHelper.get2("xc/app/privacyHtml")
            .add("type", type)
            .toObservable<BaseModel<PrivacyModel>>()
            .subscribe(
                MultiplexedCallback(this, 2),
                ThrowableConsumer.privacyErrorHandler
            )
    }
}
