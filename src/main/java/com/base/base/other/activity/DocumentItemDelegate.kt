/*
 * Binds a document to one row of a multi-type RecyclerView adapter. onCreate inflates the row
 * layout and wraps it in the activity's ItemVH holder. onBind casts the holder and the item, then
 * hands them to binding, which fills in the name, the update time, the cover, the count and the
 * sign marker.
 */
package com.base.base.other.activity

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.base.R
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.model.DocumentModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class DocumentItemDelegate : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(context), parent,false)
        return FolderDetailActivity.ItemAdapter.ItemVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as FolderDetailActivity.ItemAdapter.ItemVH
        // A null or non-DocumentModel item makes this cast throw, so the adapter must send only
        // documents to this delegate.
        val model = item as DocumentModel
        binding(vh, model)

    }
    fun binding(vh: FolderDetailActivity.ItemAdapter.ItemVH,model:DocumentModel){
        vh.b.secondTextView.text = model.name
        // updateTime uses the pattern yyyy-MM-dd HH:mm, so the row shows minutes but no seconds.
        vh.b.thirdTextView.text = DateFormatUtils.getTimeFormatted(
            model.updateTime,
            "yyyy-MM-dd HH:mm"
        )
        when (model.titleFormat) {
            "PDF"->{
                // The signature ties Glide's cache to the thumbnail file's last-modified time, so
                // a file rewritten at the same path loads fresh instead of from cache.
                // thumbnail(0.3f) shows a 30%-size version first, and a failed load falls back to
                // the PDF icon.
                Glide.with(vh.b.radiusImageView).load(model.thumbnailPath)
                    .signature(ObjectKey(File(model.thumbnailPath).lastModified()))
                    .error(R.mipmap.ic_type_pdf).thumbnail(0.3f).into(vh.b.radiusImageView)
                // For PDF and DOC, the count field shows pageSize.
                vh.b.firstTextView.text = model.pageSize.toString()
            }
            "DOC"->{
                vh.b.radiusImageView.setImageResource(R.mipmap.ic_type_word)
                vh.b.firstTextView.text = model.pageSize.toString()
            }
            "IMG"->{
                // IMG rows use the first image as the cover and show the image count. With no
                // images, the default cover and a count of 0 are shown.
                if(model.images != null && model.images?.size!!>0) {
                    Glide.with(vh.b.radiusImageView).load(model.images!!.get(0).tempSrcPath)
                        .signature(ObjectKey(File(model.images!!.get(0).tempSrcPath).lastModified()))
                        .error(R.mipmap.ic_type_image).thumbnail(0.3f).into(vh.b.radiusImageView)
                    vh.b.firstTextView.text = model.images?.size.toString()
                } else {
                    Glide.with(vh.b.radiusImageView).clear(vh.b.radiusImageView)
                    vh.b.radiusImageView.setImageResource(R.mipmap.ic_type_image)
                    vh.b.firstTextView.text = "0"
                }
            }
        }
        // Rows are recycled, so both branches set visibility. A signStatus of 0 hides the marker,
        // and any other value shows it.
        if(model.signStatus==0){
            vh.b.secondImageView.visibility=View.GONE
        }else{
            vh.b.secondImageView.visibility= View.VISIBLE
        }
    }
}
