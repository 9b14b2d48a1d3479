package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.widget.SignImageListener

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
        // Any other object type is ignored.
        if (obj is CreateSignTextActivity) {
            with(obj) {
                // Every parser is tried in turn. A later non-null result overwrites callback, so
                // the last parser that resolves wins.
                for (parser in A3.i_2.parserList) {
                    // Each lookup is isolated, so one failing parser does not stop the rest. Stack
                    // traces print only in debug.
                    try {
                        (parser.a(
                            "com.base.base.other.widget.SignTextSelectView.OnCallBack", this,
                            E3.c_2(
                                "com.base.base.other.widget.SignTextSelectView.OnCallBack",
                                "", "com.base.base.other.activity.CreateSignTextActivity",
                                "callback", ""
                            )
                        ) as SignImageListener?)?.let {
                            // A null result leaves the previous value in place.
                            this.callback = it
                        }
                    } catch (e: Exception) {
                        if (A3.i_2.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    // This second lookup changes only two descriptor arguments. If both lookups
                    // resolve, this result is the one kept.
                    try {
                        (parser.a(
                            "com.base.base.other.widget.SignTextSelectView.OnCallBack", this,
                            E3.c_2(
                                "com.base.base.other.widget.SignTextSelectView.OnCallBack",
                                "callback", "com.base.base.other.activity.CreateSignTextActivity",
                                "callback", "No desc."
                            )
                        ) as SignImageListener?)?.let {
                            this.callback = it
                        }
                    } catch (e: Exception) {
                        if (A3.i_2.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
