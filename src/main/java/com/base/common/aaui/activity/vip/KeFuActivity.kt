/*
 * Builds the customer-service contact list from the system config JSON cached in the "app" MMKV
 * store and shows it in a list. Tapping an entry opens a KeFuPopView with that entry's link, title
 * and contact number. The config is read once in initView, so a changed cached config shows only
 * when the screen is created again.
 */
package com.base.common.aaui.activity.vip

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.base.common.R
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.pop.KeFuPopView
import com.base.common.aaui.viewmodel.state.LoginViewModel
import com.base.common.bean.MineItem
import com.base.common.bean.SysInfoModel
import com.base.common.databinding.VipActivityKefuBinding
import com.tencent.mmkv.MMKV
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.therouter.TheRouter

class KeFuActivity : BaseActivity<LoginViewModel, VipActivityKefuBinding>() {
    lateinit var adapter: KeFuAdapter

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        adapter = KeFuAdapter()
        mViewBind.titleBar.setLeftClickListener { finish() }
        mViewBind.titleBar.setTitle("联系客服")
        val mList = ArrayList<MineItem>()
        val config = MMKV.mmkvWithID("app").decodeString("config")
        // An empty or missing config gives a null model, so both checks below fail and the list
        // stays empty.
        val model = if (TextUtils.isEmpty(config)) null else Gson().fromJson(
            config, SysInfoModel::class.java
        ) as SysInfoModel?
        val kefu = model?.kefu


        // The QQ entry needs qqUrl to be set, and the WeChat entry below needs the wx number; type
        // 1 or 2 tells KeFuAdapter which label to draw.
        if (!TextUtils.isEmpty(kefu?.qqUrl))
            mList.add(
                MineItem(res = R.mipmap.icon_set_report,
                    imUrl = kefu?.qqUrl, kefuNo = kefu?.qq, type = 1, title = "客服QQ")
            )
        if (!TextUtils.isEmpty(kefu?.wx))
            mList.add(
                MineItem(res = R.mipmap.icon_set_report,
                    imUrl = kefu?.wxUrl, kefuNo = kefu?.wx, type = 2, title = "客服微信")
            )

        mViewBind.recyclerView.adapter = adapter
        // Each tap builds a fresh PopupInfo, so options are never shared between popups.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            var popupOptions = PopupInfo()
            popupOptions.isDismissOnTouchOutside = true
            popupOptions.isDismissOnBackPressed = true
            popupOptions.autoDismiss = true
            popupOptions.hasShadowBg = true
            popupOptions.atView = null
            popupOptions.watchView = null
            popupOptions.autoOpenSoftInput = true
            popupOptions.isRequestFocus = true
            popupOptions.shadowBgColor = 0
            popupOptions.isLightStatusBar = 0
            popupOptions.enableDrag = true
            popupOptions.isClickThrough = false
            popupOptions.keepScreenOn = false
            popupOptions.isLightNavigationBar = 1
            // This overrides the 0 set above, so the shadow uses XPopup's standard color.
            popupOptions.shadowBgColor = XPopup.getShadowBgColor()

            KeFuPopView(this).apply {
                url = item?.imUrl
                title = item?.title
                kefuNo = item?.kefuNo
                popupInfo = popupOptions
            }.show()
        }
        // The list is submitted after the adapter and click listener are attached; an empty list
        // leaves the screen blank.
        adapter.submitList(mList)
    }
}
