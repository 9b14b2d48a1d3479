package app.callback

import android.app.Application
import com.base.common.R
import com.tencent.mmkv.MMKV

/**
 * Type picks the action once. Target, and value where read, must have the class each branch casts
 * to, or invoke throws ClassCastException. Branches run only for side effects return Unit.
 */
class ActionLambda(val target: Any?, val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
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
            else -> return Unit
        }
    }
}
