package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import app.worker.TaggedWorker
import router.Router

/**
 * Field injector for LoginActivity. Any other object is ignored.
 */
@Keep
object LoginActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."

    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is LoginActivity) return
        // Each parser is tried twice: first with an empty key, then with the key "callback". Any
        // later non-null result overwrites an earlier one, so the last non-null value wins.
        for (parser in Router.parserList) {
            // Parse errors and failed casts are swallowed and leave the field unchanged. The trace
            // is printed only in debug mode.
            try {
                val value = parser.parse(
                    "java.lang.Runnable",
                    obj,
                    TaggedWorker(
                        "java.lang.Runnable",
                        "",
                        "com.base.common.aaui.activity.vip.LoginActivity",
                        "callback",
                        ""))
                value?.let { v -> obj.callback = v as Runnable }
            } catch (throwable: Exception) {
                if (Router.isDebug) {
                    throwable.printStackTrace()
                }
            }
            try {
                val value = parser.parse(
                    "java.lang.Runnable",
                    obj,
                    TaggedWorker(
                        "java.lang.Runnable",
                        "callback",
                        "com.base.common.aaui.activity.vip.LoginActivity",
                        "callback",
                        "No desc."))
                value?.let { v -> obj.callback = v as Runnable }
            } catch (throwable: Exception) {
                if (Router.isDebug) {
                    throwable.printStackTrace()
                }
            }
        }

    }

}
