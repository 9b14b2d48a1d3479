/*
 * Click handler that unselects every CvItem in ScanFixActivity's adapter and resets its gallery
 * preview.
 */
package com.base.base.other.activity.fix

import android.view.View
import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.model.CvItem

/**
 * 取消所有条目的选中，并清除预览视图的修复效果
 */
class ScanFixClearListener(private val activity: ScanFixActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        (activity.cvAdapter.items as List<CvItem>).forEach {
            it.select = false
        }
        (activity.mViewBind as ActivityScanFixBinding).galleryView.resetShowBitmaps()
        // Flags were changed in place with no new list submitted, so only this full refresh
        // redraws the rows.
        activity.cvAdapter.notifyDataSetChanged()
    }
}
