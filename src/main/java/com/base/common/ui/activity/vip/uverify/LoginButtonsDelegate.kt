/*
 * Customizes the Umeng one-tap verification page once its view is created. It shows the Huawei
 * button only when the stored channel is huawei, hides WeChat login when the cached config has no
 * wxAppKey, and pushes the icon container down by step times 9 dp. It then routes the three
 * buttons to the MatchUVerifyMethod callbacks, passing the stored join point where they take one.
 */
package com.base.common.ui.activity.vip.uverify

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.base.common.R
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.ext.view.singleClick
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoginButtonsDelegate(
    private val step: Int,
    private val verifyMethod: MatchUVerifyMethod,
    private val joinPoint: T.g
) : UMAbstractPnsViewDelegate() {

    override fun onViewCreated(view: View) {
        val channel = MMKV.mmkvWithID("app").decodeString("channel")
        if (!TextUtils.isEmpty(channel) && "huawei" == channel) {
            findViewById(R.id.login_btn_huawei).visibility = View.VISIBLE
            findViewById(R.id.login_btn_huawei).singleClick {
                verifyMethod.onHuaweiLoginClick()
            }
        } else {
            findViewById(R.id.login_btn_huawei).visibility = View.GONE
        }
        // A missing config leaves mData null, so the null-safe wxAppKey check below also hides
        // WeChat login.
        val config = MMKV.mmkvWithID("app").decodeString("config")
        val mData = if (!TextUtils.isEmpty(config)) {
            Gson().fromJson(config, SysInfoModel::class.java)
        } else {
            null
        }
        if (TextUtils.isEmpty(mData?.wxAppKey)) {
            findViewById(R.id.to_wx_login).visibility = View.GONE
        }
        // Example: step 20 gives 180 dp converted to pixels as the icon container's top margin;
        // the cast below requires a RelativeLayout parent.
        val headerHeight = dp2px(context, step * 9)

        val container_icon = findViewById(R.id.container_icon)

        (container_icon.layoutParams as RelativeLayout.LayoutParams).topMargin = headerHeight

        findViewById(R.id.to_account_login).setOnClickListener {
            MainScope().launch {
                verifyMethod.onSwitchClick(joinPoint)
            }
        }

        findViewById(R.id.to_wx_login).singleClick {
            verifyMethod.onWxLoginClick(joinPoint)
        }
    }

}
