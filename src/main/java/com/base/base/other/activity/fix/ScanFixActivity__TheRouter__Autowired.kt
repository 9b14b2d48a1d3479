/*
 * Fills a ScanFixActivity's callBack, cleanOnExit, pendingPosition and folderId from routed
 * parameters by asking each parser registered with TheRouter. For each parser the four fields are
 * read in a fixed order, each in its own try block, so a failing or mistyped lookup skips only
 * that one read. A null result leaves the field untouched, which keeps whatever value the activity
 * already held. Because every later non-null read assigns again, the named lookup beats the
 * unnamed one, and a later parser in the list beats an earlier one.
 */
package com.base.base.other.activity.fix

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.base.base.other.model.ScanCallBack

@Keep
public object ScanFixActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  /**
   * Fills the routed parameters of a [ScanFixActivity]; every field is looked up
   * once without and once with its parameter name.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object type is ignored without error.
    if (obj is ScanFixActivity) {
      // Parsers are tried in list order; an empty list leaves every field as it was.
      for (parser in TheRouter.parserList) {
        try {
          // The cast to ScanCallBack? throws on a value of another type, and that exception is
          // caught below like a parse failure.
          val result = parser.parse<Any?>(
            "com.base.base.other.model.ScanCallBack", obj, AutowiredItem(
          "com.base.base.other.model.ScanCallBack",
          "",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "callback",
          false,
          "",
        )) as ScanCallBack?
          if (result != null) {
            obj.callBack = result
          }
        } catch (e: Exception) {
          // Failures are printed only in debug mode and are otherwise dropped silently.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val result = parser.parse<Any?>(
            "com.base.base.other.model.ScanCallBack", obj, AutowiredItem(
          "com.base.base.other.model.ScanCallBack",
          "callback",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "callback",
          false,
          "No desc.",
        )) as ScanCallBack?
          if (result != null) {
            obj.callBack = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The key isFinishClean is read into cleanOnExit, not into a field of that name.
        try {
          val result = parser.parse<Any?>(
            "kotlin.Boolean", obj, AutowiredItem(
          "kotlin.Boolean",
          "",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "isFinishClean",
          false,
          "",
        )) as Boolean?
          if (result != null) {
            // Any Boolean result, false included, overwrites cleanOnExit; only null keeps the old
            // value.
            obj.cleanOnExit = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val result = parser.parse<Any?>(
            "kotlin.Boolean", obj, AutowiredItem(
          "kotlin.Boolean",
          "isFinishClean",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "isFinishClean",
          false,
          "No desc.",
        )) as Boolean?
          if (result != null) {
            obj.cleanOnExit = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Reads startPosition; the result is stored in pendingPosition.
        try {
          val result = parser.parse<Any?>(
            "kotlin.Int", obj, AutowiredItem(
          "kotlin.Int",
          "",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "startPosition",
          false,
          "",
        )) as Int?
          if (result != null) {
            obj.pendingPosition = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val result = parser.parse<Any?>(
            "kotlin.Int", obj, AutowiredItem(
          "kotlin.Int",
          "startPosition",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "startPosition",
          false,
          "No desc.",
        )) as Int?
          if (result != null) {
            obj.pendingPosition = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // folderId is cast as Long, so a value of another boxed type such as Int fails the cast
        // and the field keeps its value.
        try {
          val result = parser.parse<Any?>(
            "kotlin.Long", obj, AutowiredItem(
          "kotlin.Long",
          "",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "folderId",
          false,
          "",
        )) as Long?
          if (result != null) {
            // Example: if the unnamed read gives 5 and the named read from the same parser gives
            // 7, folderId ends as 7.
            obj.folderId = result
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val result = parser.parse<Any?>(
            "kotlin.Long", obj, AutowiredItem(
          "kotlin.Long",
          "folderId",
          0,
          "",
          "com.base.base.other.activity.fix.ScanFixActivity",
          "folderId",
          false,
          "No desc.",
        )) as Long?
          if (result != null) {
            obj.folderId = result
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
