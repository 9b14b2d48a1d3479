/*
 * Connects picker, scan and void callbacks to a ScanActivity. Picked media is loaded on a
 * background thread, and the void callback closes the activity without animation and clears the
 * shared scan image state.
 */
package com.base.base.other.activity

import android.util.Log
import callback.ScanCallback
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.widget.VoidCallback
import com.luck.picture.lib.entity.LocalMedia
import listener.ResultListener
import kotlin.concurrent.thread

class ScanActivityCallback(@JvmField val activity: ScanActivity) : ResultListener, VoidCallback,
    ScanCallback {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Log.e("onResult", "${result?.get(0)?.availablePath}")
        // The load runs off the main thread, so onResult returns at once; the task receives the
        // list as given, even when it is null.
        thread {
            ScanImageLoadTask(result, activity).invoke()
        }
    }

    override fun call() {
        activity.finish()
        // Passing 0 for both animations removes the close transition; SingletonScanImage is
        // cleared only after finish has been requested.
        activity.overridePendingTransition(0, 0)
        SingletonScanImage.clean()
    }
}
