/*
 * Takes the goods list delivered by the view model, preselects its first item, refills the
 * activity's list and then redraws the prices and rows.
 */
package com.base.common.aaui.activity.vip

import com.base.common.bean.VipGoods

class GoodsObserver(private val activity: VipCenterActivity) :
    (List<VipGoods>) -> Unit {
    override fun invoke(list: List<VipGoods>) {
        // 设置默认选中
        if (list.isNotEmpty()) {
            list[0].select = true
        }
        activity.goodsList.clear()
        activity.goodsList.addAll(list)
        activity.adapter.submitList(activity.goodsList)
        activity.refreshPrice()
        activity.adapter.notifyDataSetChanged()
    }
}
