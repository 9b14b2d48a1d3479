/*
 * Injects values for PrivacyActivity's urlType field. autowiredInject ignores any object that is
 * not a PrivacyActivity. It then asks every parser registered with TheRouter to parse a String for
 * urlType, once with an empty key and once with the key urlType. Each attempt has its own catch,
 * so one failing parser or key does not stop the rest, and stack traces are printed only when
 * TheRouter is in debug mode.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

@Keep
object PrivacyActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is PrivacyActivity) return

        for (parser in TheRouter.parserList) {
            try {
                val __urlTypeResult = parser.parse<Any?>(
                    "kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.base.common.aaui.activity.comm.PrivacyActivity", "urlType", false, "")
                ) as String?
                if (__urlTypeResult != null) {
                    val __temp = obj.javaClass
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }

            try {
                val __urlTypeResult = parser.parse<Any?>(
                    "kotlin.String", obj, AutowiredItem("kotlin.String", "urlType", 0, "", "com.base.common.aaui.activity.comm.PrivacyActivity", "urlType", false, "No desc.")
                ) as String?
                if (__urlTypeResult != null) {
                    val __temp = obj.javaClass
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }

        }
    }
}
