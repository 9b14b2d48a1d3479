/*
 * Handles the picture selector result by opening the seal modification screen with the first
 * picked file's path, and hands over a SignStepRunnable built with step 1.
 */
package com.base.base.other.widget

import android.util.Log
import com.therouter.TheRouter
import com.luck.picture.lib.entity.LocalMedia

class SignResultCallback constructor(val view:SignStepSelectView): com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Log.e("onResult",  "" + result?.get(0)?.path)
        val navigator = TheRouter.build("http://xcframework/activity/SealModifyActivity")
        navigator.extras.putString("sealPath",result?.get(0)?.path)
        navigator.withObject("callback", SignStepRunnable(view,1))
        navigator.navigation()
    }

    /**
     * Cancelling the picker does nothing, so the view stays as it was.
     */
    override fun onCancel() {
    }

    companion object{
        /**
         * Reloads the sign images of the given view.
         */
        fun runStep(view:SignStepSelectView){
            view.loadSignImages()
        }
    }
}
