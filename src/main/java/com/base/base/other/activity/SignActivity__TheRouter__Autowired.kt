/*
 * Fills a SignActivity's documentModel from routing data. Given any other object, autowiredInject
 * does nothing. Otherwise every parser in TheRouter.parserList is asked for a DocumentModel twice,
 * first with an empty key and then with the key "docModel". Each non-null result overwrites the
 * field, so the last non-null answer wins. The folderId lookups only cast what they parse to Long
 * and store nothing. Parse or cast failures are caught, and their stack traces are printed only
 * when TheRouter.isDebug is set.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object SignActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SignActivity) {
      val activity = obj
      TheRouter.parserList.forEach {
        try {
          // This empty-key lookup runs before the "docModel" lookup, so a non-null result from the
          // keyed lookup replaces it.
          val model = it.parse<Any?>("com.base.base.other.model.DocumentModel", activity, AutowiredItem("com.base.base.other.model.DocumentModel", "", 0, "", "com.base.base.other.activity.SignActivity", "docModel", false, "")) as DocumentModel?
          if (model != null) {
            activity.documentModel = model
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val model = it.parse<Any?>("com.base.base.other.model.DocumentModel", activity, AutowiredItem("com.base.base.other.model.DocumentModel", "docModel", 0, "", "com.base.base.other.activity.SignActivity", "docModel", false, "No desc.")) as DocumentModel?
          if (model != null) {
            activity.documentModel = model
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // If a parser returns something other than a Long, the cast throws, and the catch below
          // absorbs the error.
          it.parse<Any?>("kotlin.Long", activity, AutowiredItem("kotlin.Long", "", 0, "", "com.base.base.other.activity.SignActivity", "folderId", false, "")) as Long?
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<Any?>("kotlin.Long", activity, AutowiredItem("kotlin.Long", "folderId", 0, "", "com.base.base.other.activity.SignActivity", "folderId", false, "No desc.")) as Long?
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
