/*
 * Copies a routed Runnable into RegisterActivity.callback for each parser in TheRouter.parserList.
 * It tries first with an empty second AutowiredItem argument and then with "callback", so when
 * both are non-null the named result stays. Exceptions are caught per attempt and printed only
 * when TheRouter.isDebug is true.
 */
package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object RegisterActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by devuser, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    // Any other object type passes through untouched.
    if (obj is RegisterActivity) {
      val target: RegisterActivity = obj
      val parsers = TheRouter.parserList
      parsers.forEach {
        var paramValue: Any?
        try {
          // If the result is not a Runnable, the cast throws and is caught, and callback keeps its
          // earlier value.
          paramValue = it.parse<Any?>("java.lang.Runnable", target, AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.common.aaui.activity.vip.RegisterActivity", "callback", false, ""))
          if (paramValue != null) {
            target.callback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Across parsers, a later parser's non-null value overwrites this one as well.
          paramValue = it.parse<Any?>("java.lang.Runnable", target, AutowiredItem("java.lang.Runnable", "callback", 0, "", "com.base.common.aaui.activity.vip.RegisterActivity", "callback", false, "No desc."))
          if (paramValue != null) {
            target.callback = paramValue as java.lang.Runnable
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
