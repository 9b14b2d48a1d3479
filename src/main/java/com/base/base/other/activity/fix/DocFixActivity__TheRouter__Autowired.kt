package com.base.base.other.activity.fix

import router.Router
import app.worker.TaggedWorker
import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this object.
 */
@Keep
object DocFixActivity__TheRouter__Autowired{
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is $THEROUTER_APT_VERSION."


    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun autowiredInject(obj: Any) {

        if (obj is com.base.base.other.activity.fix.DocFixActivity) {
            // Annotated fields of {com.base.base.other.activity.fix.DocFixActivity}.
            for (parser in Router.getParserList()) {
                try {
                    // Each field is looked up twice: first with an empty key, then under its own
                    // name. The named lookup runs second, so it wins when both return a value.
                    val result = parser.parse(
                        "kotlin.Boolean",
                        obj,
                        TaggedWorker(
                            "kotlin.Boolean",
                            "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "isFinishClean",
                            ""
                        )
                    ) as Boolean?
                    if (result != null) {
                        // A null result leaves the field at its default or earlier value.
                        obj.isFinishClean = result
                    }
                } catch (e: Exception) {
                    // A failure, including a result of the wrong type failing the cast, leaves the
                    // field unchanged. The stack trace is printed only when Router.isDebug() is
                    // true.
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse(
                        "kotlin.Boolean",
                        obj,
                        TaggedWorker(
                            "kotlin.Boolean",
                            "isFinishClean",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "isFinishClean",
                            "No desc."
                        )
                    ) as Boolean?
                    if (result != null) {
                        obj.isFinishClean = result
                    }
                } catch (e: Exception) {
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }


                try {
                    // startPosition is nullable, but only non-null results are written, so
                    // injection never sets it back to null.
                    val result = parser.parse(
                        "kotlin.Int",
                        obj,
                        TaggedWorker(
                            "kotlin.Int",
                            "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "startPosition",
                            ""
                        )
                    ) as Int?
                    if (result != null) {
                        obj.startPosition = result
                    }
                } catch (e: Exception) {
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse(
                        "kotlin.Int",
                        obj,
                        TaggedWorker(
                            "kotlin.Int",
                            "startPosition",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "startPosition",
                            "No desc."
                        )
                    ) as Int?
                    if (result != null) {
                        obj.startPosition = result
                    }
                } catch (e: Exception) {
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse(
                        "kotlin.Long",
                        obj,
                        TaggedWorker(
                            "kotlin.Long",
                            "",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "folderId",
                            ""
                        )
                    ) as Long?
                    if (result != null) {
                        obj::class.java
                    }
                } catch (e: Exception) {
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }


                try {
                    val result = parser.parse(
                        "kotlin.Long",
                        obj,
                        TaggedWorker(
                            "kotlin.Long",
                            "folderId",
                            "com.base.base.other.activity.fix.DocFixActivity",
                            "folderId",
                            "No desc."
                        )
                    ) as Long?
                    if (result != null) {
                        obj::class.java
                    }
                } catch (e: Exception) {
                    if (Router.isDebug()) {
                        e.printStackTrace()
                    }
                }
            }

        }

    }


}
