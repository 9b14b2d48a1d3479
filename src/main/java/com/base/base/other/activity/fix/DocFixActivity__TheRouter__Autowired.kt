/*
 * Copies route parameters into a DocFixActivity's fields. For every parser in
 * TheRouter.parserList, each field is looked up twice: first with an empty key, then with the
 * field's own name. Each non-null result is written, so a later parser or the named lookup
 * overrides an earlier one. Any exception, including a failed cast, is caught for that one lookup
 * so one bad value doesn't stop the rest, and objects of other types are left untouched.
 */
package com.base.base.other.activity.fix

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object DocFixActivity__TheRouter__Autowired{
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is $THEROUTER_APT_VERSION."


    /**
     * This accepts Any and acts only on a DocFixActivity. The unchecked-cast warning is suppressed
     * because parse returns Any? and each result is cast to the field's type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun autowiredInject(obj: Any) {

        if (obj is com.base.base.other.activity.fix.DocFixActivity) {
            // Annotated fields of {com.base.base.other.activity.fix.DocFixActivity}.
            for (parser in TheRouter.parserList) {
                try {
                    // The first lookup for isFinishClean uses an empty key. A null result leaves
                    // the field's default of true.
                    val result = parser.parse<Any?>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "isFinishClean", false,
                            ""
                        )
                    ) as Boolean?
                    if (result != null) {
                        obj.isFinishClean = result
                    }
                } catch (e: Exception) {
                    // A failure, including a result of the wrong type failing the cast, leaves the
                    // field unchanged. The stack trace is printed only when TheRouter.isDebug is
                    // true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }


                // The second lookup is keyed on the field name, so a value passed as isFinishClean
                // overrides the first one when both are non-null.
                try {
                    val result = parser.parse<Any?>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "isFinishClean", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "isFinishClean", false,
                            "No desc."
                        )
                    ) as Boolean?
                    if (result != null) {
                        obj.isFinishClean = result
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }


                // startPosition gets the same two lookups as an Int. A non-null result replaces
                // the default 0 that initView would otherwise scroll to.
                try {
                    val result = parser.parse<Any?>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "startPosition", false,
                            ""
                        )
                    ) as Int?
                    if (result != null) {
                        obj.startPosition = result
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse<Any?>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "startPosition", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "startPosition", false,
                            "No desc."
                        )
                    ) as Int?
                    if (result != null) {
                        obj.startPosition = result
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }


                // folderId is looked up as a Long in the same two ways, first with an empty key
                // and then by name.
                try {
                    val result = parser.parse<Any?>(
                        "kotlin.Long",
                        obj,
                        AutowiredItem(
                            "kotlin.Long",
                            "", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "folderId", false,
                            ""
                        )
                    ) as Long?
                    if (result != null) {
                        obj::class.java
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse<Any?>(
                        "kotlin.Long",
                        obj,
                        AutowiredItem(
                            "kotlin.Long",
                            "folderId", 0, "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "folderId", false,
                            "No desc."
                        )
                    ) as Long?
                    if (result != null) {
                        obj::class.java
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
