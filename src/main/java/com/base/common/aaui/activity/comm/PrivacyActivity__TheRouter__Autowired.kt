package com.base.common.aaui.activity.comm

import A3.i_2
import androidx.annotation.Keep

@Keep
object PrivacyActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Only PrivacyActivity instances are handled; anything else returns without work.
        if (obj !is PrivacyActivity) return

        // Each parser is asked twice for a String "urlType", with different descriptor arguments.
        // An exception from one attempt is printed only in debug, and the next attempt still runs.
        for (parser in i_2.parserList) {
            try {
                val __urlTypeResult = parser.a(
                    "kotlin.String", obj, E3.c_2("kotlin.String", "", "com.base.common.aaui.activity.comm.PrivacyActivity", "urlType", "")
                ) as String?
                if (__urlTypeResult != null) {
                    val __temp = obj.javaClass
                }
            } catch (e: Exception) {
                if (i_2.isDebug) e.printStackTrace()
            }

            try {
                val __urlTypeResult = parser.a(
                    "kotlin.String", obj, E3.c_2("kotlin.String", "urlType", "com.base.common.aaui.activity.comm.PrivacyActivity", "urlType", "No desc.")
                ) as String?
                if (__urlTypeResult != null) {
                    val __temp = obj.javaClass
                }
            } catch (e: Exception) {
                if (i_2.isDebug) e.printStackTrace()
            }

        }
    }
}
