/*
 * Binds the list-row view holder for document items in FolderFragment's multi-item adapter. onBind
 * sets the name and update time, picks a thumbnail and count by titleFormat, then sets the row
 * background and check icon from isSelect and shows the sign badge only when signStatus is not 0.
 */
package com.base.base.other.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.base.R
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.model.DocumentModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class ItemBinder : com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, FolderFragment.ItemAdapter.ItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FolderFragment.ItemAdapter.ItemVH {

        val vb = ItemHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderFragment.ItemAdapter.ItemVH(vb)
    }

    override fun onBind(holder: FolderFragment.ItemAdapter.ItemVH, position: Int, item: Any?) {
        val adapterVH = holder
        val binding = adapterVH.binding
        // Only DocumentModel items may reach this binder; anything else throws ClassCastException.
        val data = item as DocumentModel
        binding.secondTextView.text = data.name
        binding.thirdTextView.text = DateFormatUtils.getTimeFormatted(
            data.updateTime, "yyyy-MM-dd HH:mm"
        )
        when (data.titleFormat) {

            "IMG" -> {

                val image = data.images
                // With null or empty images the thumbnail and the count keep their previous
                // values; otherwise the count is the image total, for example "4" for four images.
                if (data.images != null && image?.size!! > 0) {

                    Glide.with(binding.radiusImageView).load(data.images!![0].tempSrcPath).error(R.mipmap.ic_error_pic_file)
                        .thumbnail(0.3f).into(binding.radiusImageView)
                    binding.firstTextView.text = "${data.images?.size}"

                }
            }

            "DOC" -> {

                binding.radiusImageView.setImageResource(R.mipmap.ic_word)
                binding.firstTextView.text = "${data.pageSize}"

            }

            "PDF" -> {
                // The file's last-modified time is the Glide signature, so a thumbnail rewritten
                // at the same path gets a new cache key and is loaded again. A missing file gives
                // 0L, and a null path becomes the string "null".
                Glide.with(binding.radiusImageView).load(data.thumbnailPath).signature(
                    ObjectKey(
                        File(data.thumbnailPath.toString()).lastModified()
                    )
                ).error(R.mipmap.ic_pdf).thumbnail(0.3f).into(binding.radiusImageView)
                binding.firstTextView.text = "${data.pageSize}"

            }
        }
        if (data.isSelect) {
            // Selected rows get a translucent background tint; unselected rows get a fully
            // transparent one, which clears the tint on a reused row.
            binding.layout.setBackgroundColor(Color.parseColor("#1102B798"))
            binding.firstImageView.setImageResource(R.mipmap.ic_item_selected)
        } else {
            binding.layout.setBackgroundColor(Color.parseColor("#00000000"))
            binding.firstImageView.setImageResource(R.mipmap.ic_item_not_selected)
        }

        // A signStatus of 0 hides the badge; any other value shows it.
        if (data.signStatus == 0) {
            binding.secondImageView.visibility = View.GONE
        } else {
            binding.secondImageView.visibility = View.VISIBLE
        }


    }
}
