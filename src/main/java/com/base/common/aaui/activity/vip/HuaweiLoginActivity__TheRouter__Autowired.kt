package com.base.common.aaui.activity.vip

import A3.i_2
import E3.c_2
import androidx.annotation.Keep
import callback.OnHuaweiLoginCallBack

@Keep
object HuaweiLoginActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample_author, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other type returns at once without touching callBack.
        if (obj !is HuaweiLoginActivity) {
            return
        }
        // Each parser is asked twice, first with an empty path and then keyed by "callBack". Every
        // non-null result overwrites the field, so the last one wins.
        i_2.parserList.forEach {
            try {
                val variable = it.a("com.base.common.aaui.activity.OnHuaweiLoginCallBack", obj, c_2(
                     "com.base.common.aaui.activity.OnHuaweiLoginCallBack", "", "com.base.common.aaui.activity.vip.HuaweiLoginActivity", "callBack", ""
                ))
                if (variable != null) {
                    // A value of another type throws ClassCastException. The catch below swallows
                    // it, and callBack keeps its previous value.
                    obj.callBack = variable as OnHuaweiLoginCallBack
                }
            } catch (e: Exception) {
                // Failures stay silent outside debug mode.
                if (i_2.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val variable = it.a("com.base.common.aaui.activity.OnHuaweiLoginCallBack", obj, c_2(
                     "com.base.common.aaui.activity.OnHuaweiLoginCallBack", "callBack", "com.base.common.aaui.activity.vip.HuaweiLoginActivity", "callBack", "No desc."
                ))
                if (variable != null) {
                    obj.callBack = variable as OnHuaweiLoginCallBack
                }
            } catch (e: Exception) {
                if (i_2.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
