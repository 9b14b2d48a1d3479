/*
 * Fills an ImageMoveCopyActivity's callback, isMove and images fields from values that TheRouter's
 * parsers can supply. For each parser in order, every field is tried first with an empty key and
 * then with a key equal to its name. Any non-null result replaces the current value, so later
 * tries and later parsers override earlier ones. An exception on one field is caught, printed only
 * in debug mode and otherwise dropped, which leaves that field as it was.
 */
package com.base.base.other.activity.files

import androidx.annotation.Keep
import com.base.base.other.model.ImageModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object ImageMoveCopyActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Objects of any other type return at once without reaching any parser.
        if (obj !is ImageMoveCopyActivity) return

        for (parser in TheRouter.parserList) {
            try {
                // The Runnable found here becomes what the activity runs on back and after a
                // document is chosen.
                val value1 = parser.parse<Runnable>("java.lang.Runnable", obj,
                        AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "callback", false, ""))
                if (value1 != null) {
                    obj.callback = value1
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value1 = parser.parse<Runnable>("java.lang.Runnable", obj,
                        AutowiredItem("java.lang.Runnable", "callback", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "callback", false, "No desc."))
                if (value1 != null) {
                    obj.callback = value1
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value2 = parser.parse<Boolean>("kotlin.Boolean", obj,
                        AutowiredItem("kotlin.Boolean", "", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "isMove", false, ""))
                // isMove keeps its default of false unless a parser returns a Boolean, so a
                // missing value means copy, not move.
                if (value2 != null) {
                    obj.isMove = value2
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value2 = parser.parse<Boolean>("kotlin.Boolean", obj,
                        AutowiredItem("kotlin.Boolean", "isMove", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "isMove", false, "No desc."))
                if (value2 != null) {
                    obj.isMove = value2
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // The type is named in its Kotlin generic form. A null result leaves images null,
                // and the activity's non-null assertion on a tap would then throw.
                val value3 = parser.parse<ArrayList<ImageModel>>("kotlin.collections.ArrayList<com.base.base.other.model.ImageModel>", obj,
                        AutowiredItem("kotlin.collections.ArrayList<com.base.base.other.model.ImageModel>", "", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "images", false, ""))
                if (value3 != null) {
                    obj.images = value3
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value3 = parser.parse<ArrayList<ImageModel>>("kotlin.collections.ArrayList<com.base.base.other.model.ImageModel>", obj,
                        AutowiredItem("kotlin.collections.ArrayList<com.base.base.other.model.ImageModel>", "images", 0, "", "com.base.base.other.activity.files.ImageMoveCopyActivity", "images", false, "No desc."))
                // The named-key try runs last in each pass, so its list wins over the empty-key
                // one when both exist.
                if (value3 != null) {
                    obj.images = value3
                }
            } catch(e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
