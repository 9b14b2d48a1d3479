package vip

import com.base.common.aaui.activity.vip.UserInfoActivity

/** The unregister result: true (the server removed the account) logs out; false says it failed. */
class ActionClickHandler(private val activity: UserInfoActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result == true) {
            FolderMoreCallback(activity)(null)
        } else {
            activity.showToast("注销失败")
        }
    }
}
