/*
 * Callback that picks one of three fixed routes by index and opens it through TheRouter: 0 opens
 * the VipCenterActivity route, 2 opens the KeFuActivity route, and 1 or any other value opens the
 * UserInfoActivity route.
 */
package com.base.common.ui.fragment

import com.therouter.TheRouter

class NavigateUrlAction(private val index: Int) : VoidCallback {
    override fun call() {
        when (index) {
            0 -> {
                TheRouter.build("http://mb.ac/VipCenterActivity").navigation()
            }
            1 -> {
                TheRouter.build("http://mb.ac/UserInfoActivity").navigation()
            }
            2 -> {
                TheRouter.build("http://mb.ac/KeFuActivity").navigation()
            }
            else -> {
                TheRouter.build("http://mb.ac/UserInfoActivity").navigation()
            }
        }

    }

}
