/*
 * Sets a SignDetailActivity's docModel from routing data and ignores any other object. Every
 * parser in TheRouter.parserList is tried, first with an empty key and then with "docModel". A
 * non-null result overwrites the field and a null one leaves it unchanged, so the last non-null
 * answer is kept. Exceptions are swallowed and printed only in debug mode.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object SignDetailActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SignDetailActivity) {
      val activity = obj
      TheRouter.parserList.forEach {
        try {
          val model = it.parse<Any?>("com.base.base.other.model.DocumentModel", activity, AutowiredItem("com.base.base.other.model.DocumentModel", "", 0, "", "com.base.base.other.activity.SignDetailActivity", "docModel", false, "")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Running after the empty-key lookup lets the named extra take precedence whenever it
        // parses to a non-null model.
        try {
          val model = it.parse<Any?>("com.base.base.other.model.DocumentModel", activity, AutowiredItem("com.base.base.other.model.DocumentModel", "docModel", 0, "", "com.base.base.other.activity.SignDetailActivity", "docModel", false, "No desc.")) as DocumentModel?
          if (model != null) {
            activity.docModel = model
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
