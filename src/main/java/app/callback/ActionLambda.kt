package app.callback

import android.app.Application
import app.vip.ActivityCallback
import com.base.common.aaui.activity.vip.UserInfoActivity
import com.base.common.aaui.pop.DangerousNotice
import com.base.common.aaui.pop.FullLoginPopView
import com.base.common.aaui.pop.FullRegisterPopView
import com.base.common.aaui.pop.PermissionNoticeView
import com.lxj.xpopup.core.PopupInfo
import com.base.common.R
import com.tencent.mmkv.MMKV

/**
 * Type picks the action once. Target, and value where read, must have the class each branch casts
 * to, or invoke throws ClassCastException. Branches run only for side effects return Unit.
 */
class ActionLambda(val target: Any?, val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val view = target as FullLoginPopView
                view.context
                val popupOptions = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    hasShadowBg = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = true
                    isRequestFocus = true
                    shadowBgColor = 0
                    isLightStatusBar = 0
                    isLightNavigationBar = 0
                    enableDrag = true
                    isClickThrough = false
                    keepScreenOn = false
                }
                FullRegisterPopView(view.context).also { registerView ->
                    registerView.popupInfo = popupOptions
                    registerView.show()
                }
                return Unit
            }

            //授权界面
            1 -> {
                val view = target as PermissionNoticeView
                view.dismiss()
                // dismiss() runs first whether or not a callback is set; a null callback is skipped.
                view.callback?.call()
                return Unit
            }

            // Common request parameters; the token is only added once logged in
            8 -> {
                val params = value as rxhttp.wrapper.param.Param
                val context = target as Application
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // Both branches add the same fields and timestamp; keep them in step when adding
                // one.
                if (MMKV.mmkvWithID("app").decodeString("Authorization") != null) {
                    params.addHeader("applicationId", context.packageName)
                        .addHeader("versionCode", packageInfo.versionCode.toString())
                        .addHeader("channelId", context.getString(R.string.channelId))
                        .addHeader("timestamp", System.currentTimeMillis().toString())
                        .addHeader("deviceType", "android")
                        .addHeader("Authorization", MMKV.mmkvWithID("app").decodeString("Authorization"))
                } else {
                    params.addHeader("applicationId", context.packageName)
                        .addHeader("versionCode", packageInfo.versionCode.toString())
                        .addHeader("channelId", context.getString(R.string.channelId))
                        .addHeader("timestamp", System.currentTimeMillis().toString())
                        .addHeader("deviceType", "android")
                }
                return Unit
            }
            26 -> {
                val popupOptions = com.lxj.xpopup.core.PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    hasShadowBg = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = true
                    isRequestFocus = true
                    shadowBgColor = 0
                    enableDrag = true
                    isClickThrough = false
                    keepScreenOn = false
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    // shadowBgColor is assigned twice; this later shadow colour value is the one kept.
                    shadowBgColor = com.lxj.xpopup.XPopup.getShadowBgColor()
                }
                val activity = target as UserInfoActivity
                DangerousNotice(activity).also { notice ->
                    notice.onCallBack = ActivityCallback(activity)
                    notice.popupInfo = popupOptions
                    notice.show()
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
