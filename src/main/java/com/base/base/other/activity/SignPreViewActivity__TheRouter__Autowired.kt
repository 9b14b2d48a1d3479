package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel

@Keep
public object SignPreViewActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Other types are ignored.
    if (obj is SignPreViewActivity) {
      val activity = obj
      // Parsers run in list order, and a later non-null model overwrites an earlier one.
      A3.i_2.getParserList().forEach {
        // Exceptions are swallowed so the remaining lookups still run, and they print only in
        // debug.
        try {
          val model = it.a("com.base.base.other.model.DocumentModel", activity, E3.c_2("com.base.base.other.model.DocumentModel", "", "com.base.base.other.activity.SignPreViewActivity", "docModel", "")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
          }
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          val model = it.a("com.base.base.other.model.DocumentModel", activity, E3.c_2("com.base.base.other.model.DocumentModel", "docModel", "com.base.base.other.activity.SignPreViewActivity", "docModel", "No desc.")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
          }
        } catch (e: Exception) {
          if (A3.i_2.isDebug()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
