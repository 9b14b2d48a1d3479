/*
 * Creates and fills list rows for documents: onCreate inflates an ItemHomeBinding into an ItemVH,
 * and onBind writes a DocumentModel's name, date, thumbnail, count and sign icon into it. The
 * thumbnail and count depend on titleFormat, and the sign icon shows for any signStatus other than
 * 0.
 */
package com.base.base.other.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.fragment.FolderFragment.ItemAdapter.ItemVH
import com.base.base.other.model.DocumentModel
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import java.io.File

class DocumentViewBinder : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ItemVH(ItemHomeBinding.inflate(inflater, parent, false))
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // These casts throw ClassCastException if the adapter routes another holder or item type
        // to this binder.
        val vh = holder as ItemVH
        val docModel = item as DocumentModel
        with(vh.binding) {
            // 设置标题
            secondTextView.text = docModel.name
            // 设置日期
            thirdTextView.text = DateFormatUtils.getTimeFormatted(docModel.updateTime, "yyyy-MM-dd HH:mm")

            // 根据文档类型设置图标
            Glide.with(radiusImageView).clear(radiusImageView)
            // Rows are recycled, so the pending Glide request is cleared and the picture and count
            // are blanked before the new item is applied. Without this, a reused row could keep
            // the previous document's thumbnail or count.
            radiusImageView.setImageDrawable(null)
            firstTextView.text = ""
            when (docModel.titleFormat) {
                "PDF" -> {
                    // The signature is the thumbnail file's modification time, so a file rewritten
                    // at the same path gets a new cache key and reloads; a missing file gives 0.
                    // thumbnail(0.3f) shows a 30% size version first.
                    Glide.with(radiusImageView).load(docModel.thumbnailPath)
                        .signature(ObjectKey(File(docModel.thumbnailPath).lastModified()))
                        .error(R.mipmap.step_02).thumbnail(0.3f)
                        .into(radiusImageView)
                    firstTextView.text = docModel.pageSize.toString()
                }

                "DOC" -> {
                    radiusImageView.setImageResource(R.mipmap.doc)
                    firstTextView.text = docModel.pageSize.toString()
                }

                "IMG" -> {
                    // A null or empty images list leaves the picture and the count blank. A
                    // titleFormat other than PDF, DOC or IMG leaves both blank too.
                    if (docModel.images != null && docModel.images?.size!! > 0) {
                        Glide.with(radiusImageView).load(docModel.images!![0].tempSrcPath).error(R.mipmap.img)
                            .thumbnail(0.3f).into(radiusImageView)
                        firstTextView.text = docModel.images?.size.toString()
                    }
                }
            }

            // 设置签名状态图标
            if (docModel.signStatus == 0) {
                secondImageView.visibility = View.GONE
            } else secondImageView.visibility = View.VISIBLE
        }
    }
}
