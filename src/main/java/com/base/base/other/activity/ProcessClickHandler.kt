/*
 * On click, shows a loading dialog and starts ScanFinishAction on a new thread, which hands the
 * work back to the UI thread.
 */
package com.base.base.other.activity

import android.view.View
import kotlin.concurrent.thread

class ProcessClickHandler(private val activity: ScanActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.mViewModel.loadingChange.showDialog.postValue("正在处理")
        thread(block = ScanFinishAction(activity))
    }

}
