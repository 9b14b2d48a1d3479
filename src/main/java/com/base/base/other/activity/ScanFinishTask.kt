package com.base.base.other.activity

/**
 * Run on the UI thread after a picture from the gallery was stored as a page (kind 1): in replace
 * mode the page goes back to the caller, as a captured one does; otherwise the fix screen opens
 * with the pages of this scan.
 */
class ScanFinishTask(private val activity: ScanActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        if (activity.currentMode == ScanActivity.MODE_DOC_REPLACE) {
            ScanImageLoadTask.finishActivity(activity)
        } else {
            activity.openFixActivity()
        }
    }
}
