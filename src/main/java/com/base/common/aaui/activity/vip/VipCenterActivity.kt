/*
 * Runs the VIP purchase screen, which shows a fixed list of four perks, a list of goods loaded
 * through the view model, a price area, an agreement line and a pay button. Goods arrive through
 * GoodsObserver, which fills goodsList and selects the first entry, and a row click then makes
 * that row the only selected one. Selection lives on each VipGoods' select flag. refreshPrice
 * reads that flag to fill the prices, and GoodsAdapter reads it to colour borders. toPay opens the
 * pay route for the selected goods, passing a callback that refreshes user info and closes this
 * screen.
 */
package com.base.common.aaui.activity.vip

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.ActionLambda
import app.callback.CheckableClickSpan
import app.callback.PrivacyLinkSpan
import com.base.common.R
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.VipCenterViewModel
import com.base.common.bean.VipGoods
import com.base.common.bean.VipPermModel
import com.base.common.databinding.AActivityVipCenterBinding
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.xuexiang.xui.widget.layout.XUILinearLayout
import com.therouter.TheRouter

class VipCenterActivity : BaseActivity<VipCenterViewModel, AActivityVipCenterBinding>() {
    lateinit var adapter: GoodsAdapter
    lateinit var permAdapter: PermAdapter

    /**
     * Filled by GoodsObserver and read by refreshPrice; the goods adapter is given this list
     * through submitList.
     */
    val goodsList = ArrayList<VipGoods>()

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        mViewBind.titlebar.setLeftClickListener { onBackClick(this, it) }
        adapter = GoodsAdapter()
        permAdapter = PermAdapter()
        mViewBind.vipGoodsRcy.adapter = adapter
        mViewBind.permRecy.adapter = permAdapter
        // Every perk has an empty content string, so PermAdapter hides its content view. The
        // eight-digit colours are AARRGGBB, so each background is a translucent tint.
        val permList = ArrayList<VipPermModel>()
        permList.add(VipPermModel("无广告", "", R.mipmap.ic_vip_good1, Color.parseColor("#30FF4081")))
        permList.add(VipPermModel("文件管理", "", R.mipmap.ic_vip_good2, Color.parseColor("#3002B798")))
        permList.add(VipPermModel("签字/盖章", "", R.mipmap.ic_vip_good3, Color.parseColor("#3002B798")))
        permList.add(VipPermModel("扫描", "", R.mipmap.ic_vip_good4, Color.parseColor("#30FF4081")))
        permAdapter.submitList(permList)
        // 设置中划线
        mViewBind.selectPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onGoodsItemClick(this, itemAdapter, view, position)
        }
        // The observer is registered before initGoods, and every list the view model posts goes
        // through GoodsObserver.
        mViewModel.lvGoodData.observe(this, GoodsObserver(this)::invoke)
        mViewModel.initGoods()
        // 构建文本
        val spanBuilder = SpanUtils()
        spanBuilder.append("我已阅读并同意")
        // setClickSpan applies to the text appended just before it, so the lead-in phrase and the
        // agreement title each get their own click span.
        spanBuilder.setClickSpan(CheckableClickSpan(this, 3))
        spanBuilder.append("《购买协议》")
        spanBuilder.setClickSpan(PrivacyLinkSpan(10))
        // 设置文本
        mViewBind.buyNow.text = spanBuilder.create()
        // 开启链接点击支持
        mViewBind.buyNow.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击背景色
        mViewBind.buyNow.highlightColor = Color.TRANSPARENT
        mViewBind.toPayAction.singleClick(ActionLambda(this, 27))
    }

    companion object {
        /**
         * Used as the Runnable handed to the pay route, so it runs after a successful payment and
         * then closes this screen.
         */
        private fun onPaySuccess(activity: VipCenterActivity) {
            activity.mViewModel.flashUserInfo()
            activity.finish()
        }

        /**
         * Keeps a single selection. For example, with three goods and the first selected, clicking
         * position 2 clears every flag and then sets the third. Every row is redrawn because the
         * old and the new row both change border colour.
         */
        private fun onGoodsItemClick(
            activity: VipCenterActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            pos: Int,
        ) {
            // Read before the flags are cleared; the !! below assumes pos is a valid index.
            val item = activity.adapter.getItem(pos)
            // 单选：先取消所有选中
            for (goods in activity.adapter.items) {
                goods.select = false
            }
            item!!.select = true
            activity.refreshPrice()
            activity.adapter.notifyDataSetChanged()
        }

        private fun onBackClick(activity: VipCenterActivity, view: View) {
            activity.finish()
        }
    }

    /**
     * Shows each goods row with a highlighted border when selected, hides the description when it
     * is empty, and prefixes both prices with ￥ while striking through the original price.
     */
    class GoodsAdapter : BaseQuickAdapter<VipGoods, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipGoods?) {
            val itemLayout = holder.getView<XUILinearLayout>(R.id.item)
            if (item!!.select) {
                itemLayout.setBorderColor(Color.parseColor("#FFDAA8"))
            } else {
                itemLayout.setBorderColor(Color.parseColor("#F1F1F1"))
            }
            if (!TextUtils.isEmpty(item.goodsDescribe)) {
                holder.getView<TextView>(R.id.goods_describe).visibility = View.VISIBLE
                holder.setText(R.id.goods_describe, item.goodsDescribe)
            } else {
                holder.getView<TextView>(R.id.goods_describe).visibility = View.GONE
            }
            holder.setText(R.id.discounted_price, "￥" + item.goodsDiscountedPrice)
            holder.setText(R.id.goods_name, item.goodsName)
            holder.setText(R.id.price, "原价:￥" + item.goodsPrice)
            holder.getView<TextView>(R.id.price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.a_item_goods, parent)
        }
    }

    /**
     * Shows each perk row; res and bgColor must be non-null or binding throws.
     */
    class PermAdapter : BaseQuickAdapter<VipPermModel, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipPermModel?) {
            holder.setImageResource(R.id.vip_good_im, item!!.res!!)
            holder.setText(R.id.title_tv, item.title)
            if (TextUtils.isEmpty(item.content)) {
                holder.getView<View>(R.id.content_tv).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.content_tv).visibility = View.VISIBLE
            }
            holder.setText(R.id.content_tv, item.content)
            holder.getView<View>(R.id.vip_good_bg).setBackgroundColor(item.bgColor!!)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.a_item_vip_perm, parent)
        }
    }

    /**
     * Scans goodsList rather than the adapter items. If several items were selected the last one
     * wins, and if none is selected the price texts keep their old values.
     */
    fun refreshPrice() {
        for (vipGoods in goodsList) {
            if (vipGoods.select) {
                mViewBind.selectPrice.text = vipGoods.goodsPrice
                mViewBind.relPrice.text = vipGoods.goodsDiscountedPrice
            }
        }
    }

    /**
     * Any radio state other than the WeChat button, including nothing checked, gives "alipay".
     */
    fun toPay() {
        val payType = if (mViewBind.radioPayWay.checkedRadioButtonId == mViewBind.rbWechat.id) "wxpay" else "alipay"
        // 只处理第一个选中的商品
        for (goods in adapter.items) {
            if (!goods.select) {
                continue
            }
            // If the first selected goods has a null id, nothing navigates, and the break below
            // still stops the loop.
            goods.id?.let { goodsId ->
                val navigator = TheRouter.build("http://mb.ac/PayActivity")
                navigator.extras.putLong("goodsId", goodsId)
                navigator.extras.putString("mPayType", payType)
                navigator.extras.putString("remark", "remark")
                navigator.withObject("runnable", Runnable { onPaySuccess(this) })
                navigator.navigation()
            }
            break
        }
    }
}
