/*
 * Bottom popup listing stored images with fileType 1 from LitePal, where a tap picks one or, in
 * delete mode, removes it. A long press switches every item into delete mode: the adapter shows
 * each close marker, and taps then delete the row from the database and the list instead of
 * reporting it through onCallBack. The close icon only dismisses the popup, while the layout entry
 * dismisses it and routes to the signature manager with type 1, as handleClick does.
 */
package com.base.base.other.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.base.databinding.PopSignTextSelectBinding
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.ext.view.singleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.core.BottomPopupView
import org.litepal.LitePal

class SignTextSelectView(context: Context) : BottomPopupView(context) {
    lateinit var binding:PopSignTextSelectBinding
    var onCallBack:SignImageListener? = null
    /**
     * Holds the rows read in onCreate; the adapter is given this same list.
     */
    var signImageModels = ArrayList<SignImageModel>()
    override fun getImplLayoutId(): Int {
        return com.base.base.R.layout.pop_sign_text_select
    }

    override fun onCreate() {
        binding = PopSignTextSelectBinding.bind(popupImplView)
        val textAdapter = TextAdapter()
        signImageModels.addAll(LitePal.select().where("fileType=1").find(SignImageModel::class.java))
        textAdapter.submitList(signImageModels)
        textAdapter.setOnItemClickListener { _, _, position ->
            val model = textAdapter.getItem(position)!!
            // Delete mode removes the row from the database first, then from the adapter.
            if (model.isDeleteModel) {
                model.delete()
                textAdapter.remove(model)
            } else {
                // Outside delete mode the model goes to the listener; with no listener the tap
                // does nothing.
                onCallBack?.onImageSelected(model)
            }
        }
        binding.recyclerView.adapter = textAdapter
        binding.imageView.singleClick {
            this.dismiss()
        }
        binding.layout.singleClick {
            this.dismiss()
            com.therouter.TheRouter.build(
                "http://xcframework/activity/SignSealManagerActivity").withInt("type", 1
            ).navigation(context)
        }
        // Every item is flagged, disallowInterceptView is shown and all rows rebind so their close
        // markers appear; true consumes the long press.
        textAdapter.setOnItemLongClickListener { _, _, _ ->
            for (item in textAdapter.items) {
                item.isDeleteModel = true
            }
            binding.disallowInterceptView.visibility = VISIBLE
            textAdapter.notifyDataSetChanged()
            true
        }
    }

    class TextAdapter : BaseQuickAdapter<SignImageModel, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: SignImageModel?
        ) {
            // The close marker shows only for items in delete mode.
            if (item!!.isDeleteModel) {
                holder.getView<View>(com.base.base.R.id.close).visibility = View.VISIBLE
            } else {
                holder.getView<View>(com.base.base.R.id.close).visibility = View.GONE
            }
            val imageView = holder.getView<ImageView>(com.base.base.R.id.image)
            // Glide rounds the corners with a 5 px radius and first shows a thumbnail at 30
            // percent of full size.
            Glide.with(imageView).load(item.filePath).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(5)
                )
            ).thumbnail(0.3f).into(imageView)

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // Each row uses the item_sign_image layout.
            return QuickViewHolder(com.base.base.R.layout.item_sign_image, parent)
        }
    }

    /** The add entry: closes the list and opens the signature manager on its signatures. */
    fun handleClick() {
        // Dismissal comes before navigation, the same order the layout click uses.
        dismiss()
        com.therouter.TheRouter.build("http://xcframework/activity/SignSealManagerActivity").withInt("type", 1).navigation(context)
    }
}
