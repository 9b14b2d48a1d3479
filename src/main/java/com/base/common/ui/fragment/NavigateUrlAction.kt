package com.base.common.ui.fragment

import router.Router

/**
 * Maps index to a fixed route. 0 opens the VIP centre, 1 the user info page, 2 customer service.
 */
class NavigateUrlAction(private val index: Int) : VoidCallback {
    override fun call() {
        when (index) {
            0 -> {
                Router.build("http://mb.ac/VipCenterActivity").navigation()
            }
            1 -> {
                Router.build("http://mb.ac/UserInfoActivity").navigation()
            }
            2 -> {
                Router.build("http://mb.ac/KeFuActivity").navigation()
            }
            else -> {
                Router.build("http://mb.ac/UserInfoActivity").navigation()
            }
        }

    }

}
