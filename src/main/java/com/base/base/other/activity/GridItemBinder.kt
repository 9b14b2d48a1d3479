/*
 * Binds grid cells for both folders and documents in FolderFragment's multi-item adapter. onBind
 * branches on the item type: a FolderModel gets a fixed paper image, name, update time and item
 * count, while any other item is treated as a DocumentModel and gets a thumbnail chosen by
 * titleFormat, a selection icon and a sign-status badge. Holders are reused between the two kinds,
 * so each branch sets the visibility of disallowInterceptView and thirdImageView and the icons of
 * firstImageView and secondImageView that the other branch changes.
 */
package com.base.base.other.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.base.R
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide

class GridItemBinder : com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, FolderFragment.ItemAdapter.GridItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FolderFragment.ItemAdapter.GridItemVH {

        val vb = ItemFolderGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderFragment.ItemAdapter.GridItemVH(vb)
    }

    override fun onBind(holder: FolderFragment.ItemAdapter.GridItemVH, position: Int, item: Any?) {
        val adapterVH = holder
        val binding = adapterVH.binding
        when (item) {
            is FolderModel -> {
                binding.disallowInterceptView.visibility = View.VISIBLE
                // Cancels any Glide load left over from a document bound earlier to this holder,
                // so a late thumbnail cannot replace the folder image.
                Glide.with(binding.radiusImageView).clear(binding.radiusImageView)
                binding.radiusImageView.setImageResource(R.mipmap.ic_folder_paper)
                val data = item
                binding.firstTextView.text = data.name
                binding.thirdTextView.text = data.updateTime?.let { DateFormatUtils.getTimeFormatted(it.toLong(), "yyyy-MM-dd HH:mm") }

                // A null size and a size of 0 both show "0"; for example size 12 shows "12".
                if (data.size != null) {
                    if (data.size != 0) {
                        binding.secondTextView.text = "${data.size}"

                    } else {
                        binding.secondTextView.text = "0"
                    }
                } else {
                    binding.secondTextView.text = "0"
                }

                binding.secondImageView.setImageResource(R.mipmap.ic_more_clicked)
                binding.firstImageView.setImageResource(R.mipmap.ic_folder)
                binding.thirdImageView.visibility = View.GONE
            }
            else -> {
                binding.disallowInterceptView.visibility = View.GONE
                binding.firstImageView.setImageResource(R.mipmap.ic_more_clicked01)
                // Everything that is not a FolderModel is cast here, so an item of a third type
                // throws ClassCastException.
                val data = item as DocumentModel
                // A signStatus of 0 hides the badge; any other value, such as 1 or 2, shows it.
                if (data.signStatus == 0) {
                    binding.thirdImageView.visibility = View.GONE
                } else {
                    binding.thirdImageView.visibility = View.VISIBLE
                }
                // The selection icon follows isSelect on every bind, so a recycled cell never
                // keeps the previous item's state.
                if (data.isSelect) {
                    binding.secondImageView.setImageResource(R.mipmap.ic_item_selected)
                } else {
                    binding.secondImageView.setImageResource(R.mipmap.ic_item_not_selected)
                }

                binding.firstTextView.text = data.name
                // Unlike the folder branch, updateTime is passed to getTimeFormatted as it is,
                // without toLong().
                val timeFormatted = DateFormatUtils.getTimeFormatted(
                    data.updateTime, "yyyy-MM-dd HH:mm"
                )
                binding.thirdTextView.text = timeFormatted
                // A titleFormat other than these three leaves the thumbnail and the count text as
                // they were.
                when (data.titleFormat) {
                    "IMG" -> {
                        val image = data.images
                        // The count is the number of images, so three images show "3"; with null
                        // or empty images neither the thumbnail nor the count is set.
                        if (data.images != null && image?.size!! > 0) {
                            // The first image's tempSrcPath is the thumbnail; thumbnail(0.3f)
                            // shows a 30%-size version first, and the error image appears if
                            // loading fails.
                            Glide.with(binding.radiusImageView).load(data.images!![0].tempSrcPath).error(R.mipmap.ic_error_pic_file)
                                .thumbnail(0.3f).into(binding.radiusImageView)
                            binding.secondTextView.text = "${data.images?.size}"

                        }
                    }

                    "DOC" -> {
                        // Word documents show a fixed icon and their pageSize as the count.
                        binding.radiusImageView.setImageResource(R.mipmap.ic_word)
                        binding.secondTextView.text = "${data.pageSize}"
                    }

                    "PDF" -> {
                        // PDFs load their thumbnailPath, with ic_pdf shown when the load fails.
                        Glide.with(binding.radiusImageView).load(data.thumbnailPath).error(R.mipmap.ic_pdf)
                            .thumbnail(0.3f).into(binding.radiusImageView)
                        binding.secondTextView.text = "${data.pageSize}"
                    }
                }

            }

        }

    }
}
