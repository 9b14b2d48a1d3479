package com.base.base.other.activity

import androidx.annotation.Keep
import app.callback.Router
import app.worker.TaggedWorker
import com.base.base.other.model.ScanCallBack

@Keep
object ScanActivity__TheRouter__Autowired {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ScanActivity) {
      val self = obj as ScanActivity
      val parsers = Router.getParserList()
      // Parsers run in list order, so a non-null value from a later parser overwrites one from an
      // earlier parser. A null result leaves the field as it was.
      for (parser in parsers) {
        // Each field has its own try, so a failed parse or a result of the wrong type (a failed
        // cast) skips only that field. The trace prints only in debug mode.
        try {
          (parser.parse("com.base.base.other.model.ScanCallBack", self, TaggedWorker("com.base.base.other.model.ScanCallBack", "", "com.base.base.other.activity.ScanActivity", "callback", "")) as ScanCallBack?)?.let { self.scanCallback = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        // This is the same field with a non-empty second argument. Because it runs after the
        // lookup above, its value wins whenever both resolve.
        try {
          (parser.parse("com.base.base.other.model.ScanCallBack", self, TaggedWorker("com.base.base.other.model.ScanCallBack", "callback", "com.base.base.other.activity.ScanActivity", "callback", "No desc.")) as ScanCallBack?)?.let { self.scanCallback = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("java.lang.Runnable", self, TaggedWorker("java.lang.Runnable", "", "com.base.base.other.activity.ScanActivity", "runnable", "")) as java.lang.Runnable?)?.let { self.pendingTask = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("java.lang.Runnable", self, TaggedWorker("java.lang.Runnable", "runnable", "com.base.base.other.activity.ScanActivity", "runnable", "No desc.")) as java.lang.Runnable?)?.let { self.pendingTask = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        // All empty-argument Int lookups run before the named ones below. For currentMode,
        // pendingIndex and scanMode, the named lookup therefore takes precedence.
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "", "com.base.base.other.activity.ScanActivity", "CURRENT_DOC_MODE", "")) as kotlin.Int?)?.let { self.currentMode = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "", "com.base.base.other.activity.ScanActivity", "replacePosition", "")) as kotlin.Int?)?.let { self.pendingIndex = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "", "com.base.base.other.activity.ScanActivity", "scanTypeIndex", "")) as kotlin.Int?)?.let { self.scanMode = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        // This is the named variant for CURRENT_DOC_MODE. A non-null result replaces the
        // currentMode value set above.
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "currentDocMode", "com.base.base.other.activity.ScanActivity", "CURRENT_DOC_MODE", "No desc.")) as kotlin.Int?)?.let { self.currentMode = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "replacePosition", "com.base.base.other.activity.ScanActivity", "replacePosition", "No desc.")) as kotlin.Int?)?.let { self.pendingIndex = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.Int", self, TaggedWorker("kotlin.Int", "scanTypeIndex", "com.base.base.other.activity.ScanActivity", "scanTypeIndex", "No desc.")) as kotlin.Int?)?.let { self.scanMode = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.Long", self, TaggedWorker("kotlin.Long", "", "com.base.base.other.activity.ScanActivity", "folderId", "")) as kotlin.Long?)?.let { self.folderId = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        // The named folderId lookup runs second, so it overrides the unnamed one when both yield a
        // Long.
        try {
          (parser.parse("kotlin.Long", self, TaggedWorker("kotlin.Long", "folderId", "com.base.base.other.activity.ScanActivity", "folderId", "No desc.")) as kotlin.Long?)?.let { self.folderId = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
  

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."
}
