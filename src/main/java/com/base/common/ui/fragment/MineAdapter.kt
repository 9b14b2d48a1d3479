/*
 * Binds MineItem rows into the a_item_mine layout via BaseQuickAdapter, setting the icon and title
 * and showing switchBtn only for type 2.
 */
package com.base.common.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.common.R
import com.base.common.bean.MineItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MineAdapter : BaseQuickAdapter<MineItem, QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MineItem?) {
        item!!.let {
            holder.setImageResource(R.id.image,it.res)
            holder.setText(R.id.title,it.title)
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state, so a type 2 row shows the switch and a type 1 row hides it again.
            if (it.type == 2) {
                holder.getView<View>(R.id.switchBtn).visibility= View.VISIBLE
            }else{
                holder.getView<View>(R.id.switchBtn).visibility= View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.a_item_mine,parent)
    }
}
