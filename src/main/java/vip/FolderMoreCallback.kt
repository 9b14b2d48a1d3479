package vip

import android.view.View
import com.base.common.aaui.activity.vip.UserInfoActivity
import com.base.common.mvvm.base.appViewModel
import com.base.common.utils.UserUtils

/**
 * Log out from the user centre: the stored token, user and login flag are cleared, a null user is
 * posted to everyone who watches userInfo (Mine page, lists), and the screen closes.
 */
class FolderMoreCallback(private val activity: UserInfoActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        UserUtils.setToken("")
        UserUtils.clear()
        UserUtils.setLogin(false)
        appViewModel.userInfo.postValue(null)
        activity.finish()
    }
}
