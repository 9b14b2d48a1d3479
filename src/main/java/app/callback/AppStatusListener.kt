package app.callback

import android.app.Activity
import com.base.base.main.InitApp
import com.blankj.utilcode.util.Utils

/** Keeps in InitApp.foregroundTime when the app last came to the foreground. */
class AppStatusListener(private val initApp: InitApp) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        initApp.foregroundTime = System.currentTimeMillis()
    }

    override fun onBackground(activity: Activity?) {
    }
}
