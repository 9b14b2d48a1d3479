/*
 * Media picker listener. It opens the seal editing screen with the first picked item's path, plus
 * a Runnable that reloads the fragment's list. A cancel does nothing.
 */
package com.base.base.other.fragment.signseal

import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SealResultCallback(private val fragment: SealImageManagerFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Log.e("onResult", result?.get(0)?.path.toString() + "")
        val router = com.therouter.TheRouter.build("http://xcframework/activity/SealModifyActivity")
        // Only the first picked item is used, so any others in a multi-pick are ignored.
        router.extras.putString("sealPath", result?.get(0)?.path)
        router.withObject("callback",
            Runnable { fragment.mViewModel.initData(true, 2) }
        )
        router.navigation()
    }

    override fun onCancel() {
    }
}
