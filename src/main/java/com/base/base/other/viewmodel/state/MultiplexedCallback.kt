package com.base.base.other.viewmodel.state

import app.callback.Trigger
import com.base.common.aaui.viewmodel.state.PrivacyViewModel
import com.base.common.aaui.viewmodel.state.VipCenterViewModel
import com.base.common.bean.BaseModel
import com.base.common.bean.PrivacyModel
import com.base.common.bean.VipGoods
import io.reactivex.rxjava3.functions.Consumer
import com.base.common.aaui.activity.vip.LoginActivity
import com.base.common.aaui.activity.vip.RegisterActivity

/**
 * One callback class for several owners, told apart by kind. 28 (LoginActivity) and 29
 * (RegisterActivity) answer "agree" on the agreement notice: the agreement line counts as ticked,
 * then the login or the registration goes on. 2 (PrivacyViewModel) and 3 (VipCenterViewModel) take the
 * server's answer and hand its data to the view model's live data.
 */
class MultiplexedCallback(val owner: Any?, val kind: Int) : Trigger, Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        val model = t as BaseModel<*>
        if (model.code != 200) return
        when (kind) {
            2 -> (owner as PrivacyViewModel)._lvPrivacyData.postValue(model.data as PrivacyModel?)
            3 -> (owner as VipCenterViewModel)._lvGoodsData.postValue(model.data as List<VipGoods>?)
        }
    }

    override fun fire() {
        when (kind) {
            28 -> (owner as LoginActivity).let {
                it.mViewBind.privacyText.isSelected = true
                it.validateAndLogin()
            }
            29 -> (owner as RegisterActivity).let {
                it.mViewBind.privacyText.isSelected = true
                it.submitRegister()
            }
        }
    }
}
