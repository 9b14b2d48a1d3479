package app.callback

import android.view.View
import com.base.common.aaui.pop.PrivacyPopView

class PrivacyPopClick(
    val view: PrivacyPopView,
    val type: Int
) : Function1<View, Unit> by when (type) {
    /**
     * Type 0 calls start and any other type cancel, both after dismiss(); a null listener is skipped.
     */
    0 -> {
        {
            view.dismiss()
            view.onCallBackListener?.start()
        }
    }

    else -> {
        {
            view.dismiss()
            view.onCallBackListener?.cancel()
        }
    }
}
