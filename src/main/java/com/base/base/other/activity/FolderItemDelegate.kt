/*
 * Binds a FolderModel into a folder row. onCreate inflates the row layout into the activity's
 * FolderVH holder. onBind casts the holder and the item, then binding writes the name, the
 * formatted update time and the size.
 */
package com.base.base.other.activity

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ItemFolderBinding
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils

class FolderItemDelegate : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFolderBinding.inflate(LayoutInflater.from(context), parent,false)
        return FolderDetailActivity.ItemAdapter.FolderVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as FolderDetailActivity.ItemAdapter.FolderVH
        val model = item as FolderModel
        binding(vh, model)
    }

    fun binding(vh: FolderDetailActivity.ItemAdapter.FolderVH, model:FolderModel){
        vh.b.thirdTextView.text = model.name
        // A null updateTime makes the let yield null, which empties the date text.
        vh.b.secondTextView.text = model.updateTime?.let {
            DateFormatUtils.getTimeFormatted(it, "yyyy-MM-dd HH:mm")
        }
        // A null size is shown as "0" so the count field is never blank.
        if (model.size == null) {
            vh.b.firstTextView.text = "0"
        } else {
            vh.b.firstTextView.text = model.size?.toString()
        }
    }
}
