/*
 * Copies the "folderId" route argument into an AddFileFromWxActivity by asking each parser in
 * TheRouter.parserList, in order, to parse it as a Long. Each parser is asked twice with different
 * AutowiredItem keys. A null result keeps the current value, so the last non-null result wins, and
 * the field stays at its default when nothing matches.
 */
package com.base.base.other.activity.files.wxfile

import com.therouter.TheRouter
import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

@Keep
object AddFileFromWxActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by devuser, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RegExpSimplifiable", "UNCHECKED_CAST")
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is AddFileFromWxActivity) {
            for (parser in TheRouter.parserList) {
                // A parser that throws is skipped instead of stopping injection, and its stack
                // trace is printed only when TheRouter.isDebug is set.
                try {
                            obj.folderId = (parser.parse<Any?>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "", 0, "", "com.base.base.other.activity.files.wxfile.AddFileFromWxActivity", "folderId", false, "")) as kotlin.Long?) ?: obj.folderId
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                            obj.folderId = (parser.parse<Any?>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "folderId", 0, "", "com.base.base.other.activity.files.wxfile.AddFileFromWxActivity", "folderId", false, "No desc.")) as kotlin.Long?) ?: obj.folderId
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }

}
