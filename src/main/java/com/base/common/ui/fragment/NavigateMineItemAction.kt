/*
 * Callback that routes to the MineItem's intent through TheRouter when called; both branches of
 * the type check build the same route, so type does not change where it goes.
 */
package com.base.common.ui.fragment

import com.therouter.TheRouter
import com.base.common.bean.MineItem

class NavigateMineItemAction(
    private val item: MineItem,
    private val type: Int
) : VoidCallback {
    override fun call() {
        when(type){
            0->{
                TheRouter.build(item.intent).navigation()
            }
            else->{
                TheRouter.build(item.intent).navigation()
            }
        }

    }

}
