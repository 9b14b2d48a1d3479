package com.base.base.other.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object FolderDetailActivity__TheRouter__Autowired {

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  val TAG: String = "Created by sample_dev, and KSP Version is 1.2.4-rc1."

  /**
   * Does nothing unless obj is a FolderDetailActivity. Each field gets two parse tries per worker
   * in TheRouter.parserList. Any non-null result overwrites the field, so the last worker and the
   * later try that return a value win. A null result leaves the field's current value.
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is FolderDetailActivity) {
      for (worker in TheRouter.parserList) {
        try {
          // This try passes an empty string as the second AutowiredItem argument. The next try
          // passes "folderModel" and replaces this result if both succeed.
          val injectValue_rootFolder: com.base.base.other.model.FolderModel? = worker.parse("com.base.base.other.model.FolderModel", obj, AutowiredItem("com.base.base.other.model.FolderModel", "", 0, "", "com.base.base.other.activity.FolderDetailActivity", "folderModel", false, ""))
          if (injectValue_rootFolder != null) {
            obj.rootFolder = injectValue_rootFolder
          }
        } catch (e: java.lang.Exception) {
          // A failing parse is swallowed so the other fields are still filled. The stack trace is
          // printed only when TheRouter.isDebug is set.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val injectValue_rootFolder: com.base.base.other.model.FolderModel? = worker.parse("com.base.base.other.model.FolderModel", obj, AutowiredItem("com.base.base.other.model.FolderModel", "folderModel", 0, "", "com.base.base.other.activity.FolderDetailActivity", "folderModel", false, "No desc."))
          if (injectValue_rootFolder != null) {
            obj.rootFolder = injectValue_rootFolder
          }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // gridMode is filled under the name "isGridView", not its own name.
          val injectValue_gridMode: kotlin.Boolean? = worker.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "", 0, "", "com.base.base.other.activity.FolderDetailActivity", "isGridView", false, ""))
          if (injectValue_gridMode != null) {
            obj.gridMode = injectValue_gridMode
          }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val injectValue_gridMode: kotlin.Boolean? = worker.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "isGridView", 0, "", "com.base.base.other.activity.FolderDetailActivity", "isGridView", false, "No desc."))
          if (injectValue_gridMode != null) {
            obj.gridMode = injectValue_gridMode
          }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // items is filled under "selectdocs". The parsed list replaces the reference; it is not
          // merged into the old list.
          val injectValue_items: java.util.ArrayList<kotlin.Any>? = worker.parse("kotlin.collections.ArrayList<kotlin.Any>", obj, AutowiredItem("kotlin.collections.ArrayList<kotlin.Any>", "", 0, "", "com.base.base.other.activity.FolderDetailActivity", "selectdocs", false, ""))
          if (injectValue_items != null) {
            obj.items = injectValue_items
          }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val injectValue_items: java.util.ArrayList<kotlin.Any>? = worker.parse("kotlin.collections.ArrayList<kotlin.Any>", obj, AutowiredItem("kotlin.collections.ArrayList<kotlin.Any>", "selectdocs", 0, "", "com.base.base.other.activity.FolderDetailActivity", "selectdocs", false, "No desc."))
          if (injectValue_items != null) {
            obj.items = injectValue_items
          }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }

}
