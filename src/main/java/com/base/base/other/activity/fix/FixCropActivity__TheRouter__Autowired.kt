/*
 * Fills FixCropActivity's callback and imageItems from whichever TheRouter parsers are registered.
 * For each parser it tries each field twice, first with an empty key and then with the field name
 * as the key. Any non-null result overwrites the field, so the last parser and attempt that yields
 * a value wins. Parse failures are caught, and their stack traces are printed only in debug mode.
 */
package com.base.base.other.activity.fix

import androidx.annotation.Keep
import com.base.base.other.model.CropCallBack
import com.base.base.other.model.ImageItem
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object FixCropActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are left unchanged.
        if (obj is FixCropActivity) {
            val t = obj
            for (p in TheRouter.parserList) {
                // This attempt uses an empty key; a null result leaves the current value in place.
                try {
                    val v = p.parse<Any?>("com.base.base.other.model.CropCallBack", t,
                        AutowiredItem("com.base.base.other.model.CropCallBack","", 0, "", "com.base.base.other.activity.fix.FixCropActivity", "callback", false, "")) as CropCallBack?
                    if (v != null) {
                        t.callback = v
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The second attempt is keyed by "callback", and a non-null result replaces any
                // value from the first attempt.
                try {
                    val v = p.parse<Any?>("com.base.base.other.model.CropCallBack", t,
                        AutowiredItem("com.base.base.other.model.CropCallBack","callback", 0, "", "com.base.base.other.activity.fix.FixCropActivity", "callback", false, "No desc.")) as CropCallBack?
                    if (v != null) {
                        t.callback = v
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // imageItems uses the same two-step lookup, with its declared generic type passed
                // as text.
                try {
                    val v = p.parse<Any?>("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>", t,
                        AutowiredItem("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>","", 0, "", "com.base.base.other.activity.fix.FixCropActivity", "imageItems", false, "")) as ArrayList<ImageItem>?
                    if (v != null) {
                        t.imageItems = v
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val v = p.parse<Any?>("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>", t,
                        AutowiredItem("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>","imageItems", 0, "", "com.base.base.other.activity.fix.FixCropActivity", "imageItems", false, "No desc.")) as ArrayList<ImageItem>?
                    if (v != null) {
                        t.imageItems = v
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * These constant strings are exposed as static fields, and autowiredInject does not read them.
     */
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"
}
