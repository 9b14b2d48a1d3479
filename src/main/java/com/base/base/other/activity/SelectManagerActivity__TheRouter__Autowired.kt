/*
 * Copies routed values into a SelectManagerActivity's callBack, selectDoc, fromHome, isGridView,
 * offsetY and scrollY. autowiredInject asks every parser in TheRouter.parserList for each field
 * twice, first with an empty key, then with the field name as key, and assigns any non-null result
 * of the expected type. Assignments overwrite, so the last successful parse wins and an unsupplied
 * field keeps its default. Each attempt has its own try block, so one failure does not stop the
 * rest.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
object SelectManagerActivity__TheRouter__Autowired {
    /**
     * Informational constants; autowiredInject does not read them.
     */
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    /**
     * Accepts Any; anything other than a SelectManagerActivity returns at once.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is SelectManagerActivity) {
            return
        }
        val thiz = obj
        // Parsers run in list order, so a later parser's value replaces an earlier one; an empty
        // list leaves every field untouched.
        for (parser in TheRouter.parserList) {
            try {
                // The as? cast turns a value of the wrong type into null, which leaves the field
                // as it was.
                val callBack = parser.parse<Any?>("com.base.base.other.activity.OnActivityCallBack", thiz, AutowiredItem("com.base.base.other.activity.OnActivityCallBack", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "callBack", false, "")) as? OnActivityCallBack
                if (callBack != null) { (thiz).callBack = callBack }
            } catch(e: Exception) {
                // Exceptions are swallowed; the stack trace prints only in debug mode.
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                // The field-name key runs second and overrides the empty-key result when it yields
                // a value.
                val callBack = parser.parse<Any?>("com.base.base.other.activity.OnActivityCallBack", thiz, AutowiredItem("com.base.base.other.activity.OnActivityCallBack", "callBack", 0, "", "com.base.base.other.activity.SelectManagerActivity", "callBack", false, "No desc.")) as? OnActivityCallBack
                if (callBack != null) { (thiz).callBack = callBack }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                // If no parser supplies it, selectDoc stays null and the activity loads by
                // fromHome alone.
                val selectDoc = parser.parse<Any?>("com.base.base.other.model.DocumentModel", thiz, AutowiredItem("com.base.base.other.model.DocumentModel", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "selectDoc", false, "")) as? DocumentModel
                if (selectDoc != null) { (thiz).selectDoc = selectDoc }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val selectDoc = parser.parse<Any?>("com.base.base.other.model.DocumentModel", thiz, AutowiredItem("com.base.base.other.model.DocumentModel", "selectDoc", 0, "", "com.base.base.other.activity.SelectManagerActivity", "selectDoc", false, "No desc.")) as? DocumentModel
                if (selectDoc != null) { (thiz).selectDoc = selectDoc }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                // Only Boolean results are taken; a parser returning the string "true" is rejected
                // by the cast and fromHome stays false.
                val fromHome = parser.parse<Any?>("kotlin.Boolean", thiz, AutowiredItem("kotlin.Boolean", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "fromHome", false, "")) as? kotlin.Boolean
                if (fromHome != null) { (thiz).fromHome = fromHome }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                // Set here before initView reads it, so grid mode takes effect.
                val isGridView = parser.parse<Any?>("kotlin.Boolean", thiz, AutowiredItem("kotlin.Boolean", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "isGridView", false, "")) as? kotlin.Boolean
                if (isGridView != null) { (thiz).isGridView = isGridView }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val fromHome = parser.parse<Any?>("kotlin.Boolean", thiz, AutowiredItem("kotlin.Boolean", "fromHome", 0, "", "com.base.base.other.activity.SelectManagerActivity", "fromHome", false, "No desc.")) as? kotlin.Boolean
                if (fromHome != null) { (thiz).fromHome = fromHome }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val isGridView = parser.parse<Any?>("kotlin.Boolean", thiz, AutowiredItem("kotlin.Boolean", "isGridView", 0, "", "com.base.base.other.activity.SelectManagerActivity", "isGridView", false, "No desc.")) as? kotlin.Boolean
                if (isGridView != null) { (thiz).isGridView = isGridView }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                // Int fields follow the same empty-key then field-name order, keeping the last
                // non-null value.
                val offsetY = parser.parse<Any?>("kotlin.Int", thiz, AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "offsetY", false, "")) as? kotlin.Int
                if (offsetY != null) { (thiz).offsetY = offsetY }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val scrollY = parser.parse<Any?>("kotlin.Int", thiz, AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.SelectManagerActivity", "scrollY", false, "")) as? kotlin.Int
                if (scrollY != null) { (thiz).scrollY = scrollY }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val offsetY = parser.parse<Any?>("kotlin.Int", thiz, AutowiredItem("kotlin.Int", "offsetY", 0, "", "com.base.base.other.activity.SelectManagerActivity", "offsetY", false, "No desc.")) as? kotlin.Int
                if (offsetY != null) { (thiz).offsetY = offsetY }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
            try {
                val scrollY = parser.parse<Any?>("kotlin.Int", thiz, AutowiredItem("kotlin.Int", "scrollY", 0, "", "com.base.base.other.activity.SelectManagerActivity", "scrollY", false, "No desc.")) as? kotlin.Int
                if (scrollY != null) { (thiz).scrollY = scrollY }
            } catch(e: Exception) {
                if (TheRouter.isDebug) { e.printStackTrace() }
            }
        }
    }
}
