/*
 * Intercepts a method annotated with InitPangLeReward and tries to load a rewarded video ad
 * instead of running it; proceed is never called here and invoke always returns null. An ad is
 * requested only when the ad SDK is ready and the config JSON stored in MMKV has openAd "1" and a
 * non-empty adRewardCode. The slot is sized to the screen width and to the screen height plus the
 * status bar, both converted from pixels to dp. Loading is handed to RewardVideoLoadListener,
 * which shows the ad once it is cached.
 */
package com.base.common.aop.cut

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.base.common.aop.annotation.InitPangLeReward
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint as AdCallback

class InitPangLeRewardCut : BasePointCut<Annotation> {
    /**
     * Shared with RewardVideoLoadListener, which logs its errors under this tag.
     */
    val tag = InitPangLeRewardCut::class.java.simpleName

    override fun invoke(joinPoint: AdCallback, annotation: Annotation): Any? {
        val adRewardAnno = annotation as InitPangLeReward
        Log.d(
            tag,
            "FullVideoAd invoke")
        val config = MMKV.mmkvWithID("app").decodeString("config")
        val configModel =
            if (TextUtils.isEmpty(config)) null else Gson().fromJson(config, SysInfoModel::class.java) as SysInfoModel?
        if (TTAdSdk.isSdkReady() && configModel?.openAd == "1" && !(TextUtils.isEmpty(configModel?.adRewardCode))) {
            Log.d(
                tag,
                "FullVideoAd show" + configModel?.adRewardCode)
            val windowHeight: Int = getAppContext().applicationContext.resources.displayMetrics.heightPixels
            var i = 0
            val resourceId: Int = getAppContext().applicationContext.resources.getIdentifier("status_bar_height",
                "dimen",
                "android")
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                i = getAppContext().applicationContext.resources.getDimensionPixelSize(resourceId)
            }
            // Example: density 3, heightPixels 2340 and a 90 px status bar give (2430 / 3) + 0.5,
            // truncated to a height of 810 dp; widthPixels 1080 gives a width of 360.5.
            val screenHeight = windowHeight + i
            // A density of zero or below is replaced by 1 so the division stays defined; the width
            // keeps its +0.5 as a Float, while the height is truncated to an Int.
            val width = ((getAppContext().resources.displayMetrics.widthPixels / if (getAppContext().resources.displayMetrics.density <= 0f) 1f else getAppContext().resources.displayMetrics.density) + 0.5f)
            val density = getAppContext().resources.displayMetrics.density
            val height = (screenHeight / (if (density <= 0f) 1f else density) + 0.5f).toInt()
            val adSlot = AdSlot.Builder()
                .setCodeId(configModel?.adRewardCode)
                .setExpressViewAcceptedSize(width, height.toFloat())
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            TTAdSdk.getAdManager().createAdNative(getAppContext())
                .loadRewardVideoAd(adSlot, RewardVideoLoadListener(this, joinPoint))

        }
        return null
    }

}
