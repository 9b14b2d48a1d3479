/*
 * Copies routed parameters into a PayActivity's closeCallback, goodsId, payType and remark fields.
 * For each parser in TheRouter.parserList it builds an AutowiredItem per attempt, asks the parser
 * for a value, and assigns any non-null result after casting it to the field's type. Each field is
 * tried twice: first with an empty second AutowiredItem argument, then with a named one plus "No
 * desc.". When both attempts return non-null, the named attempt's value stays. The names do not
 * always match the fields: "runnable" feeds closeCallback, and "mPayType" feeds payType.
 */
package com.base.common.aaui.activity.vip

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object PayActivity__TheRouter__Autowired {
  /**
   * Both strings are exposed as Java static fields, and autowiredInject never reads them.
   */
  @JvmStatic
  public val TAG: String = "Created by devuser, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  /**
   * Does nothing unless obj is a PayActivity. Every parser in TheRouter.parserList is tried in turn,
   * so a later parser's non-null result overwrites an earlier one.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is PayActivity) {
      val target: PayActivity = obj
      // The parser list is read once per call, so all eight attempts below run against the same
      // parser on each pass.
      val parsers = TheRouter.parserList
      parsers.forEach {
        // Every attempt assigns this before testing it, so a value from an earlier attempt never
        // leaks into a later field.
        var paramValue: Any?
        try {
          // If the parser returns something that is not a Runnable, the cast throws inside this
          // try, and closeCallback keeps its previous value.
          paramValue = it.parse<Any?>("java.lang.Runnable", target, AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "runnable", false, ""))
          if (paramValue != null) {
            target.closeCallback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          // Failures are silent unless TheRouter.isDebug is true. Each field has its own try, so
          // one failure does not skip the rest.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // This runs after the empty-name attempt for the same field, so its non-null result
          // replaces that one.
          paramValue = it.parse<Any?>("java.lang.Runnable", target, AutowiredItem("java.lang.Runnable", "runnable", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "runnable", false, "No desc."))
          if (paramValue != null) {
            target.closeCallback = paramValue as java.lang.Runnable
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The cast needs a boxed Long. For example, a parser returning the Int 5 makes the cast
          // throw, and goodsId is left unchanged.
          paramValue = it.parse<Any?>("kotlin.Long", target, AutowiredItem("kotlin.Long", "", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "goodsId", false, ""))
          if (paramValue != null) {
            target.goodsId = paramValue as kotlin.Long
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse<Any?>("kotlin.Long", target, AutowiredItem("kotlin.Long", "goodsId", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "goodsId", false, "No desc."))
          if (paramValue != null) {
            target.goodsId = paramValue as kotlin.Long
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The item names "mPayType", but the value is written to payType.
          paramValue = it.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "mPayType", false, ""))
          if (paramValue != null) {
            target.payType = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The remark attempt sits between the two payType attempts. Each field's named attempt
          // still runs after its empty-name attempt.
          paramValue = it.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "remark", false, ""))
          if (paramValue != null) {
            target.remark = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "mPayType", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "mPayType", false, "No desc."))
          if (paramValue != null) {
            target.payType = paramValue as kotlin.String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          paramValue = it.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "remark", 0, "", "com.base.common.aaui.activity.vip.PayActivity", "remark", false, "No desc."))
          if (paramValue != null) {
            target.remark = paramValue as kotlin.String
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
