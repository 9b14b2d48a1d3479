package com.base.base.other.fragment.signseal

import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import o2.g

class SealResultCallback(private val fragment: SealImageManagerFragment) : g {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // Only the first picked result is used. An empty list throws on get(0), while a null list
        // passes a null path.
        Log.e("onResult", result?.get(0)?.c.toString() + "")
        val router = A3.i_2.build("http://xcframework/activity/SealModifyActivity")
        router.d.putString("sealPath", result?.get(0)?.c)
        // Reloads the seal list whenever this Runnable is invoked.
        router.d(
            Runnable { fragment.mViewModel.initData(true, 2) },
            "callback"
        )
        router.navigation()
    }
}
