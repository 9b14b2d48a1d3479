package com.base.base.other.fragment.signseal

import com.base.base.other.widget.SelectCreateSealView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope

/** The empty seal list's "create" action: offers scanning a seal or picking one from the album. */
class SealImageManagerInitView3Action(private val fragment: SealImageManagerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = SelectCreateSealView(fragment.mActivity)
        view.onCallBack = SealPickCallback(fragment)
        XPopup.Builder(fragment.mActivity).asCustom(view).show()
    }
}
