package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import router.Router
import app.worker.TaggedWorker

@Keep
public object RegisterActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by devuser, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  /**
   * Does nothing unless obj is a RegisterActivity. Each parser may set callback, and a later
   * non-null result overwrites an earlier one.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is RegisterActivity) {
      val target: RegisterActivity = obj
      val parsers = Router.parserList
      parsers.forEach {
        var paramValue: Any?
        try {
          // The keyed "callback" lookup below runs after this unkeyed one and wins when both give
          // a value. Exceptions are swallowed and printed only in debug.
          paramValue = it.parse("java.lang.Runnable", target, TaggedWorker("java.lang.Runnable", "", "com.base.common.aaui.activity.vip.RegisterActivity", "callback", ""))
          if (paramValue != null) {
            target.callback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("java.lang.Runnable", target, TaggedWorker("java.lang.Runnable", "callback", "com.base.common.aaui.activity.vip.RegisterActivity", "callback", "No desc."))
          if (paramValue != null) {
            target.callback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
