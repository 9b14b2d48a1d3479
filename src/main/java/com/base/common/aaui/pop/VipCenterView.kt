package com.base.common.aaui.pop

import app.callback.CheckableClickSpan
import app.callback.PrivacyLinkSpan
import app.callback.VipCenterClickHandler
import app.callback.VipCenterNavigator
import callback.DetailMoreCallback
import com.therouter.TheRouter
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.common.R
import com.base.common.utils.UserUtils
import com.base.common.bean.VipGoods
import com.base.common.databinding.APopVipCenterBinding
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.utils.JsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.widget.layout.XUILinearLayout

/**
 * Bottom sheet of VIP goods. Exactly one item is selected at a time, and that item sets the price
 * texts and the pay request.
 */
class VipCenterView(context: Context) : BottomPopupView(context) {
    lateinit var binding: APopVipCenterBinding
    var onCallBack: DetailMoreCallback? =null
    lateinit var adapter: GoodsAdapter
    var goods= arrayListOf<VipGoods>()
    fun setOnCallBack(callBack: DetailMoreCallback) {
        onCallBack = callBack
    }

     override fun getImplLayoutId(): Int {
         return R.layout.a_pop_vip_center
     }

    override fun onCreate() {
        // binding is only set here, so refreshPrice and toPay must not run before onCreate.
        binding =APopVipCenterBinding.bind(popupImplView)
        // This text shows the original price of the selected item, so it is struck through.
        binding.selectPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        adapter= GoodsAdapter()
        val obj= MMKV.mmkvWithID("app")
        val s= obj .decodeString("goods")
        var goodsList: List<VipGoods> ?= null
        // A missing or empty "goods" entry leaves the list empty. Nothing is then selected and
        // toPay returns without navigating.
        if (!TextUtils.isEmpty(s)) {
             goodsList = JsonUtils.jsonToList(s, VipGoods::class.java)
        }
        if (goodsList!=null){
            goods.clear()
            goods.addAll(goodsList)
            // Preselect the first item so a purchase works without a tap.
            if(goods.isNotEmpty()){
                goods[0].select=true
                binding.noticeVipType.text="超值"+goods[0].goodsName+(goods[0].goodsDescribe ?: "")
            }
            refreshPrice()
            adapter.submitList(goods)
        }

        binding.vipGoodsRcy.setAdapter(adapter)
        // Selecting a goods item clears the other selections and refreshes the shown price
        adapter.setOnItemClickListener { _, _, position ->
            val item= adapter.getItem(position)
            // Clearing every flag first keeps the single selection that refreshPrice and toPay
            // rely on.
            for (i in adapter.items){
                i.select=false
            }
            item!!.select=true
            refreshPrice()
            // Rebind all rows so the previously selected item's border resets as well.
            adapter.notifyDataSetChanged()
        }
        binding.closeAction.singleClick(VipCenterClickHandler(this,0))
        binding.toVipCenter.singleClick(VipCenterNavigator)
        val builder= SpanUtils()
        builder.append("我已阅读并同意")
        builder.setClickSpan(CheckableClickSpan(this,0))
        builder.append("《购买协议》")
        builder.setClickSpan(PrivacyLinkSpan(5))
        binding.buyNow.text=builder.create()
        binding.buyNow.setMovementMethod(LinkMovementMethod.getInstance())
        binding.buyNow.highlightColor=Color.TRANSPARENT
        binding.toPayAction.singleClick(VipCenterClickHandler(this,1))
    }
    class GoodsAdapter: BaseQuickAdapter<VipGoods, QuickViewHolder>() {


        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: VipGoods?
        ) {
            // The parameter is nullable, and a null item makes this cast throw.
            item as VipGoods
            val xuiItem=holder.getView<XUILinearLayout>(R.id.item)
            // Both branches are set because holders are reused for other items.
            if (item.select){
                xuiItem.setBorderColor(Color.parseColor("#FFDAA8"))
            }else{
                xuiItem.setBorderColor(Color.parseColor("#F1F1F1"))
            }
            if (!TextUtils.isEmpty(item.goodsDescribe)){
                holder.getView<TextView>(R.id.goods_describe).visibility=View.VISIBLE
                holder.setText(R.id.goods_describe,item.goodsDescribe)
            }else{
                holder.getView<TextView>(R.id.goods_describe).visibility=View.GONE
            }

            holder.setText(R.id.discounted_price,"￥"+item.goodsDiscountedPrice)
            holder.setText(R.id.goods_name,item.goodsName)
            holder.setText(R.id.price,"原价:￥"+item.goodsPrice)
            holder.getView<TextView>(R.id.price).paintFlags= Paint.STRIKE_THRU_TEXT_FLAG
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val holder = QuickViewHolder(R.layout.a_item_goods, parent)
            return holder
        }
    }

    /**
     * With no item selected the texts keep their old values. With several selected, the last one
     * wins.
     */
    fun refreshPrice(){
        for (i in goods){
            if (i.select){
                binding.selectPrice.text=i.goodsPrice
                binding.relPrice.text=i.goodsDiscountedPrice
            }
        }
        }

    fun toPay() {
        // Anything other than the WeChat button, including no checked button, gives alipay.
        val payType: String =
            if (binding.radiopayway.checkedRadioButtonId == binding.rbWechat.id) {
                "wxpay"
            } else {
                "alipay"
            }
        val selectItem=adapter.items.find { it.select }
        // Without a selected item that has an id, no pay screen opens.
        val goodsId = selectItem?.id?.toLong() ?: return
        val router = TheRouter.build("http://mb.ac/PayActivity")
        router.extras.putLong("goodsId",goodsId)
        router.extras.putString("mPayType", payType)
        router.extras.putString("remark", "remark")
        // Runs after payment: close the popup and notify the callback
        router.withObject("runnable", Runnable {
            dismiss()
            // The gated action goes on only when the server now reports the user as VIP.
            onCallBack?.call(UserUtils.hasPermission())
        })
        router.navigation()
    }
}
