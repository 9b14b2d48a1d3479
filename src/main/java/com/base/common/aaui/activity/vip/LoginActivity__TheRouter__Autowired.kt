/*
 * Fills LoginActivity.callback from TheRouter's registered parsers. Each parser gets two lookups,
 * one with an empty key and one with the key "callback". Every non-null result overwrites the
 * field, so the last parser and lookup that return a value win.
 */
package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object LoginActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."

    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored without error.
        if (obj !is LoginActivity) return
        for (parser in TheRouter.parserList) {
            try {
                val value = parser.parse<Any?>(
                    "java.lang.Runnable",
                    obj,
                    AutowiredItem(
                        "java.lang.Runnable",
                        "", 0, "",
                        "com.base.common.aaui.activity.vip.LoginActivity",
                        "callback", false,
                        ""))
                // A value that is not a Runnable throws ClassCastException here; the catch below
                // absorbs it and the field stays unchanged.
                value?.let { v -> obj.callback = v as Runnable }
            } catch (throwable: Exception) {
                // Failures are printed only when TheRouter.isDebug is set and are silent
                // otherwise.
                if (TheRouter.isDebug) {
                    throwable.printStackTrace()
                }
            }
            try {
                val value = parser.parse<Any?>(
                    "java.lang.Runnable",
                    obj,
                    AutowiredItem(
                        "java.lang.Runnable",
                        "callback", 0, "",
                        "com.base.common.aaui.activity.vip.LoginActivity",
                        "callback", false,
                        "No desc."))
                value?.let { v -> obj.callback = v as Runnable }
            } catch (throwable: Exception) {
                if (TheRouter.isDebug) {
                    throwable.printStackTrace()
                }
            }
        }

    }

}
