/*
 * Fills AddFileActivity.folderId from routing parameters by asking each parser registered with
 * TheRouter for a Long. Each parser is tried twice, first with an empty key and then with the key
 * "folderId". A non-null result overwrites the field, so the last value found wins. Parse failures
 * are swallowed and their stack traces are printed only in debug mode.
 */
package com.base.base.other.activity.files

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AddFileActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any object that is not an AddFileActivity is left untouched.
    if (obj !is AddFileActivity) return
    for (parser in TheRouter.parserList) {
      try {
        (parser.parse<Any?>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "", 0, "", "com.base.base.other.activity.files.AddFileActivity", "folderId", false, ""))  as Long?)?.let { obj.folderId = it }
      } catch (e: Exception) {
        if (TheRouter.isDebug) e.printStackTrace()
      }
      try {
        (parser.parse<Any?>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "folderId", 0, "", "com.base.base.other.activity.files.AddFileActivity", "folderId", false, "No desc."))  as Long?)?.let { obj.folderId = it }
      } catch (e: Exception) {
        if (TheRouter.isDebug) e.printStackTrace()
      }
    }
  }
}
