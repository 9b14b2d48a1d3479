/*
 * Single-argument callback that dispatches on index. Indices 0 to 3 each start a coroutine in a
 * new MainScope that calls one of the fragment's initView4 to initView7. Any other index treats
 * the argument as user data and refreshes the fragment's user info.
 */
package com.base.common.ui.fragment

import android.util.Log
import com.base.common.bean.UserInfo
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MineFragmentClickHandler(private val fragment: MineFragment, val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                MainScope().launch {
                    fragment.initView4()
                }
            }
            1 -> {
                MainScope().launch {
                    fragment.initView5()
                }

            }
            2 -> {
                MainScope().launch {
                    fragment.initView6()
                }

            }
            3 -> {
                MainScope().launch {
                    fragment.initView7()
                }

            }
            else -> {
                // The cast throws ClassCastException if p1 is neither null nor a UserInfo.
                val userInfo = p1 as UserInfo?
                Log.e("createObserver","minefragment")
                fragment.updateUserInfo()
            }
        }
    }
}
