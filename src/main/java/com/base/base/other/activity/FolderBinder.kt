/*
 * Creates and binds the list-row view holder for folder items in FolderFragment's multi-item
 * adapter: onCreate inflates ItemFolderBinding, and onBind fills the name, last update time and
 * item count.
 */
package com.base.base.other.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.base.databinding.ItemFolderBinding
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils

class FolderBinder : com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, FolderFragment.ItemAdapter.FolderVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FolderFragment.ItemAdapter.FolderVH {

        val vb = ItemFolderBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderFragment.ItemAdapter.FolderVH(vb)
    }

    override fun onBind(holder: FolderFragment.ItemAdapter.FolderVH, position: Int, item: Any?) {
        val adapterVH = holder
        val binding = adapterVH.binding
        // Items routed to this binder must be FolderModel; any other type throws
        // ClassCastException here.
        val data = item as FolderModel
        binding.thirdTextView.text = data.name
        // A null updateTime sets null text, which leaves the view empty.
        binding.secondTextView.text = data.updateTime?.let { DateFormatUtils.getTimeFormatted(it.toLong(), "yyyy-MM-dd HH:mm") }
        // Both a null size and a size of 0 show "0"; any other size is shown as its number, so
        // size 5 shows "5".
        if (data.size != null) {

            if (data.size != 0) {

                binding.firstTextView.text = "${data.size}"

            } else {

                binding.firstTextView.text = "0"
            }
        } else {

            binding.firstTextView.text = "0"
        }
        // Folder rows always show this view, so a recycled holder is reset on every bind.
        binding.disallowInterceptView.visibility = View.VISIBLE

    }
}
