package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import router.Router
import app.worker.TaggedWorker

@Keep
public object PayActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by devuser, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  /**
   * Does nothing unless obj is a PayActivity. Every parser in Router.parserList is tried in turn,
   * so a later parser's non-null result overwrites an earlier one.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is PayActivity) {
      val target: PayActivity = obj
      val parsers = Router.parserList
      parsers.forEach {
        var paramValue: Any?
        try {
          // This lookup has an empty key. The keyed lookup below runs after it, so when both
          // return non-null, the keyed value is what closeCallback keeps.
          paramValue = it.parse("java.lang.Runnable", target, TaggedWorker("java.lang.Runnable", "", "com.base.common.aaui.activity.vip.PayActivity", "runnable", ""))
          if (paramValue != null) {
            target.closeCallback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("java.lang.Runnable", target, TaggedWorker("java.lang.Runnable", "runnable", "com.base.common.aaui.activity.vip.PayActivity", "runnable", "No desc."))
          if (paramValue != null) {
            target.closeCallback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("kotlin.Long", target, TaggedWorker("kotlin.Long", "", "com.base.common.aaui.activity.vip.PayActivity", "goodsId", ""))
          if (paramValue != null) {
            target.goodsId = paramValue as kotlin.Long
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("kotlin.Long", target, TaggedWorker("kotlin.Long", "goodsId", "com.base.common.aaui.activity.vip.PayActivity", "goodsId", "No desc."))
          if (paramValue != null) {
            target.goodsId = paramValue as kotlin.Long
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The key and name are "mPayType", but the value is written to payType. The keyed
          // "mPayType" lookup further down runs later and overrides this one.
          paramValue = it.parse("kotlin.String", target, TaggedWorker("kotlin.String", "", "com.base.common.aaui.activity.vip.PayActivity", "mPayType", ""))
          if (paramValue != null) {
            target.payType = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The keyed "remark" lookup further down runs after this one and wins when both give a
          // value.
          paramValue = it.parse("kotlin.String", target, TaggedWorker("kotlin.String", "", "com.base.common.aaui.activity.vip.PayActivity", "remark", ""))
          if (paramValue != null) {
            target.remark = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("kotlin.String", target, TaggedWorker("kotlin.String", "mPayType", "com.base.common.aaui.activity.vip.PayActivity", "mPayType", "No desc."))
          if (paramValue != null) {
            target.payType = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (Router.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse("kotlin.String", target, TaggedWorker("kotlin.String", "remark", "com.base.common.aaui.activity.vip.PayActivity", "remark", "No desc."))
          if (paramValue != null) {
            target.remark = paramValue as kotlin.String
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
