/*
 * Copies values carried into an ImageEditActivity onto its fields by asking each parser in
 * TheRouter.parserList for them. Each of the four fields is tried twice per parser, once with an
 * empty key and once with a named key. Every non-null result overwrites what was there, so the
 * later attempt and the later parser win. Failures are swallowed field by field, so one bad value
 * still lets the rest be filled, and a field nobody supplies keeps the value the activity already
 * had.
 */
package com.base.base.other.activity.files

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Kept by code shrinkers so this object is neither removed nor renamed.
 */
@Keep
public object ImageEditActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Any other object passed in is ignored, so a call with the wrong type does nothing
        // instead of failing on a cast.
        if (obj !is ImageEditActivity) return

        // Parsers are walked in list order; when two parsers both return a value for a field, the
        // second one's value is what remains.
        for (parser in TheRouter.parserList) {
            // The key "callback" is stored into scrollCallback, not into a field of that name.
            try {
                val value1 = parser.parse<ImagePreViewActivity.OnCallBack>("com.base.base.other.activity.files.ImagePreViewActivity.OnCallBack", obj,
                        AutowiredItem("com.base.base.other.activity.files.ImagePreViewActivity.OnCallBack", "", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "callback", false, ""))
                if (value1 != null) {
                    obj.scrollCallback = value1
                }
            } catch(e: Exception) {
                // Errors are printed only when TheRouter.isDebug is set and are then dropped, so
                // otherwise a parse failure shows only as a field left unchanged.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // This second attempt at the same field uses the explicit key "callback"; if both
            // attempts yield values, this one replaces the first.
            try {
                val value1 = parser.parse<ImagePreViewActivity.OnCallBack>("com.base.base.other.activity.files.ImagePreViewActivity.OnCallBack", obj,
                        AutowiredItem("com.base.base.other.activity.files.ImagePreViewActivity.OnCallBack", "callback", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "callback", false, "No desc."))
                if (value1 != null) {
                    obj.scrollCallback = value1
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // The "docModel" value becomes documentModel; a null result keeps whatever document
            // the activity already holds.
            try {
                val value2 = parser.parse<DocumentModel>("com.base.base.other.model.DocumentModel", obj,
                        AutowiredItem("com.base.base.other.model.DocumentModel", "", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "docModel", false, ""))
                if (value2 != null) {
                    obj.documentModel = value2
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value2 = parser.parse<DocumentModel>("com.base.base.other.model.DocumentModel", obj,
                        AutowiredItem("com.base.base.other.model.DocumentModel", "docModel", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "docModel", false, "No desc."))
                if (value2 != null) {
                    obj.documentModel = value2
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // Key "offsetY" feeds offset and key "scrollY" feeds position; the empty-key tries for
            // both run before the named-key tries, so the named ones have the last word.
            try {
                val value3 = parser.parse<Int>("kotlin.Int", obj,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "offsetY", false, ""))
                if (value3 != null) {
                    obj.offset = value3
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value4 = parser.parse<Int>("kotlin.Int", obj,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "scrollY", false, ""))
                if (value4 != null) {
                    obj.position = value4
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value3 = parser.parse<Int>("kotlin.Int", obj,
                        AutowiredItem("kotlin.Int", "offsetY", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "offsetY", false, "No desc."))
                if (value3 != null) {
                    obj.offset = value3
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This is the last write to position in each pass: if one parser returns 5 here
                // and a later parser returns 8, position ends at 8.
                val value4 = parser.parse<Int>("kotlin.Int", obj,
                        AutowiredItem("kotlin.Int", "scrollY", 0, "", "com.base.base.other.activity.files.ImageEditActivity", "scrollY", false, "No desc."))
                if (value4 != null) {
                    obj.position = value4
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
