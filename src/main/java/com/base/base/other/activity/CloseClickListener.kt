/*
 * Closes one of three activities on click, chosen by type: 0 closes SelectManagerActivity, 1
 * closes SignDetailActivity, and any other value closes SignSealManagerActivity; the activity
 * passed in must match that class or the cast throws.
 */
package com.base.base.other.activity

import android.view.View
import com.base.base.other.base.BaseActivity

class CloseClickListener(private val activity: BaseActivity<*, *>, private val type: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> {
                (activity as SelectManagerActivity).finish()
                // Zero enter and exit animations make the close instant.
                activity.overridePendingTransition(0, 0)
            }

            1 -> (activity as SignDetailActivity).finish()
            else -> (activity as SignSealManagerActivity).finish()
        }
    }
}
