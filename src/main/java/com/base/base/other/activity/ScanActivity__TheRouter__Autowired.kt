/*
 * Copies values from the router's parsers into the fields of a ScanActivity instance. For each
 * parser in TheRouter.parserList it asks for every field, usually twice: once with an empty key
 * and once with the field's own key. Only non-null results of the expected type are assigned, so a
 * later answer overwrites an earlier one. Within one parser the keyed request wins, and across
 * parsers the last one in the list wins. A failure for one field never stops the others.
 */
package com.base.base.other.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.base.base.other.model.ScanCallBack

/**
 * Holds one entry point and two string constants, and keeps no state between calls.
 */
@Keep
object ScanActivity__TheRouter__Autowired {
  /**
   * An object that is not a ScanActivity is ignored. Each parse call sits in its own try block, so
   * a parser that throws only skips that one field. The same is true of a parser that returns the
   * wrong type, because the cast then throws ClassCastException. The stack trace is printed only
   * when TheRouter.isDebug is true.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ScanActivity) {
      val self = obj as ScanActivity
      val parsers = TheRouter.parserList
      for (parser in parsers) {
        // This is the empty-key request for scanCallback. A null result leaves the field unchanged
        // rather than clearing it.
        try {
          (parser.parse<Any?>("com.base.base.other.model.ScanCallBack", self, AutowiredItem("com.base.base.other.model.ScanCallBack", "", 0, "", "com.base.base.other.activity.ScanActivity", "callback", false, "")) as ScanCallBack?)?.let { self.scanCallback = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The keyed request comes second, so when both return a callback, this one is kept.
        try {
          (parser.parse<Any?>("com.base.base.other.model.ScanCallBack", self, AutowiredItem("com.base.base.other.model.ScanCallBack", "callback", 0, "", "com.base.base.other.activity.ScanActivity", "callback", false, "No desc.")) as ScanCallBack?)?.let { self.scanCallback = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("java.lang.Runnable", self, AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.base.other.activity.ScanActivity", "runnable", false, "")) as java.lang.Runnable?)?.let { self.pendingTask = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("java.lang.Runnable", self, AutowiredItem("java.lang.Runnable", "runnable", 0, "", "com.base.base.other.activity.ScanActivity", "runnable", false, "No desc.")) as java.lang.Runnable?)?.let { self.pendingTask = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // currentMode is the only field whose keyed request (currentDocMode) differs from the name
        // in its items' sixth argument (CURRENT_DOC_MODE). Its keyed request runs later in the
        // loop, so that result wins when both are non-null.
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.ScanActivity", "CURRENT_DOC_MODE", false, "")) as kotlin.Int?)?.let { self.currentMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The Int fields run all three empty-key requests before all three keyed ones. Each
        // field's keyed request still follows its empty-key one.
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.ScanActivity", "replacePosition", false, "")) as kotlin.Int?)?.let { self.pendingIndex = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "", 0, "", "com.base.base.other.activity.ScanActivity", "scanTypeIndex", false, "")) as kotlin.Int?)?.let { self.scanMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "currentDocMode", 0, "", "com.base.base.other.activity.ScanActivity", "CURRENT_DOC_MODE", false, "No desc.")) as kotlin.Int?)?.let { self.currentMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "replacePosition", 0, "", "com.base.base.other.activity.ScanActivity", "replacePosition", false, "No desc.")) as kotlin.Int?)?.let { self.pendingIndex = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.Int", self, AutowiredItem("kotlin.Int", "scanTypeIndex", 0, "", "com.base.base.other.activity.ScanActivity", "scanTypeIndex", false, "No desc.")) as kotlin.Int?)?.let { self.scanMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // documentModel gets only a keyed request, while every other field also gets an empty-key
        // request.
        try {
          (parser.parse<Any?>("com.base.base.other.model.DocumentModel", self, AutowiredItem("com.base.base.other.model.DocumentModel", "documentModel", 0, "", "com.base.base.other.activity.ScanActivity", "documentModel", false, "No desc.")) as com.base.base.other.model.DocumentModel?)?.let { self.documentModel = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // folderId is cast as a Long, so an Int returned here fails the cast and the field keeps
        // its value.
        try {
          (parser.parse<Any?>("kotlin.Long", self, AutowiredItem("kotlin.Long", "", 0, "", "com.base.base.other.activity.ScanActivity", "folderId", false, "")) as kotlin.Long?)?.let { self.folderId = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.Long", self, AutowiredItem("kotlin.Long", "folderId", 0, "", "com.base.base.other.activity.ScanActivity", "folderId", false, "No desc.")) as kotlin.Long?)?.let { self.folderId = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
  

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  /**
   * TAG interpolates THEROUTER_APT_VERSION, so that property must stay declared above it to be
   * initialised when this string is built.
   */
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."
}
