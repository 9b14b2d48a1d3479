/*
 * Intercepts a method marked with InitPangLeFull. When the ad SDK is ready and the stored config
 * enables ads with a full-screen code, it requests a full-screen video ad instead of running the
 * method right away. FullVideoAdListener2 gets the join point and controls when the original
 * method proceeds. Without a request, proceed runs at once and its result is returned.
 */
package com.base.common.aop.cut

import android.text.TextUtils
import android.util.Log
import com.base.common.aop.annotation.InitPangLeFull
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint as AdCallback
import com.flyjingfish.android_aop_annotation.base.BasePointCut

/**
 *  请求穿山甲全屏视频广告
 */
class FullVideoAdCut : BasePointCut<Annotation> {

    /**
     * Log tag read here and, through fullVideoCut, by FullVideoAdListener2 and
     * FullVideoAdListener; nothing in these files assigns it.
     */
    @JvmField
    var TAG: String? = null

    //调用广告需要先判断SDK是否成功初始化完成
    override fun invoke(joinPoint: AdCallback, annotation: Annotation): Any? {
        val annotation = annotation as InitPangLeFull
        Log.d(TAG, "FullVideoAd invoke")
        // Uses the same config source as the banner cut: MMKV id "app", key "config", parsed into
        // SysInfoModel.
        val configJson = MMKV.mmkvWithID("app").decodeString("config")
        val sysConfig = if (TextUtils.isEmpty(configJson)) null else com.google.gson.Gson().fromJson(
            configJson, SysInfoModel::class.java
        ) as SysInfoModel?
        if (TTAdSdk.isSdkReady() && sysConfig?.openAd.equals("1") && !TextUtils.isEmpty(sysConfig?.adFullCode)) {
            Log.d(TAG, "FullVideoAd show" + sysConfig!!.adFullCode)
            // 屏幕高度与状态栏高度
            val screenHeight = getAppContext().getApplicationContext().getResources().getDisplayMetrics().heightPixels
            // The status bar height comes from the framework dimen resource, and an identifier of
            // 0 means it was not found, which gives 0.
            val statusBarHeight: Int = getAppContext().getApplicationContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android").let {
                    if (it > 0) {
                        getAppContext().getApplicationContext().getResources().getDimensionPixelSize(it)
                    } else {
                        0
                    }
                }
            // 屏幕密度缩放
            val density = getAppContext().resources.displayMetrics.density
            val widthPixels = getAppContext().resources.displayMetrics.widthPixels
            val density1 = getAppContext().resources.displayMetrics.density

            val mAdNative = TTAdSdk.getAdManager().createAdNative(getAppContext())
            // The slot asks for a 500 by 500 dp express view, deep-link support and orientation
            // value 1.
            val adSlot = AdSlot.Builder()
                .setCodeId(sysConfig.adFullCode) //广告位代码
                .setExpressViewAcceptedSize(500f, 500f)         //期望的宽高，单位dp
                .setSupportDeepLink(true)                      //支持跳转落地页开启深度链接
                .setOrientation(1)
                .build()
            // The listener keeps the join point so the method can still run after a load error.
            mAdNative.loadFullScreenVideoAd(adSlot, FullVideoAdListener2(this, joinPoint))
        } else {
            return joinPoint.proceed()
        }
        // After a request, null is returned at once, so the caller does not get the method's own
        // result.
        return null
    }

}
