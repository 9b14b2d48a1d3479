/*
 * Binds both folders and documents into one grid cell layout (ItemFolderGridBinding) for
 * MoveAndCopyActivity's adapter. onBind chooses a branch by item type: a folder gets a fixed icon,
 * name, time and size count, while a document gets a thumbnail and count chosen by titleFormat, a
 * selection icon and a sign indicator. Because cells are recycled, each branch sets the shared
 * views it relies on.
 */
package com.base.base.other.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ItemFolderGridBinding
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class GridItemBinder2 : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFolderGridBinding.inflate(LayoutInflater.from(context), parent, false)
        // One GridItemVH type serves both item kinds; onBind casts every holder to it.
        return MoveAndCopyActivity.ItemAdapter.GridItemVH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as MoveAndCopyActivity.ItemAdapter.GridItemVH
        // Set before branching so every cell starts with secondImageView invisible; neither branch
        // changes its visibility afterwards.
        holder.binding.secondImageView.visibility = View.INVISIBLE
        // Every item that is not a FolderModel falls to the document branch and is cast to
        // DocumentModel there, which throws for any third type.
        if (data is FolderModel) {
            holder.binding.let {
                it.disallowInterceptView.visibility = View.GONE
                it.radiusImageView.setImageResource(R.drawable.icon_folder)
                it.firstTextView.text = data.name
                // A null updateTime leaves thirdTextView empty; otherwise it is converted with
                // toLong and formatted.
                it.thirdTextView.text = data.updateTime?.let {
                                                                time ->
                    DateFormatUtils.getTimeFormatted(
                        time.toLong(),
                        "yyyy-MM-dd HH:mm"
                    )
}
                // Null and 0 both show "0", so a folder of size 12 shows "12" and an empty one
                // "0".
                if (data.size != null) {
                    if (data.size == 0) {
                        it.secondTextView.text = "0"
                    } else {
                        it.secondTextView.text = "${data.size}"
                    }
                } else {
                    it.secondTextView.text = "0"
                }
                it.secondImageView.setImageResource(R.drawable.background_no_zoom)
                it.firstImageView.setImageResource(R.drawable.background_highlighted)
                // Hidden for folders so a recycled document cell's sign indicator does not carry
                // over.
                it.thirdImageView.visibility = View.GONE
            }
        } else {
            holder.binding.let {
                // Documents show disallowInterceptView, while folders set it to GONE.
                it.disallowInterceptView.visibility = View.VISIBLE
                it.firstImageView.setImageResource(R.drawable.background_normal)
                data as DocumentModel
                // Any signStatus other than 0 shows thirdImageView.
                if (data.signStatus == 0) {
                    it.thirdImageView.visibility = View.GONE
                } else {
                    it.thirdImageView.visibility = View.VISIBLE
                }
                // The selection drawable goes on secondImageView, which stays invisible from the
                // reset at the top of onBind.
                if (data.isSelect) {
                    it.secondImageView.setImageResource(R.drawable.icon_selected_big)
                } else {
                    it.secondImageView.setImageResource(R.drawable.icon_unselected)
                }

                it.firstTextView.text = data.name
                it.thirdTextView.text = DateFormatUtils.getTimeFormatted(
                        data.updateTime, "yyyy-MM-dd HH:mm"
                )

                it.radiusImageView.let { imageView ->
                    when (data.titleFormat) {
                        "DOC" -> {
                            imageView.setImageResource(R.drawable.icon_doc)
                            it.secondTextView.text = "${data.pageSize}"
                        }
                        "PDF" -> {
                            // Keying the cache on the file's modification time makes Glide reload
                            // a rewritten thumbnail; thumbnail(0.3f) shows a 30% preview first and
                            // the PDF icon appears on failure.
                            Glide.with(imageView).load(data.thumbnailPath)
                                .signature(ObjectKey(File(data.thumbnailPath).lastModified()))
                                .error(R.drawable.icon_pdf).thumbnail(0.3f)
                                .into(imageView)
                            it.secondTextView.text = "${data.pageSize}"
                        }
                        "IMG" -> {
                            // Null or empty images set neither the picture nor the count.
                            if (data.images != null) {
                                if (data.images!!.size > 0) {
                                    Glide.with(imageView).load(data.images!![0].tempSrcPath)
                                        .signature(ObjectKey(File(data.images!![0].tempSrcPath).lastModified()))
                                        .error(R.drawable.icon_img).thumbnail(0.3f)
                                        .into(imageView)
                                    // The count shown is the number of images, for example 3
                                    // images show "3".
                                    it.secondTextView.text = "${data.images?.size}"
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
