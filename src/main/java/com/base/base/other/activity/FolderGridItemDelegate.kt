/*
 * Binds both folders and documents into the same grid cell layout, so one GridItemVH holder type
 * serves both kinds of item. onBind sends a FolderModel to gridFolderBinding, and anything else
 * goes to gridDocumentBinding, which casts it to DocumentModel. A recycled cell can switch between
 * a folder and a document. For that reason, each path sets the icons and the third image's
 * visibility it needs instead of relying on what the previous item left behind.
 */
package com.base.base.other.activity

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.base.R
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide

class FolderGridItemDelegate : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFolderGridBinding.inflate(LayoutInflater.from(context), parent,false)
        return FolderDetailActivity.ItemAdapter.GridItemVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as FolderDetailActivity.ItemAdapter.GridItemVH
        if (item is FolderModel) {
            // The cover is set before gridFolderBinding runs, which replaces the cover left by the
            // previous item in this cell.
            vh.b.radiusImageView.setImageResource(2131623973)
            gridFolderBinding(vh, item)
        } else {
            gridDocumentBinding(vh, item)
        }
    }

    fun gridFolderBinding(vh: FolderDetailActivity.ItemAdapter.GridItemVH, model: FolderModel){
        vh.b.firstTextView.text = model.name
        // With a null updateTime, the let yields null, so the date text is emptied instead of
        // keeping the previous item's date.
        vh.b.thirdTextView.text = model.updateTime?.let {
            DateFormatUtils.getTimeFormatted(it, "yyyy-MM-dd HH:mm")
        }
        // A null size shows "0". Otherwise the folder's size is shown as its count.
        if (model.size == null) {
            vh.b.secondTextView.text = "0"
        } else {
            vh.b.secondTextView.text = model.size?.toString()
        }
        vh.b.secondImageView.setImageResource(2131623976)
        vh.b.firstImageView.setImageResource(2131623975)
        // Folders never show the third image. The document path turns it back on when signStatus
        // is non-zero.
        vh.b.thirdImageView.visibility = View.GONE
    }

    fun gridDocumentBinding(vh: FolderDetailActivity.ItemAdapter.GridItemVH, item: Any?){
        // These two icons are reset here because gridFolderBinding puts different resources on the
        // same views.
        vh.b.firstImageView.setImageResource(R.mipmap.ic_page_size)
        vh.b.secondImageView.setImageResource(R.mipmap.ic_select_un)
        val model = item as DocumentModel
        if(model.signStatus==0){
            vh.b.thirdImageView.visibility = View.GONE
        }else{
            vh.b.thirdImageView.visibility = View.VISIBLE
        }
        vh.b.firstTextView.text = model.name
        vh.b.thirdTextView.text = DateFormatUtils.getTimeFormatted(
            model.updateTime,
            "yyyy-MM-dd HH:mm"
        )
        when (model.titleFormat) {
            "PDF"->{
                // PDF covers load from thumbnailPath and fall back to the PDF icon on error. For
                // PDF and DOC, secondTextView shows pageSize.
                Glide.with(vh.b.radiusImageView).load(model.thumbnailPath).error(R.mipmap.ic_type_pdf).thumbnail(0.3f).into(vh.b.radiusImageView)
                vh.b.secondTextView.text = model.pageSize.toString()
            }
            "DOC"->{
                vh.b.radiusImageView.setImageResource(R.mipmap.ic_type_word)
                vh.b.secondTextView.text = model.pageSize.toString()
            }
            "IMG"->{
                // The cover is the first image, and the count is the number of images. With no
                // images, the cover is cleared and the count shows "0".
                if(model.images != null && model.images?.size!!>0) {
                    Glide.with(vh.b.radiusImageView).load(model.images!!.get(0).tempSrcPath).error(R.mipmap.ic_type_image).thumbnail(0.3f).into(vh.b.radiusImageView)
                    vh.b.secondTextView.text = model.images?.size.toString()
                } else {
                    Glide.with(vh.b.radiusImageView).clear(vh.b.radiusImageView)
                    vh.b.secondTextView.text = "0"
                }
            }
            else->{
                Glide.with(vh.b.radiusImageView).clear(vh.b.radiusImageView)
                vh.b.secondTextView.text = ""
            }
        }
    }
}
