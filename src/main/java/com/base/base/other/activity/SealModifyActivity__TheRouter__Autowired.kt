package com.base.base.other.activity

import android.graphics.Bitmap
import androidx.annotation.Keep
import app.callback.Router
import app.worker.TaggedWorker

@Keep
object SealModifyActivity__TheRouter__Autowired {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is SealModifyActivity) {
      val self = obj as SealModifyActivity
      val parsers = Router.getParserList()
      // Parsers run in list order, so a later non-null result overwrites an earlier one. A null
      // result leaves the field unchanged.
      for (parser in parsers) {
        // Each field is parsed in its own try, so a failed parse or wrong-typed result drops only
        // that field. The trace prints only in debug mode.
        try {
          (parser.parse("android.graphics.Bitmap", self, TaggedWorker("android.graphics.Bitmap", "", "com.base.base.other.activity.SealModifyActivity", "bitmap", "")) as Bitmap?)?.let { self.bitmap = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        // The lookup with the non-empty second argument runs second, so its value wins when both
        // resolve.
        try {
          (parser.parse("android.graphics.Bitmap", self, TaggedWorker("android.graphics.Bitmap", "bitmap", "com.base.base.other.activity.SealModifyActivity", "bitmap", "No desc.")) as Bitmap?)?.let { self.bitmap = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("java.lang.Runnable", self, TaggedWorker("java.lang.Runnable", "", "com.base.base.other.activity.SealModifyActivity", "callback", "")) as java.lang.Runnable?)?.let { self.callback = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("java.lang.Runnable", self, TaggedWorker("java.lang.Runnable", "callback", "com.base.base.other.activity.SealModifyActivity", "callback", "No desc.")) as java.lang.Runnable?)?.let { self.callback = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.String", self, TaggedWorker("kotlin.String", "", "com.base.base.other.activity.SealModifyActivity", "sealPath", "")) as kotlin.String?)?.let { self.sealPath = it }
        } catch (e: Exception) {
          if (Router.isDebug()) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse("kotlin.String", self, TaggedWorker("kotlin.String", "sealPath", "com.base.base.other.activity.SealModifyActivity", "sealPath", "No desc.")) as kotlin.String?)?.let { self.sealPath = it }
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
