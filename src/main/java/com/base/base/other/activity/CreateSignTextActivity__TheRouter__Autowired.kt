/*
 * Sets CreateSignTextActivity.callback through TheRouter by asking every registered parser, in
 * list order, to resolve the same type name. Each parser gets two attempts, whose AutowiredItem
 * differs only in its key and description. Any non-null result, cast to SignImageListener, is
 * assigned at once, so a later success overwrites an earlier one and the last parser to return a
 * value wins.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.widget.SignImageListener
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CreateSignTextActivity__TheRouter__Autowired {
    @Keep
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4-rc1."

    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    /**
     * 类注入的入口方法
     */
    @Keep
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, so a call with the wrong object does nothing.
        if (obj is CreateSignTextActivity) {
            with(obj) {
                for (parser in TheRouter.parserList) {
                    try {
                        (parser.parse<Any?>(
                            "com.base.base.other.widget.SignTextSelectView.OnCallBack", this,
                            AutowiredItem(
                                "com.base.base.other.widget.SignTextSelectView.OnCallBack",
                                "", 0, "", "com.base.base.other.activity.CreateSignTextActivity",
                                "callback", false, ""
                            )
                        ) as SignImageListener?)?.let {
                            this.callback = it
                        }
                    } catch (e: Exception) {
                        // A failed parse or a failed cast is swallowed here, with the trace
                        // printed only in debug mode, and the loop goes on to the next attempt.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // The second attempt uses the key "callback" where the first used an empty
                    // key.
                    try {
                        (parser.parse<Any?>(
                            "com.base.base.other.widget.SignTextSelectView.OnCallBack", this,
                            AutowiredItem(
                                "com.base.base.other.widget.SignTextSelectView.OnCallBack",
                                "callback", 0, "", "com.base.base.other.activity.CreateSignTextActivity",
                                "callback", false, "No desc."
                            )
                        ) as SignImageListener?)?.let {
                            this.callback = it
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
