/*
 * Wraps a method annotated with InitPangLeSplash so that a splash ad is shown before the method
 * runs. It looks up three views by the annotation's ids in the target Activity or Fragment: the ad
 * container, a jump view and an app view. If the container exists and the ad SDK is ready, it
 * loads a splash ad sized to the screen; otherwise it proceeds at once. SplashLoadListener and
 * SplashInteractionListener later call proceed on the same join point when the ad fails, is
 * skipped or closes. invoke itself always returns null rather than the method's result.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import androidx.fragment.app.Fragment
import com.base.common.aop.annotation.InitPangLeSplash
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import kotlin.jvm.internal.Ref

class InitPangLeSplashCut : BasePointCut<InitPangLeSplash> {
    override fun invoke(joinPoint: ProceedJoinPoint, annotation: InitPangLeSplash): Any? {
        val adSplashAnno = annotation as InitPangLeSplash
        Log.e(
            "InitPangLeSplashCut",
            "InitPangLeSplashCut" + adSplashAnno.adViewId
        )
        val adViewId = adSplashAnno.adViewId
        val skipViewId = adSplashAnno.jumpViewId
        val bannerViewId = adSplashAnno.appViewId
        // Ref.ObjectRef holders let the listeners share the looked-up views by reference.
        val container = Ref.ObjectRef<View?>()
        val jumpView = Ref.ObjectRef<View?>()
        val appView = Ref.ObjectRef<View?>()
        if (joinPoint.getTarget() is Activity) {
            container.element = (joinPoint.getTarget() as Activity).findViewById(adViewId)
            jumpView.element = (joinPoint.getTarget() as Activity).findViewById(skipViewId)
            appView.element = (joinPoint.getTarget() as Activity).findViewById(bannerViewId)
        }

        // A Fragment is searched through its root view, so all three views stay null if that view
        // is not yet created.
        if (joinPoint.getTarget() is Fragment) {
            container.element = (joinPoint.getTarget() as Fragment).view?.findViewById<ViewGroup>(adViewId)
            jumpView.element = (joinPoint.getTarget() as Fragment).view?.findViewById(skipViewId)
            appView.element = (joinPoint.getTarget() as Fragment).view?.findViewById(bannerViewId)
        }

        Log.e(
            "InitPangLeSplashCut",
            "InitPangLeSplashCut" + container.element
        )
        Log.e(
            "InitPangLeSplashCut",
            "TTAdSdk.isSdkReady()" + TTAdSdk.isSdkReady()
        )
        // Without a container or a ready SDK, the original method runs immediately.
        if (container.element != null && TTAdSdk.isSdkReady()) {
            val windowWidth: Int = ScreenUtils.getScreenWidth()
            var windowHeight: Int = ScreenUtils.getScreenHeight()
            val w = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
            var h = SizeUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()).toFloat()
            // When an app view is present, 120 dp is reserved for it. For example, a 780 dp tall
            // screen requests a 660 dp express height, and the pixel height shrinks by 120 dp
            // converted to pixels.
            if (appView.element != null) {
                h -= 120
                windowHeight -= SizeUtils.dp2px(120f)
            }
            val config = MMKV.mmkvWithID("app").decodeString("config")
            val configModel =
                if (TextUtils.isEmpty(config)) null else Gson().fromJson(config, SysInfoModel::class.java)
            val adSlot = AdSlot.Builder()
                .setCodeId(configModel?.adSplashCode) //广告位id
                .setExpressViewAcceptedSize(w, h)
                .setImageAcceptedSize(windowWidth, windowHeight)
                .build()
            // The jump view becomes the listener's skip control and the app view the one revealed
            // with the ad; 3000 is the load timeout in milliseconds.
            TTAdSdk.getAdManager().createAdNative(getAppContext())
                .loadSplashAd(adSlot, SplashLoadListener(joinPoint, container, jumpView, appView), 3000)
        } else {
            joinPoint.proceed()
        }
        return null
    }
}
