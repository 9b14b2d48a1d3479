/*
 * Provides a clickable text span whose `type` picks which name extra is sent to one fixed route
 * when clicked. Its text is always drawn in the color_privacy colour. Both `onClick` and
 * `updateDrawState` switch on the `type` set at construction. Ten numbered types plus the else
 * branch map onto just three name strings. Every branch of `updateDrawState` sets the same colour,
 * so `type` has no visible effect on drawing.
 */
package app.callback

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.base.common.R
import com.base.common.mvvm.base.appContext

class PrivacyLinkSpan(val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Types 0, 4, 6 and 8 send the first title. Types 1, 3, 7 and 9 send the second. Types 2
        // and 5, and any other value, send the third. For example, type 12 falls to else and gets
        // the same name as type 2.
        when (type) {
            // The extra is put on the builder's extras before navigation(), so it travels with the
            // navigation under the key "name".
            0 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《隐私政策》") }.navigation()
            1 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《用户协议》") }.navigation()
            2 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《购买协议》") }.navigation()

            3 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《用户协议》") }.navigation()
            4 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《隐私政策》") }.navigation()
            5 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《购买协议》") }.navigation()

            6 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《隐私政策》") }.navigation()
            7 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《用户协议》") }.navigation()

            8 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《隐私政策》") }.navigation()
            9 -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《用户协议》") }.navigation()
            else -> com.therouter.TheRouter.build("http://comm.ui.ac/PrivacyActivity").also { it.extras.putString("name", "《购买协议》") }.navigation()
        }
    }

    /**
     * Because super is not called, ClickableSpan's default link colour and underline are not
     * applied, and only the colour below is set. The colour is resolved through appContext, not
     * the widget's context.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            0 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            1 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            2 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)

            3 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            4 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            5 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)

            6 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            7 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)

            8 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            9 -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
            else -> ds.color = ContextCompat.getColor(appContext, R.color.color_privacy)
        }
    }
}
