package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel

@Keep
public object SignActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other type is ignored, so passing the wrong object does nothing.
    if (obj is SignActivity) {
      val activity = obj
      // Every parser is tried in list order, and a later non-null result overwrites an earlier
      // one.
      A3.i_2.getParserList().forEach {
        // Each lookup has its own try, so one failure never skips the next; failures print only in
        // debug.
        try {
          val model = it.a("com.base.base.other.model.DocumentModel", activity, E3.c_2("com.base.base.other.model.DocumentModel", "", "com.base.base.other.activity.SignActivity", "docModel", "")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
          }
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          // This lookup runs after the one above, so its non-null result takes precedence.
          val model = it.a("com.base.base.other.model.DocumentModel", activity, E3.c_2("com.base.base.other.model.DocumentModel", "docModel", "com.base.base.other.activity.SignActivity", "docModel", "No desc.")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
          }
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          it.a("kotlin.Long", activity, E3.c_2("kotlin.Long", "", "com.base.base.other.activity.SignActivity", "folderId", "")) as Long?
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          it.a("kotlin.Long", activity, E3.c_2("kotlin.Long", "folderId", "com.base.base.other.activity.SignActivity", "folderId", "No desc.")) as Long?
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
