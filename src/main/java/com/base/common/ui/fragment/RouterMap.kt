package com.base.common.ui.fragment

/** The Mine page's route paths (registered in assets/therouter/routeMap.json). */
object RouterMap {
    object UI {
        const val UI_VIP_CENTER = "http://mb.ac/VipCenterActivity"
        const val UI_USER_INFO = "http://mb.ac/UserInfoActivity"
        // No separate settings screen exists; the account screen holds the user's settings.
        const val UI_USER_SETTING = "http://mb.ac/UserInfoActivity"
    }

    object MB {
        const val MB_KEFU = "http://mb.ac/KeFuActivity"
    }
}
