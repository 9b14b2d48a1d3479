package com.base.common.aaui.activity.comm

import A3.i_2
import E3.c_2
import androidx.annotation.Keep

@Keep
object WelcomeActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample_author, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other type returns at once, so passing an unrelated object changes nothing.
        if (obj !is WelcomeActivity) {
            return
        }
        // Every registered parser gets two lookups, and each non-null result overwrites the field,
        // so the last parser that resolves a value wins.
        i_2.parserList.forEach {
            try {
                val variable = it.a("java.lang.Runnable", obj, c_2(
                     "java.lang.Runnable", "", "com.base.common.aaui.activity.comm.WelcomeActivity", "runnable", ""
                ))
                if (variable != null) {
                    obj.runnable = variable as Runnable
                }
            } catch (e: Exception) {
                // A failed lookup leaves runnable as it was. The stack trace is printed only in
                // debug mode.
                if (i_2.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val variable = it.a("java.lang.Runnable", obj, c_2(
                     "java.lang.Runnable", "runnable", "com.base.common.aaui.activity.comm.WelcomeActivity", "runnable", "No desc."
                ))
                if (variable != null) {
                    obj.runnable = variable as Runnable
                }
            } catch (e: Exception) {
                if (i_2.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
