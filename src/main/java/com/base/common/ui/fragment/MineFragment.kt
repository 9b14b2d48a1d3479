/*
 * Builds the profile screen: two lists of menu entries, a header with the stored user's display
 * name and VIP status, and taps that route to other screens. User data is read as JSON from the
 * "app" MMKV store and is used only when that store's "login" flag is true. Taps that need a
 * signed-in user run checkLogin inside a MainScope coroutine, while plain entries navigate through
 * TheRouter directly. Both adapter fields are lateinit and assigned only in initView, so the click
 * listeners and lists depend on initView having run first.
 */
package com.base.common.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.other.activity.files.FunctionObserverWrapper
import com.base.common.R
import com.base.common.aaui.base.BaseFragment
import com.base.common.aaui.viewmodel.state.MineViewModel
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.bean.MineItem
import com.base.common.bean.UserInfo
import com.base.common.databinding.VipFragMineBinding
import com.base.common.mvvm.base.appContext
import com.base.common.mvvm.base.appViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.therouter.TheRouter

class MineFragment : BaseFragment<MineViewModel, VipFragMineBinding>() {
    /**
     * Adapter for the top list of four document entries, bound to recyclerView.
     */
    lateinit var adapter: MineAdapter
    /**
     * Adapter for the bottom list (feedback and about), bound to recyclerView2.
     */
    lateinit var adapterBottom: MineAdapter

    // 由 @PermissionLogin 切面完成登录校验后才会执行回调
    @PermissionLogin
    @Keep
    suspend fun checkLogin(onCheckCallBack: VoidCallback) {
        Log.e("callback", "通过")
        // The body performs no check of its own; once reached, it always invokes the callback it
        // was given.
        onCheckCallBack.call()
    }

    // The login-gated taps (MineFragmentClickHandler 0 to 3): VIP centre, user centre, customer
    // service, user settings, each through checkLogin.
    suspend fun initView4() = checkLogin(NavigateUrlAction(0))
    suspend fun initView5() = checkLogin(NavigateUrlAction(1))
    suspend fun initView6() = checkLogin(NavigateUrlAction(2))
    suspend fun initView7() = checkLogin(NavigateUrlAction(3))

    override fun createObserver() {
        // The fragment is the lifecycle owner, and every userInfo value is passed to
        // MineFragmentClickHandler with index 4, the slot after the four tap indices.
        appViewModel.userInfo.observe(this,FunctionObserverWrapper(MineFragmentClickHandler(this, 4)))
    }

    fun updateUserInfo() {
        // A null or empty string, or a false or missing "login" flag, makes user null, which leads
        // to the logged-out branch at the end.
        val userStr = MMKV.mmkvWithID("app").decodeString("user")
        val user =
            if (!TextUtils.isEmpty(userStr) && MMKV.mmkvWithID("app").decodeBool("login", false)) {
                userStr?.let { Gson().fromJson(it, UserInfo::class.java) }
            } else {
                null
            }
        user?.let {
            // The name falls back from nickName to userName to userPhone. For example, a null
            // nickName and a userName of "abc" show "abc".
            val name = if (it.nickName == null) {
                if (it.userName == null) {
                    it.userPhone
                } else {
                    it.userName
                }
            } else {
                it.nickName
            }
            mViewBind.usernameText.text = name

            if (it.vipType == "1") {
                val vipEndTime = it.vipEndTime
                // A missing or unparsable vipEndTime becomes 0 ms and is never later than now, so
                // it is reported as expired. Only an end time after the current time shows the
                // date as yyyy-MM-dd along with the renew label.
                if ((vipEndTime?.let { end -> TimeUtils.string2Date(end)?.time } ?: 0) > TimeUtils.getNowDate().time) {
                    mViewBind.vipTimeText.text = "到期时间：${
                        TimeUtils.date2String(TimeUtils.string2Date(vipEndTime), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                    }"
                    mViewBind.openButText.text = "立即续费"
                } else {
                    mViewBind.vipTimeText.text = "会员已到期"
                }
            } else if (it.vipType == "2") {
                mViewBind.vipTimeText.text = "永久会员"
            } else {
                mViewBind.vipTimeText.text = "开通会员"
            }
        } ?: run {
            mViewBind.openButText.text = "立即开通"
            mViewBind.vipTimeText.text = "开通会员"
            mViewBind.usernameText.text = "登录/注册"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        adapter = MineAdapter()
        adapterBottom = MineAdapter()
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(appContext)
        mViewBind.recyclerView.adapter = adapter
        mViewBind.recyclerView2.layoutManager = LinearLayoutManager(appContext)
        mViewBind.recyclerView2.adapter = adapterBottom

        // All four entries open the same PrivacyActivity route. The click handler passes the title
        // (the name in 《》 that PrivacyActivity matches) as the "name" extra.
        val list = mutableListOf<MineItem>()
        // Of the two bottom entries, only the feedback entry sets type 1, which routes its tap
        // through checkLogin.
        val list2 = mutableListOf<MineItem>()
        list.add(
            MineItem(
                R.mipmap.icon_set_privacy_policy,
                title = "《隐私政策》",
                intent = "http://comm.ui.ac/PrivacyActivity",
                withRes = "隐私政策"
            )
        )
        list.add(
            MineItem(
                R.mipmap.icon_set_user_agreement,
                title = "《用户协议》",
                intent = "http://comm.ui.ac/PrivacyActivity",
                withRes = "用户协议"
            )
        )
        list.add(
            MineItem(
                R.mipmap.icon_set_user_info_coll,
                title = "《个人信息收集清单》",
                intent = "http://comm.ui.ac/PrivacyActivity",
                withRes = "个人信息收集清单"
            )
        )
        list.add(
            MineItem(
                R.mipmap.icon_set_policy_sdk_list,
                title = "《第三方信息共享清单》",
                intent = "http://comm.ui.ac/PrivacyActivity",
                withRes = "第三方信息共享清单"
            )
        )
        list2.add(
            MineItem(
                R.mipmap.icon_set_report,
                intent = "http://mb.ac/ReportActivity",
                title = "问题反馈",
                type = 1
            )
        )
        list2.add(
            MineItem(
                R.mipmap.icon_set_about_us,
                intent = "http://comm.ui.ac/AboutActivity",
                title = "关于我们",
            )
        )

        adapter.submitList(list)
        adapterBottom.submitList(list2)
        // A bottom item with type 1 is sent through checkLogin in a new coroutine. Any other item,
        // including a null one, navigates by its intent directly.
        adapterBottom.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener<MineItem> { _, _, position ->
            val item = adapterBottom.getItem(position)
            if (item != null && item.type == 1) {
                MainScope().launch {
                    checkLogin(NavigateMineItemAction(item, item.type))
                }
            } else {
                TheRouter.build(item?.intent).navigation()
            }
        })

        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener<MineItem> { _, _, position ->
            val item = adapter.getItem(position)!!
            // In the top list, type 0 items that use the PrivacyActivity route add the "name"
            // extra, and other type 0 items navigate only when intent is non-null. Type 1 items go
            // through checkLogin, and any other type does nothing.
            when (item.type) {
                0 -> {
                    if (item.intent == "http://comm.ui.ac/PrivacyActivity") {
                        TheRouter.build(item.intent)
                            .apply { extras.putString("name", item.title) }
                            .navigation()
                    } else {
                        item.intent?.let { TheRouter.build(it).navigation() }
                    }
                }

                1 -> {    //需要登录注册的
                    MainScope().launch {
                        checkLogin(NavigateMineItemAction(item, item.type))
                    }

                }

            }
        })

        adapter.addOnItemChildClickListener(R.id.switchBtn, BaseQuickAdapter.OnItemChildClickListener<MineItem> { _, _, position ->
            val item = adapter.getItem(position)
        })

        mViewBind.vipCenterLayout.singleClick(MineFragmentClickHandler(this, 0))
        // Repeats the MMKV decode from updateUserInfo. With a decoded user, the tap opens the
        // user-info route. Otherwise it goes to handler index 1, the same index that the
        // user-centre gate in initView5 uses.
        mViewBind.userInfoLayout.singleClick {
            val userStr = MMKV.mmkvWithID("app").decodeString("user")
            val user =
                if (!TextUtils.isEmpty(userStr) && MMKV.mmkvWithID("app").decodeBool(
                        "login",
                        false
                    )
                ) {
                    userStr?.let { Gson().fromJson(it, UserInfo::class.java) }
                } else {
                    null
                }
            user?.let {
                TheRouter.build(RouterMap.UI.UI_USER_INFO).navigation()
            } ?: run {
                MineFragmentClickHandler(this, 1)(it)
            }
        }
        updateUserInfo() // 初始化时先更新，但登录状态判断放在 checkLogin 中

        // Customer service and settings use handler indices 2 and 3, matching initView6 and
        // initView7.
        mViewBind.kefuIcon.singleClick(MineFragmentClickHandler(this, 2))
        mViewBind.userSetIcon.singleClick(MineFragmentClickHandler(this, 3))

    }

}
