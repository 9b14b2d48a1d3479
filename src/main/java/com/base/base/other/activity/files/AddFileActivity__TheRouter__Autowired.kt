package com.base.base.other.activity.files

import androidx.annotation.Keep

@Keep
object AddFileActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Objects of other types are ignored.
    if (obj !is AddFileActivity) return
    // Each parser runs both lookups, and a later non-null value overwrites folderId; exceptions
    // are swallowed, so folderId stays 0 when nothing matches.
    for (parser in A3.i_2.parserList) {
      try {
        (parser.a("kotlin.Long", obj, E3.c_2("kotlin.Long", "", "com.base.base.other.activity.files.AddFileActivity", "folderId", ""))  as Long?)?.let { obj.folderId = it }
      } catch (e: Exception) {
        if (A3.i_2.isDebug) e.printStackTrace()
      }
      try {
        (parser.a("kotlin.Long", obj, E3.c_2("kotlin.Long", "folderId", "com.base.base.other.activity.files.AddFileActivity", "folderId", "No desc."))  as Long?)?.let { obj.folderId = it }
      } catch (e: Exception) {
        if (A3.i_2.isDebug) e.printStackTrace()
      }
    }
  }
}
