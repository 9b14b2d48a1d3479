/*
 * Fills SealModifyActivity's bitmap, callback and sealPath from every parser in
 * TheRouter.parserList. Each field is asked for first with an empty key and then with its own
 * name. Only a non-null result of the right type is assigned, so a later answer overwrites an
 * earlier one and a null never clears a field.
 */
package com.base.base.other.activity

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object SealModifyActivity__TheRouter__Autowired {
  /**
   * Anything other than a SealModifyActivity is ignored. A parser that throws, or returns a value
   * whose cast fails, skips just that field. Its stack trace appears only when TheRouter.isDebug
   * is true.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is SealModifyActivity) {
      val self = obj as SealModifyActivity
      // With several parsers, the last one that returns a value for a field decides it. With no
      // parsers, every field keeps its default of null.
      val parsers = TheRouter.parserList
      for (parser in parsers) {
        try {
          (parser.parse<Any?>("android.graphics.Bitmap", self, AutowiredItem("android.graphics.Bitmap", "", 0, "", "com.base.base.other.activity.SealModifyActivity", "bitmap", false, "")) as Bitmap?)?.let { self.bitmap = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("android.graphics.Bitmap", self, AutowiredItem("android.graphics.Bitmap", "bitmap", 0, "", "com.base.base.other.activity.SealModifyActivity", "bitmap", false, "No desc.")) as Bitmap?)?.let { self.bitmap = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("java.lang.Runnable", self, AutowiredItem("java.lang.Runnable", "", 0, "", "com.base.base.other.activity.SealModifyActivity", "callback", false, "")) as java.lang.Runnable?)?.let { self.callback = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("java.lang.Runnable", self, AutowiredItem("java.lang.Runnable", "callback", 0, "", "com.base.base.other.activity.SealModifyActivity", "callback", false, "No desc.")) as java.lang.Runnable?)?.let { self.callback = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // sealPath is filled last in each pass. SealModifyActivity reads it together with bitmap
        // in initView, so both must be set before that runs.
        try {
          (parser.parse<Any?>("kotlin.String", self, AutowiredItem("kotlin.String", "", 0, "", "com.base.base.other.activity.SealModifyActivity", "sealPath", false, "")) as kotlin.String?)?.let { self.sealPath = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any?>("kotlin.String", self, AutowiredItem("kotlin.String", "sealPath", 0, "", "com.base.base.other.activity.SealModifyActivity", "sealPath", false, "No desc.")) as kotlin.String?)?.let { self.sealPath = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
  

  /**
   * autowiredInject does not use this value. TAG embeds it, so declaration order must keep it
   * initialised first.
   */
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4-rc1"

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."
}
