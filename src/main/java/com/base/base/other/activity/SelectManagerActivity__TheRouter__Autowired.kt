package com.base.base.other.activity

import androidx.annotation.Keep
import com.base.base.other.model.DocumentModel

@Keep
object SelectManagerActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is SelectManagerActivity) {
            return
        }
        val thiz = obj
        // Every parser is asked for every field. A later successful lookup overwrites an earlier
        // one, so the last parser in the list that yields a value wins.
        for (parser in A3.i_2.getParserList()) {
            try {
                // Each field is looked up twice: first with an empty key, then with the field's
                // own name as key. When both resolve, the named-key value is the one kept.
                val callBack = parser.a("com.base.base.other.activity.OnActivityCallBack", thiz, E3.c_2("com.base.base.other.activity.OnActivityCallBack", "", "com.base.base.other.activity.SelectManagerActivity", "callBack", "")) as? OnActivityCallBack
                // A null result, or a value of the wrong type, which becomes null through as?,
                // leaves the field at its current value.
                if (callBack != null) { (thiz).callBack = callBack }
            } catch(e: Exception) {
                // Lookup failures are swallowed so that one bad field does not stop the others.
                // The stack trace is printed only in debug.
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val callBack = parser.a("com.base.base.other.activity.OnActivityCallBack", thiz, E3.c_2("com.base.base.other.activity.OnActivityCallBack", "callBack", "com.base.base.other.activity.SelectManagerActivity", "callBack", "No desc.")) as? OnActivityCallBack
                if (callBack != null) { (thiz).callBack = callBack }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val selectDoc = parser.a("com.base.base.other.model.DocumentModel", thiz, E3.c_2("com.base.base.other.model.DocumentModel", "", "com.base.base.other.activity.SelectManagerActivity", "selectDoc", "")) as? DocumentModel
                if (selectDoc != null) { (thiz).selectDoc = selectDoc }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val selectDoc = parser.a("com.base.base.other.model.DocumentModel", thiz, E3.c_2("com.base.base.other.model.DocumentModel", "selectDoc", "com.base.base.other.activity.SelectManagerActivity", "selectDoc", "No desc.")) as? DocumentModel
                if (selectDoc != null) { (thiz).selectDoc = selectDoc }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                // The order of the Boolean and Int groups differs from the field order, but
                // because each key pair still runs empty key first, the result is the same.
                val fromHome = parser.a("kotlin.Boolean", thiz, E3.c_2("kotlin.Boolean", "", "com.base.base.other.activity.SelectManagerActivity", "fromHome", "")) as? kotlin.Boolean
                if (fromHome != null) { (thiz).fromHome = fromHome }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val isGridView = parser.a("kotlin.Boolean", thiz, E3.c_2("kotlin.Boolean", "", "com.base.base.other.activity.SelectManagerActivity", "isGridView", "")) as? kotlin.Boolean
                if (isGridView != null) { (thiz).isGridView = isGridView }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val fromHome = parser.a("kotlin.Boolean", thiz, E3.c_2("kotlin.Boolean", "fromHome", "com.base.base.other.activity.SelectManagerActivity", "fromHome", "No desc.")) as? kotlin.Boolean
                if (fromHome != null) { (thiz).fromHome = fromHome }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val isGridView = parser.a("kotlin.Boolean", thiz, E3.c_2("kotlin.Boolean", "isGridView", "com.base.base.other.activity.SelectManagerActivity", "isGridView", "No desc.")) as? kotlin.Boolean
                if (isGridView != null) { (thiz).isGridView = isGridView }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val offsetY = parser.a("kotlin.Int", thiz, E3.c_2("kotlin.Int", "", "com.base.base.other.activity.SelectManagerActivity", "offsetY", "")) as? kotlin.Int
                if (offsetY != null) { (thiz).offsetY = offsetY }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val scrollY = parser.a("kotlin.Int", thiz, E3.c_2("kotlin.Int", "", "com.base.base.other.activity.SelectManagerActivity", "scrollY", "")) as? kotlin.Int
                if (scrollY != null) { (thiz).scrollY = scrollY }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val offsetY = parser.a("kotlin.Int", thiz, E3.c_2("kotlin.Int", "offsetY", "com.base.base.other.activity.SelectManagerActivity", "offsetY", "No desc.")) as? kotlin.Int
                if (offsetY != null) { (thiz).offsetY = offsetY }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
            try {
                val scrollY = parser.a("kotlin.Int", thiz, E3.c_2("kotlin.Int", "scrollY", "com.base.base.other.activity.SelectManagerActivity", "scrollY", "No desc.")) as? kotlin.Int
                if (scrollY != null) { (thiz).scrollY = scrollY }
            } catch(e: Exception) {
                if (A3.i_2.isDebug()) { e.printStackTrace() }
            }
        }
    }
}
