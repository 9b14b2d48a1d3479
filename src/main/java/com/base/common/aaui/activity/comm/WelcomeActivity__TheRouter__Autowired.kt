/*
 * Fills WelcomeActivity's runnable field by asking each parser registered with TheRouter for a
 * java.lang.Runnable value. Each parser gets two lookups that differ only in the key and
 * description passed in AutowiredItem: an empty key first, then "runnable". A non-null result
 * overwrites the field, so a later lookup or parser wins, while a null result leaves it unchanged.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object WelcomeActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample_author, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is WelcomeActivity) {
            return
        }
        TheRouter.parserList.forEach {
            try {
                val variable = it.parse<Any?>("java.lang.Runnable", obj, AutowiredItem(
                     "java.lang.Runnable", "", 0, "", "com.base.common.aaui.activity.comm.WelcomeActivity", "runnable", false, ""
                ))
                if (variable != null) {
                    obj.runnable = variable as Runnable
                }
            } catch (e: Exception) {
                // A failed parse or cast is swallowed and printed only in debug mode, and the next
                // lookup still runs.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val variable = it.parse<Any?>("java.lang.Runnable", obj, AutowiredItem(
                     "java.lang.Runnable", "runnable", 0, "", "com.base.common.aaui.activity.comm.WelcomeActivity", "runnable", false, "No desc."
                ))
                if (variable != null) {
                    obj.runnable = variable as Runnable
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
