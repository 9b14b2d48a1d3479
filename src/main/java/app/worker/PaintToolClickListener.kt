package app.worker

import android.view.View
import app.net.ColorParams
import callback.PaintCallBack
import com.base.base.other.activity.CreateSignTextActivity
import com.base.base.other.widget.signtext.PaintToolView
import com.lxj.xpopup.XPopup

/**
 * Opens the pen colour and width popup under the paint-tool button of the signature screen.
 */
class PaintToolClickListener(
    private val activity: CreateSignTextActivity,
    private val colors: MutableList<ColorParams>
) : (View) -> Unit {
    override fun invoke(view: View) {
        val popup = PaintToolView(activity)
        popup.colorsList = colors as ArrayList<ColorParams>
        popup.onCallBack = PaintCallBack(activity)
        XPopup.Builder(activity).asCustom(popup).show()
    }
}
