/*
 * Intercepts a method marked with InitPangLeBanner, finds the banner container view and its
 * hosting Activity on the intercepted target, and asks TTAdSdk for one express banner when the SDK
 * is ready and the stored config enables ads. The load result goes to BannerLoadListener, which
 * gets the same Ref holders so it can fill the container later. The intercepted method runs
 * through proceed whether or not a request was made, and the ad arrives asynchronously after it.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.base.common.aop.annotation.InitPangLeBanner
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.base.common.utils.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint as AdCallback
import com.flyjingfish.android_aop_annotation.base.BasePointCut

/**
 *  请求穿山甲Banner广告
 */
class BannerAdCut : BasePointCut<Annotation> {

    /**
     * Log tag read by BannerAdListener, BannerDislikeListener and BannerLoadListener through their
     * bannerCut reference; nothing in these files assigns it.
     */
    @JvmField
    var TAG: String? = null

    override fun invoke(joinPoint: AdCallback, annotation: Annotation): Any? {
        val annotation = annotation as InitPangLeBanner
        var viewId:Int? = annotation.value
        // The Ref holders carry the container and Activity into the async load listener; they stay
        // null when the target is none of the three host types, and that blocks the request.
        var containerRef : Ref.ObjectRef<Any?> = Ref.ObjectRef()
        var activityRef : Ref.ObjectRef<Any?> = Ref.ObjectRef()
        if (joinPoint.target is Activity) {
            containerRef.element = (joinPoint.target as Activity).findViewById<View>(viewId!!)
            activityRef.element = joinPoint.target as Activity
        }

        // AndroidX and framework Fragment are checked separately; a Fragment whose view does not
        // exist yet yields a null container, so no request is made.
        if (joinPoint.target is Fragment) {
            containerRef.element = (joinPoint.target as Fragment).view?.findViewById<ViewGroup>(viewId!!)
            activityRef.element = (joinPoint.target as Fragment).activity
        }

        if (joinPoint.target is android.app.Fragment) {
            containerRef.element = (joinPoint.target as android.app.Fragment).view?.findViewById<ViewGroup>(viewId!!)
            activityRef.element = (joinPoint.target as android.app.Fragment).activity
        }

        //广告配置读取，如不需要可不加下面的配置读取
        val configJson = MMKV.mmkvWithID("app").decodeString("config")
        // An empty or missing "config" string in MMKV id "app" gives a null config, and the ad
        // check below then fails.
        val sysConfig = if (TextUtils.isEmpty(configJson)) null else com.google.gson.Gson().fromJson(
            configJson, SysInfoModel::class.java
        ) as SysInfoModel?

        //调用广告需要先判断SDK是否成功初始化完成
        if (TTAdSdk.isSdkReady() && sysConfig?.openAd.equals("1") && !TextUtils.isEmpty(sysConfig?.adBannerCode) && containerRef.element != null && activityRef.element != null){
            //创建TTAdNative对象，用于调用广告请求接口
            val mAdNative = TTAdSdk.getAdManager().createAdNative(getAppContext())
            //创建广告请求参数AdSlot
            val adSlot = AdSlot.Builder()
                .setCodeId(sysConfig!!.adBannerCode) //广告位代码
                .setImageAcceptedSize(ScreenUtils.getScreenWidthInPx(getAppContext()), ScreenUtils.dp2px(getAppContext(),340f))
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(getAppContext()).toFloat(),0F)//设置期望模板渲染的广告View大小，单位：dp
                .setAdCount(1) //请求广告数量为1
                .build()
            // This is reached only when openAd is "1", a banner code is set, and both container
            // and Activity were found; equals on a null openAd gives false.
            mAdNative.loadBannerExpressAd(adSlot, BannerLoadListener(this, activityRef, containerRef))
        }


        // proceed runs right after the request is queued, so the method body does not wait for the
        // banner.
        return joinPoint.proceed()
    }
}
