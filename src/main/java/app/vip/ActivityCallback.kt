package app.vip

import android.app.Activity
import app.callback.DangerousNoticeCallback

/** Hands a popup the screen that opened it (DangerousNotice: UserInfoActivity). */
class ActivityCallback(@JvmField val activity: Activity) : DangerousNoticeCallback
