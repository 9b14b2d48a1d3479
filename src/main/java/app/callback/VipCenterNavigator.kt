/*
 * Any click routes through TheRouter to the VIP center activity route.
 */
package app.callback

import android.view.View
import com.therouter.TheRouter

object VipCenterNavigator : (View) -> Unit {
    override fun invoke(it: View) {
        TheRouter.build("http://mb.ac/VipCenterActivity")
            .navigation()
    }
}
