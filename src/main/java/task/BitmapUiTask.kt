package task

import android.graphics.Bitmap
import com.base.base.other.activity.SealImageLoadTask
import com.base.base.other.activity.SealModifyActivity

/**
 * Hands a bitmap loaded off the UI thread to its screen, on the UI thread. Kind 5: the seal image
 * goes into SealModifyActivity's crop view.
 */
class BitmapUiTask(private val kind: Int, private val activity: Any, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        when (kind) {
            5 -> SealImageLoadTask.setCropBitmap(activity as SealModifyActivity, bitmap)
        }
    }
}
