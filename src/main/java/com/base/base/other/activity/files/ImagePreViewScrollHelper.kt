/*
 * Handles scroll requests from the preview screen by calling scrollToPositionWithOffset on the
 * GridLayoutManager held in layoutRef, always subtracting 5 dp from the requested offset.
 */
package com.base.base.other.activity.files

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import kotlin.jvm.internal.Ref

class ImagePreViewScrollHelper(
    override val activity: ImagePreViewActivity,
    val layoutRef: Ref.ObjectRef<*>
) : ImagePreViewActivity.OnCallBack {
    override fun scrollToPosition(position: Int, offset: Int?) {
        // A null offset counts as 0, so the item lands 5 dp above the start edge. For example,
        // offset 100 px on a 3x screen (5 dp = 15 px) gives 85 px.
        if (offset == null) {
            (layoutRef.element as GridLayoutManager).scrollToPositionWithOffset(
                position,
                -SizeUtils.dp2px(5f)
            )
        } else {
            (layoutRef.element as GridLayoutManager).scrollToPositionWithOffset(
                position,
                offset - SizeUtils.dp2px(5f)
            )
        }
    }
}
