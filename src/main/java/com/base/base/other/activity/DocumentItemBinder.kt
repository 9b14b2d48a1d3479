/*
 * Binds one DocumentModel into a list row (ItemHomeBinding) for MoveAndCopyActivity's multi-type
 * adapter. onCreate builds the holder and onBind fills it: name and formatted update time, a
 * thumbnail and count that depend on titleFormat, a background that marks selection, and a sign
 * indicator driven by signStatus.
 */
package com.base.base.other.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ItemHomeBinding
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.base.base.other.model.DocumentModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class DocumentItemBinder : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because RecyclerView adds the row itself; the holder
        // type is the one onBind casts back to.
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return MoveAndCopyActivity.ItemAdapter.ItemVH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // Both casts throw ClassCastException if the adapter routes another holder or item type
        // here, so this binder must be registered only for DocumentModel rows.
        holder as MoveAndCopyActivity.ItemAdapter.ItemVH
        data as DocumentModel
        holder.binding.let {
            it.secondTextView.text = data.name
            it.thirdTextView.text = DateFormatUtils.getTimeFormatted(
                    data.updateTime, "yyyy-MM-dd HH:mm"
            )

            it.radiusImageView.let { imageView ->
                when (data.titleFormat) {
                    "DOC" -> {
                        imageView.setImageResource(R.drawable.icon_doc)
                        it.firstTextView.text = "${data.pageSize}"
                    }
                    "PDF" -> {
                        // The signature is the file's modification time, so a rewritten thumbnail
                        // at the same path gets a new Glide cache key; thumbnail(0.3f) shows a 30%
                        // preview first, and the PDF icon is used if loading fails.
                        Glide.with(imageView).load(data.thumbnailPath)
                            .signature(ObjectKey(File(data.thumbnailPath).lastModified()))
                            .error(R.drawable.icon_pdf).thumbnail(0.3f)
                            .into(imageView)
                        it.firstTextView.text = "${data.pageSize}"
                    }
                    "IMG" -> {
                        // A null or empty images list sets neither the picture nor the count.
                        if (data.images != null) {
                            if (data.images!!.size > 0) {
                                Glide.with(imageView).load(data.images!![0].tempSrcPath)
                                    .signature(ObjectKey(File(data.images!![0].tempSrcPath).lastModified()))
                                    .error(R.drawable.icon_img).thumbnail(0.3f)
                                    .into(imageView)
                                // For images the count is the number of images, for example 4
                                // images show "4", not pageSize.
                                it.firstTextView.text = "${data.images?.size}"
                            }
                        }
                    }
                }
            }

            // Selection shows through the row background; the icon set on firstImageView is hidden
            // a few lines below.
            if (data.isSelect) {
                it.layout.setBackgroundColor(Color.parseColor("#1102B798"))
                it.firstImageView.setImageResource(R.drawable.icon_selected_big)
            } else {
                it.layout.setBackgroundColor(Color.parseColor("#00000000"))
                it.firstImageView.setImageResource(R.drawable.icon_unselected)
            }

            it.disallowInterceptView.visibility = View.VISIBLE
            it.firstImageView.visibility = View.GONE
            // Any signStatus other than 0 shows secondImageView.
            if (data.signStatus == 0) {
                it.secondImageView.visibility = View.GONE
            } else {
                it.secondImageView.visibility = View.VISIBLE
            }
        }
    }
}
