/*
 * Click handler whose status picks the action. Status 0 launches SealImageManagerInitView3Action
 * on the main scope, and any other value routes to the sign text creation screen.
 */
package com.base.base.other.fragment.signseal

import android.view.View
import com.base.base.other.base.BaseFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FragmentClickAction(
    val fragment: BaseFragment<*, *>,
    val status: Int  //0:创建印章  1：创建签名
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        if (status == 0) {
            // Each branch casts the fragment to the type its status implies, so a mismatched
            // status and fragment pair throws ClassCastException.
            MainScope().launch(block = SealImageManagerInitView3Action(fragment as SealImageManagerFragment))
        } else {
            val router = com.therouter.TheRouter.build("http://xcframework/activity/CreateSignTextActivity")
            // The callback is given this sign fragment and the value 1.
            router.withObject("callback", SignImageCallback(fragment as SignImageManagerFragment, 1))
            router.navigation()
        }
    }
}
