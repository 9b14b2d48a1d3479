/*
 * Ends a move-or-copy run on the main thread. It hides the loading dialog, closes
 * SelectManagerActivity, posts Event(10003), finishes the activity and then shows a toast chosen
 * by actionType 0, 1 or 2; any other value shows no toast.
 */
package com.base.base.other.activity

import com.base.base.other.model.event.Event
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus

class CopyDocumentsTask {
    companion object {
        fun onTaskFinished(activity: MoveAndCopyActivity) {
            activity.mViewModel.loadingChange.dismissDialog.postValue(true)
            ActivityUtils.finishActivity(SelectManagerActivity::class.java)
            EventBus.getDefault().post(Event(10003))
            activity.finish()
            when (activity.actionType) {
                0 -> activity.showToast("复制完成")
                1 -> activity.showToast("移动完成")
                2 -> activity.showToast("操作完成")
            }
        }
    }
}
