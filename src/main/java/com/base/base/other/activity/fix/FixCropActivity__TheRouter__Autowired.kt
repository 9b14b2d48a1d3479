package com.base.base.other.activity.fix

import androidx.annotation.Keep
import com.base.base.other.model.CropCallBack
import com.base.base.other.model.ImageItem
import router.Router
import app.worker.TaggedWorker

@Keep
object FixCropActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched.
        if (obj is FixCropActivity) {
            val t = obj
            for (p in Router.parserList) {
                try {
                    // Each field is looked up twice: first with an empty key, then keyed by the
                    // field name. The keyed lookup wins when both return a value.
                    val v = p.getInjectInfo("com.base.base.other.model.CropCallBack", t,
                        TaggedWorker("com.base.base.other.model.CropCallBack","", "com.base.base.other.activity.fix.FixCropActivity", "callback", "")) as CropCallBack?
                    if (v != null) {
                        t.callback = v
                    }
                } catch (e: Exception) {
                    if (Router.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val v = p.getInjectInfo("com.base.base.other.model.CropCallBack", t,
                        TaggedWorker("com.base.base.other.model.CropCallBack","callback", "com.base.base.other.activity.fix.FixCropActivity", "callback", "No desc.")) as CropCallBack?
                    if (v != null) {
                        t.callback = v
                    }
                } catch (e: Exception) {
                    if (Router.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // At runtime the cast checks only ArrayList, not the element type.
                    val v = p.getInjectInfo("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>", t,
                        TaggedWorker("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>","", "com.base.base.other.activity.fix.FixCropActivity", "imageItems", "")) as ArrayList<ImageItem>?
                    if (v != null) {
                        t.imageItems = v
                    }
                } catch (e: Exception) {
                    if (Router.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val v = p.getInjectInfo("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>", t,
                        TaggedWorker("kotlin.collections.ArrayList<com.base.base.other.model.ImageItem>","imageItems", "com.base.base.other.activity.fix.FixCropActivity", "imageItems", "No desc.")) as ArrayList<ImageItem>?
                    if (v != null) {
                        t.imageItems = v
                    }
                } catch (e: Exception) {
                    if (Router.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.4-rc1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4-rc1"
}
