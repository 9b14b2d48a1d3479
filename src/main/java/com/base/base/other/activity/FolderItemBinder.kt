/*
 * Binds one FolderModel into a folder list row (ItemFolderBinding) for MoveAndCopyActivity's
 * adapter. onCreate wraps the inflated view in a FolderVH and onBind fills in the name, the
 * optional update time and a size count, and hides imageView.
 */
package com.base.base.other.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ItemFolderBinding
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.base.base.other.model.FolderModel
import com.base.common.utils.DateFormatUtils

class FolderItemBinder : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFolderBinding.inflate(LayoutInflater.from(context), parent, false)
        return MoveAndCopyActivity.ItemAdapter.FolderVH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as MoveAndCopyActivity.ItemAdapter.FolderVH
        // Throws ClassCastException for any item that is not a FolderModel, so the adapter must
        // route only folders here.
        data as FolderModel
        holder.binding.let {
            it.thirdTextView.text = data.name
            it.secondTextView.text =
                data.updateTime?.let { time ->
                    DateFormatUtils.getTimeFormatted(
                        time.toLong(),
                        "yyyy-MM-dd HH:mm"
                    )
                }
            // Null and 0 both show "0"; any other value is shown as-is, so a size of 7 shows "7".
            if (data.size != null) {
                if (data.size == 0) {
                    it.firstTextView.text = "0"
                } else {
                    it.firstTextView.text = "${data.size}"
                }
            } else {
                it.firstTextView.text = "0"
            }
            it.imageView.visibility = View.GONE
        }
    }
}
