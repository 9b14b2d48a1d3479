package app.callback

import android.view.View
import com.base.common.aaui.pop.PrivacyNotice

class PrivacyNoticeClick(
    val notice: PrivacyNotice,
    val type: Int
) : Function1<View, Unit> by when (type) {
    0 -> {
        {
            notice.dismiss()
            // Only type 0 fires the callback after dismiss(); a null callback is skipped.
            notice.onCallBack?.fire()
        }
    }

    else -> {
        {
            notice.dismiss()
            // The callback is read but nothing on it is invoked
            notice.onCallBack
        }
    }
}
