/*
 * Reacts to the sign image picker, with type picking the variant. Any type other than 0 opens the
 * create-sign-text screen on reset and passes it a type 0 instance, whose reset does nothing. A
 * picked image is decoded on a new thread, by SignImageLoader for type 0 and by SignImageLoaderAlt
 * otherwise.
 */
package com.base.base.other.activity

import com.base.base.other.model.SignImageModel
import com.base.base.other.widget.SignImageListener
import kotlin.concurrent.thread

class SignActionCallback(
    val activity: SignActivity,
    val type: Int
) : SignImageListener {

    override fun onReset() {
        when(type){
            0->{}
            else ->{
                val navigator = com.therouter.TheRouter.build("http://xcframework/activity/CreateSignTextActivity")
                navigator.withObject("callback",
                    SignActionCallback(
                        activity,
                        0
                    )
                )
                navigator.navigation()
            }
        }

    }

    override fun onImageSelected(model: SignImageModel) {
        when (type) {
            0 -> {
                thread(block = SignImageLoader(model, activity))
            }
            else -> {
                thread(block = SignImageLoaderAlt(model, activity))
            }
        }
    }
}
