/*
 * Routes list, touch and failure callbacks from one object to static handlers in several screens,
 * passing along the owner and argument it was built with. Each override casts owner and argument
 * to the types its handler expects. One instance therefore serves only the callback whose types
 * match what it was built with, and any other call fails with a ClassCastException.
 */
package com.base.base.other.activity.files

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import callback.TaskCallback
import com.base.base.other.activity.files.wxfile.WxDocFragment
import com.base.common.aaui.activity.vip.HuaweiLoginActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.huawei.hms.support.account.service.AccountAuthService
import failure.FailureListener
import itemclick.OnItemClickListener
import itemclick.OnItemLongClickListener
import kotlin.jvm.internal.Ref
import listeners.TouchListener

class ActivityCallbackDispatcher(
    val owner: Any?,
    val argument: Any?,
) : OnItemLongClickListener,
    TouchListener,
    OnItemClickListener,
    FailureListener,
    TaskCallback {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        WxDocFragment.onFileItemClick(owner as WxDocFragment, argument as Ref.ObjectRef<*>, adapter, view, position)
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        return ImagePreViewActivity.handleItemClick(owner as ImagePreViewActivity, argument as Ref.ObjectRef<*>, adapter, view, position)
    }

    override fun onTouch(event: MotionEvent?): Boolean {
        // The cast to List of Matrix is unchecked, so wrong element types only fail when the
        // handler reads them.
        return onPdfTouch(owner as ImagePreViewActivity, argument as List<Matrix>, event)
    }

    override fun onFailure(e: Exception?) {
        // Here owner is the account service and argument the login activity, the reverse of the
        // other overrides, where the owner is the screen.
        HuaweiLoginActivity.handleSignInFailure(owner as AccountAuthService, argument as HuaweiLoginActivity, e)
    }

}
