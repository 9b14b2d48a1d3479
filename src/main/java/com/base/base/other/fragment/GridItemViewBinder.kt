/*
 * Binds both folders and documents into one grid cell, GridItemVH. A FolderModel gets the folder
 * picture, fixed icons and a hidden sign icon. Any other item is treated as a DocumentModel and
 * gets document icons, a sign icon shown by signStatus, and a thumbnail and count chosen by
 * titleFormat. Both kinds use firstTextView for the name, thirdTextView for the date and
 * secondTextView for the count.
 */
package com.base.base.other.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.other.fragment.FolderFragment.ItemAdapter.GridItemVH
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener

class GridItemViewBinder : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return GridItemVH(ItemFolderGridBinding.inflate(inflater, parent, false))
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as GridItemVH
        // Cells are recycled between folders and documents, so each branch sets both side icons
        // and thirdImageView itself. A folder hides thirdImageView, and a document shows it again
        // unless signStatus is 0.
        if (item is FolderModel) {
            vh.binding.radiusImageView.apply {
                setImageResource(R.mipmap.f_05)
            }
            val model = item
            vh.binding.apply {
                vh.binding.firstTextView.text = model.name
                vh.binding.thirdTextView.text =
                    model.updateTime?.let { DateFormatUtils.getTimeFormatted(it, "yyyy-MM-dd HH:mm") }
                if (model.size == null) {
                    vh.binding.secondTextView.text = "0"
                } else {
                    vh.binding.secondTextView.text = model.size?.toString()
                }
                secondImageView.setImageResource(R.mipmap.f_08)
                firstImageView.setImageResource(R.mipmap.f_07)
                thirdImageView.visibility = View.GONE
            }
        } else {
            val bind = vh.binding
            bind.firstImageView.setImageResource(R.mipmap.home_b)
            bind.secondImageView.setImageResource(R.mipmap.more)
            // Any item that is not a FolderModel is cast here, so another type would throw
            // ClassCastException.
            val docModel = item as DocumentModel
            if (docModel.signStatus == 0) {
                bind.thirdImageView.visibility = View.GONE
            } else {
                bind.thirdImageView.visibility = View.VISIBLE
            }

            // 更新文档名称
            bind.firstTextView.text = docModel.name

            // 更新日期
            bind.thirdTextView.text = DateFormatUtils.getTimeFormatted(docModel.updateTime, "yyyy-MM-dd HH:mm")

            // 更新文档缩略图和页数
            when (docModel.titleFormat) {
                "PDF" -> {
                    // The PDF thumbnail loads from thumbnailPath, falls back to step_02 on error
                    // and shows a 30% preview first; the count is the page count. For a
                    // titleFormat other than PDF, DOC or IMG, the picture and count keep what the
                    // cell last showed.
                    Glide.with(bind.radiusImageView).load(docModel.thumbnailPath).error(R.mipmap.step_02).thumbnail(0.3f)
                        .into(bind.radiusImageView)
                    bind.secondTextView.text = docModel.pageSize.toString()
                }
                "DOC" -> {
                    bind.radiusImageView.setImageResource(R.mipmap.doc)
                    bind.secondTextView.text = docModel.pageSize.toString()
                }
                "IMG" -> {
                    // A null or empty images list shows the default picture and a zero count.
                    if (docModel.images != null && docModel.images?.size!! > 0) {
                        Glide.with(bind.radiusImageView).load(docModel.images!![0].tempSrcPath).error(R.mipmap.img)
                            .thumbnail(0.3f).into(bind.radiusImageView)
                        bind.secondTextView.text = docModel.images?.size.toString()
                    } else {
                        // Clearing the Glide request first stops an earlier load on this recycled
                        // cell from landing over the default picture.
                        Glide.with(bind.radiusImageView).clear(bind.radiusImageView)
                        bind.radiusImageView.setImageResource(R.mipmap.img)
                        bind.secondTextView.text = "0"
                    }
                }
            }
        }
    }
}
