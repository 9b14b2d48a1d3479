/*
 * Runs on a worker thread: it saves the given photo paths through the screen's view model, then
 * posts a mode-2 toast runnable.
 */
package com.base.base.other.activity.files

import com.base.base.R
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.base.common.mvvm.base.appContext

class ImageEditSaveTask(
    val activity: ImageEditActivity,
    val path: ArrayList<String>
) : () -> Unit {
    override fun invoke() {
        (activity.mViewModel as ImagePreViewModel).toSavePhoto(path)
        // The runnable must go to the UI thread because invoke runs on the thread started by the
        // save click.
        activity.runOnUiThread(ImageEditToastRunnable(activity, 2))
    }

    companion object {
        @JvmStatic
        fun showSaveDoneToast(activity: ImageEditActivity) {
            activity.showToast("操作完成,已保存到" + appContext.getText(R.string.my_dcim))
        }
    }
}
