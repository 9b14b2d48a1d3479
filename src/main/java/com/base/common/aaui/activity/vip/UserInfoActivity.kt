/*
 * Shows the signed-in user's membership status and account name from the "user" JSON and "login"
 * flag in the "app" MMKV store. It also wires the logout, unregister and LoginViewModel.lvData
 * handlers. The user is parsed only when the JSON is non-empty and login is true. When either
 * fails, both text views keep their layout contents.
 */
package com.base.common.aaui.activity.vip

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import app.callback.ActionLambda
import com.base.base.other.activity.files.FunctionObserverWrapper
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.bean.UserInfo
import com.base.common.databinding.VipActivityUserinfoBinding
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.utils.DateFormatUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import vip.ActionClickHandler
import vip.FolderMoreCallback

class UserInfoActivity : BaseActivity<LoginViewModel, VipActivityUserinfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)

        val userJson: String? = MMKV.mmkvWithID("app").decodeString("user")
        var userInfo: UserInfo? = null
        // Gson is not called when the user is logged out, even if stale JSON is still stored.
        if (!TextUtils.isEmpty(userJson) && MMKV.mmkvWithID("app").decodeBool("login", false)) {
            userInfo = Gson().fromJson(userJson, UserInfo::class.java) as UserInfo?
        }
        if (userInfo != null && MMKV.mmkvWithID("app").decodeBool("login", false)) {
            if (userInfo.vipType == "1") {
                // A null or unparseable vipEndTime falls back to 0, which always counts as
                // expired.
                val endTime = userInfo.vipEndTime?.let { end -> DateFormatUtils.defaultFormatDate(end)?.time } ?: 0
                if (endTime > System.currentTimeMillis()) {
                    // The end time is parsed again with TimeUtils' default format only for
                    // display. The expiry comparison above uses DateFormatUtils.
                    val endTimeString = TimeUtils.string2Date(userInfo.vipEndTime)
                    val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    // The end time is shown as a date only. For example, an end time on 2 March of
                    // some year is shown as that year's "-03-02".
                    mViewBind.userVipText.text = "会员到期时间：${TimeUtils.date2String(endTimeString, dateFormat)}"
                } else {
                    mViewBind.userVipText.text = "会员已到期"
                }
            } else if (userInfo.vipType == "2") {
                mViewBind.userVipText.text = "永久会员"
            } else {
                mViewBind.userVipText.text = "暂未开通"
            }
            // The phone number is shown only when userName is null. An empty userName is still
            // shown as is.
            if (userInfo.userName == null) {
                mViewBind.userNameText.text = "账号：${userInfo.userPhone}"
            } else {
                mViewBind.userNameText.text = "账号：${userInfo.userName}"
            }
        }

        mViewBind.titleBar.setTitle("用户中心")
        mViewBind.titleBar.setLeftClickListener { finish() }
        // The logout, unregister and lvData handlers are attached even when no user was loaded.
        mViewBind.loginOutText.singleClick(FolderMoreCallback(this))
        mViewBind.unregisterText.singleClick(ActionLambda(this, 26))
        mViewModel.lvData.observe(this, FunctionObserverWrapper(ActionClickHandler(this)))
    }
}
