/*
 * Fills the docModel and destroyCallback properties of an ImagePreViewActivity from its route
 * parameters and ignores any other object. Each parser in TheRouter.parserList is asked for each
 * field twice, first with an empty key and then with the named key. Any non-null result overwrites
 * the property, so the last parser and attempt that returns a value wins. A failed parse is caught
 * so the remaining attempts still run, and its stack trace is printed only in debug mode.
 */
package com.base.base.other.activity.files

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ImagePreViewActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by router_dev, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is com.base.base.other.activity.files.ImagePreViewActivity) return
        val t = obj
        // A property that no parser resolves keeps the value it already had.
        for (parser in TheRouter.parserList) {
            try {
                var value: DocumentModel? = null
                value = parser.parse<Any?>("com.base.base.other.model.DocumentModel", t, AutowiredItem("com.base.base.other.model.DocumentModel", "", 0, "", "com.base.base.other.activity.files.ImagePreViewActivity", "docModel", false, "")) as DocumentModel?
                if (value != null) t.docModel = value
            } catch (th: Exception) {
                if (TheRouter.isDebug) th.printStackTrace()
            }
            try {
                var value: DocumentModel? = null
                value = parser.parse<Any?>("com.base.base.other.model.DocumentModel", t, AutowiredItem("com.base.base.other.model.DocumentModel", "docModel", 0, "", "com.base.base.other.activity.files.ImagePreViewActivity", "docModel", false, "No desc.")) as DocumentModel?
                if (value != null) t.docModel = value
            } catch (th: Exception) {
                if (TheRouter.isDebug) th.printStackTrace()
            }
            // The "callBack" parameter is stored in destroyCallback; the activity has no property
            // of that name.
            try {
                var value: Runnable? = null
                value = parser.parse<Any?>("java.lang.Runnable", t, AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.base.other.activity.files.ImagePreViewActivity", "callBack", false, "")) as Runnable?
                if (value != null) t.destroyCallback = value
            } catch (th: Exception) {
                if (TheRouter.isDebug) th.printStackTrace()
            }
            try {
                var value: Runnable? = null
                value = parser.parse<Any?>("java.lang.Runnable", t, AutowiredItem("java.lang.Runnable", "callBack", 0, "", "com.base.base.other.activity.files.ImagePreViewActivity", "callBack", false, "No desc.")) as Runnable?
                if (value != null) t.destroyCallback = value
            } catch (th: Exception) {
                if (TheRouter.isDebug) th.printStackTrace()
            }
        }
    }
}
