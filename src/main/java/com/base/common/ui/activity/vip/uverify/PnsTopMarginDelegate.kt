/*
 * Shifts the container_other view down on the Umeng verify page, setting its RelativeLayout top
 * margin to step times 9 minus 40 dp; step 20 gives 140 dp.
 */
package com.base.common.ui.activity.vip.uverify

import android.view.View
import android.widget.RelativeLayout
import com.base.common.R
import com.umeng.umverify.view.UMAbstractPnsViewDelegate

class PnsTopMarginDelegate(
    private val step: Int,
) : UMAbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        val headerHeight = dp2px(context, step * 9 - 40)
        val containerOther = findViewById(R.id.container_other)
        (containerOther.layoutParams as RelativeLayout.LayoutParams).topMargin = headerHeight
    }
}
