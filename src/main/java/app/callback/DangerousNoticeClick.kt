/*
 * Builds click handlers for a DangerousNotice, choosing the handler body once from `type` and
 * delegating to it. Type 0 dismisses the notice, then unwraps the ActivityCallback set by
 * ActionLambda type 26 and calls unregister.
 */
package app.callback

import android.view.View
import com.base.common.aaui.activity.vip.UserInfoActivity
import com.base.common.aaui.pop.DangerousNotice
import app.vip.ActivityCallback

/**
 * Chosen once at construction; any type but 0 only calls dismiss().
 */
class DangerousNoticeClick(
    val notice: DangerousNotice,
    val type: Int
) : Function1<View, Unit> by when (type) {
    0 -> {
        {
            notice.dismiss()
            // If the callback is not an ActivityCallback wrapping a UserInfoActivity, the cast
            // throws.
            notice.onCallBack?.let {
                ((it as ActivityCallback).activity as UserInfoActivity).mViewModel.unregister()
            }
        }
    }

    else -> {
        {
            notice.dismiss()
        }
    }
}
