/*
 * Shows a new CvItem list in ScanFixActivity's adapter, then applies each selected item's fix type
 * to the gallery.
 */
package com.base.base.other.activity.fix

import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.model.CvItem

/**
 * 提交列表，并把已选中条目的修复类型应用到预览视图
 */
class ScanFixListObserver(private val activity: ScanFixActivity) : Function1<List<CvItem>, Unit> {
    override fun invoke(p1: List<CvItem>) {
        activity.cvAdapter.submitList(p1)
        p1.forEach {
            // Types are applied in list order; with no item selected the gallery is left as it
            // was.
            if (it.select) {
                (activity.mViewBind as ActivityScanFixBinding).galleryView.applyFixType(
                    it.fixCvType
                )
            }
        }
    }
}
