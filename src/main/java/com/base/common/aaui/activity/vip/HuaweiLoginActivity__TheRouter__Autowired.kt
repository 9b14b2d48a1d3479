/*
 * Fills HuaweiLoginActivity's callBack field from the parsers registered with TheRouter. Each
 * parser is asked twice for an OnHuaweiLoginCallBack, first with an empty key and then with the
 * key "callBack". Any non-null result overwrites the field, so the last successful lookup wins and
 * null results keep the previous value.
 */
package com.base.common.aaui.activity.vip

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.base.common.aaui.activity.OnHuaweiLoginCallBack

@Keep
object HuaweiLoginActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample_author, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so a call with the wrong target does nothing.
        if (obj !is HuaweiLoginActivity) {
            return
        }
        TheRouter.parserList.forEach {
            try {
                val variable = it.parse<Any?>("com.base.common.aaui.activity.OnHuaweiLoginCallBack", obj, AutowiredItem(
                     "com.base.common.aaui.activity.OnHuaweiLoginCallBack", "", 0, "", "com.base.common.aaui.activity.vip.HuaweiLoginActivity", "callBack", false, ""
                ))
                if (variable != null) {
                    // The cast throws ClassCastException if a parser returns another type, and the
                    // catch below absorbs it.
                    obj.callBack = variable as OnHuaweiLoginCallBack
                }
            } catch (e: Exception) {
                // Stack traces are printed only in TheRouter debug mode. Otherwise failures are
                // silent and callBack stays as it was.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val variable = it.parse<Any?>("com.base.common.aaui.activity.OnHuaweiLoginCallBack", obj, AutowiredItem(
                     "com.base.common.aaui.activity.OnHuaweiLoginCallBack", "callBack", 0, "", "com.base.common.aaui.activity.vip.HuaweiLoginActivity", "callBack", false, "No desc."
                ))
                if (variable != null) {
                    obj.callBack = variable as OnHuaweiLoginCallBack
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
