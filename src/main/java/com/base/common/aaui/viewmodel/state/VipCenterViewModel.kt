/*
 * Loads the VIP goods list by posting a form to xc/app/vip/goods and passes the BaseModel list
 * result to MultiplexedCallback with this view model and key 3. Errors go to the goods error
 * handler. The class extends LoginViewModel, and _lvGoodsData backs the read-only lvGoodData.
 */
package com.base.common.aaui.viewmodel.state

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.viewmodel.state.MultiplexedCallback
import com.base.common.bean.BaseModel
import com.base.common.bean.VipGoods
import app.netutil.HttpHelper
import rxhttp.toObservable

class VipCenterViewModel : LoginViewModel() {
    val _lvGoodsData = MutableLiveData<List<VipGoods>>()

    val lvGoodData: LiveData<List<VipGoods>>
        get() = _lvGoodsData

    @SuppressLint("CheckResult")
    fun initGoods() {
        HttpHelper.postForm2("xc/app/vip/goods")
            .toObservable<BaseModel<List<VipGoods>>>()
            .subscribe(
                MultiplexedCallback(this, 3),
                ThrowableConsumer.goodsErrorHandler
            )
    }
}
