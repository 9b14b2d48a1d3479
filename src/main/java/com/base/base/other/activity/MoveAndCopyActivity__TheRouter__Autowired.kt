/*
 * Fills a MoveAndCopyActivity's fields from the values the copy and move listeners send under the
 * keys isGridView, type and selectdocs. For each parser in TheRouter.parserList, in list order, it
 * runs six lookups, two per key, and writes gridMode, actionType and selectedDocs. A lookup writes
 * its field only when the parser returns a non-null value, so the last non-null result across
 * parsers and lookups wins. A key that no parser resolves leaves its field at its initial value.
 * Each lookup has its own try, so one failing parse does not stop the others.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import java.util.ArrayList
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object MoveAndCopyActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    /**
     * Does nothing when obj is not a MoveAndCopyActivity or when no parsers are registered, and
     * the activity's fields should be read only after this has run.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is com.base.base.other.activity.MoveAndCopyActivity) {
            for (parser: AutowiredParser in TheRouter.parserList) {
                try {
                    val rawType = "kotlin.Boolean"
                    // This first isGridView item leaves its second argument and its description
                    // empty, while the next one fills them with the key name, so each parser is
                    // asked both ways.
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.Boolean",
                        "", 0, "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "isGridView", false,
                        ""
                    )
                    // A result of another type fails the Boolean? cast with ClassCastException,
                    // which the catch swallows, leaving gridMode unchanged.
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as Boolean?
                    if (value != null) {
                        // Example with two parsers: if the first yields true and the second yields
                        // false, gridMode ends false, but if the second yields null, it stays
                        // true.
                        obj.gridMode = value
                    }
                } catch (e: java.lang.Exception) {
                    // The exception is printed only when TheRouter.isDebug is set, and otherwise
                    // it is dropped.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val rawType = """kotlin.Boolean"""
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.Boolean",
                        "isGridView",
                        0,
                        "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "isGridView",
                        false,
                        """No desc."""
                    )
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as Boolean?
                    if (value != null) {
                        obj.gridMode = value
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val rawType = "kotlin.Int"
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.Int",
                        "", 0, "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "type", false,
                        ""
                    )
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as Int?
                    if (value != null) {
                        // The copy listener sends 0 and the move listener sends 1, so actionType
                        // tells the activity which of the two to do.
                        obj.actionType = value
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val rawType = """kotlin.Int"""
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.Int",
                        "type",
                        0,
                        "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "type",
                        false,
                        """No desc."""
                    )
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as Int?
                    if (value != null) {
                        obj.actionType = value
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val rawType = "kotlin.collections.ArrayList<kotlin.Any>"
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.collections.ArrayList<kotlin.Any>",
                        "", 0, "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "selectdocs", false,
                        ""
                    )
                    // This cast checks only that the value is an ArrayList and does not check its
                    // elements, so they are whatever the sender put in, which is DocumentModel
                    // items when the listeners send it.
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as ArrayList<Any>?
                    if (value != null) {
                        obj.selectedDocs = value
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the second selectdocs lookup, and a non-null list here replaces the one
                // the first lookup found.
                try {
                    val rawType = """kotlin.collections.ArrayList<kotlin.Any>"""
                    val tagged: AutowiredItem = AutowiredItem(
                        "kotlin.collections.ArrayList<kotlin.Any>",
                        "selectdocs",
                        0,
                        "",
                        "com.base.base.other.activity.MoveAndCopyActivity",
                        "selectdocs",
                        false,
                        """No desc."""
                    )
                    val value = parser.parse<Any?>(
                        rawType,
                        obj,
                        tagged
                    ) as ArrayList<Any>?
                    if (value != null) {
                        obj.selectedDocs = value
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
