/*
 * Creates folder rows as FolderVH from ItemFolderBinding and binds a FolderModel's name, last
 * update time and size into them.
 */
package com.base.base.other.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ItemFolderBinding
import com.base.base.other.fragment.FolderFragment.ItemAdapter.FolderVH
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener

class FolderViewBinder : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return FolderVH(ItemFolderBinding.inflate(inflater, parent, false))
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as FolderVH
        val model = item as FolderModel
        vh.binding.apply {
            vh.binding.thirdTextView.text = model.name
            // When updateTime is null, let yields null, so the date text is empty.
            vh.binding.secondTextView.text =
                model.updateTime?.let { DateFormatUtils.getTimeFormatted(it, "yyyy-MM-dd HH:mm") }
            // A null size shows "0" rather than an empty count; any other value shows its
            // toString.
            if (model.size == null) {
                vh.binding.firstTextView.text = "0"
            } else {
                vh.binding.firstTextView.text = model.size?.toString()
            }
        }
    }
}
