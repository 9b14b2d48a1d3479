/*
 * Click handler for the seal creation choice popup: it dismisses the popup, then reports 1 for
 * mode 0, or 2 for any other mode, to the popup's callback.
 */
package com.base.base.other.widget

import android.view.View
import com.base.base.other.fragment.signseal.SealPickCallback

class SelectCreateSealClick constructor(val view:SelectCreateSealView,val mode:Int): Function1<View, Unit> {
    override fun invoke(p1: View) {
        when(mode){
            0->{
                // dismiss() runs first, even when no callback is set.
                view.dismiss()
                val back = view.onCallBack
                if (back!=null){
                    // The cast assumes that onCallBack holds a SealPickCallback; any other type
                    // throws ClassCastException.
                    back as SealPickCallback
                    back.onSelect(1)
                }
            }
            else ->{
                view.dismiss()
                val back = view.onCallBack
                if (back!=null){
                    back as SealPickCallback
                    back.onSelect(2)
                }
            }

        }
    }
}
