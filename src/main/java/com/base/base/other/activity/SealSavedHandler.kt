/*
 * After a seal is saved, posts a saved toast, runs activity.pendingTask if one is set, then
 * finishes; the Boolean argument is ignored.
 */
package com.base.base.other.activity

class SealSavedHandler(private val activity: ScanActivity) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        activity.mViewModel.loadingChange.showToast.postValue("已存储到印章管理");
        activity.pendingTask?.run()
        activity.finish()
    }
}
