/*
 * Opens the register screen through TheRouter, handing it a Runnable that runs the login
 * activity's callback and then finishes the login activity.
 */
package app.vip

import android.view.View
import com.base.common.aaui.activity.vip.LoginActivity
import com.therouter.TheRouter

class RegisterNavigationHandler(private val activity: LoginActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val v = it as View
        val r = TheRouter.build("http://mb.ac/RegisterActivity")
        r.withObject("callback",
            Runnable {
                if (activity.callback != null) {
                    activity.callback?.run()
                }
                activity.finish()
            }
        )
        r.navigation()
    }
}
