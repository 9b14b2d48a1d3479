/*
 * Adapter item listener that forwards long clicks through a and clicks through c to static
 * handlers on SignTextSelectView, passing the stored owner and view.
 */
package com.base.base.other.widget

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import kotlin.jvm.internal.S_2

class SignTextItemListener constructor(val owner:S_2,val view:SignTextSelectView): J.d, J.e {

    override fun a(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ):Boolean{
        // The view parameter shadows the property, so this.view selects the stored
        // SignTextSelectView.
        return SignTextSelectView.onLongClickItem(owner,this.view,adapter, view, position)
    }
    override fun c(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ){
        SignTextSelectView.onClickItem(owner,this.view,adapter, view, position)
    }
}
