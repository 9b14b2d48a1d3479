/*
 * Binds MineItem rows for the contact list into the a_item_mine layout, showing the item's icon
 * and a label chosen from its type.
 */
package com.base.common.aaui.activity.vip

import android.content.Context
import android.view.ViewGroup
import com.base.common.R
import com.base.common.bean.MineItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class KeFuAdapter : BaseQuickAdapter<MineItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MineItem?) {
        // Items must be non-null. Type 1 gets the QQ label and every other type gets the WeChat
        // label, whatever the item's own title holds.
        holder.setImageResource(R.id.image, item!!.res)
        if (item.type == 1) {
            holder.setText(R.id.title, "客服QQ")
        } else {
            holder.setText(R.id.title, "客服微信")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.a_item_mine, parent)
    }
}
