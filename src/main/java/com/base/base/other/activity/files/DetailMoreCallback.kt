package com.base.base.other.activity.files

import androidx.recyclerview.widget.RecyclerView
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections
import org.litepal.LitePal

/**
 * Dragging a page in the editor: the page swaps with the one it is dropped on (never with the add
 * tile), and the new order is kept as each page's sort, which the loader reads.
 */
class DetailMoreCallback(private val activity: ImageEditActivity) : OnItemMoveListener {
    override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
        val items = activity.adapter.items as MutableList<ImageItem>
        val from = srcHolder.bindingAdapterPosition
        val to = targetHolder.bindingAdapterPosition
        if (from !in items.indices || to !in items.indices || items[to].id == null || items[to].id == 0L) return false
        Collections.swap(items, from, to)
        activity.adapter.notifyItemMoved(from, to)
        val pages = items.filter { it.id != null && it.id != 0L }
        pages.forEachIndexed { index, item ->
            LitePal.find(ImageModel::class.java, item.id!!)?.apply { sort = index }?.save()
        }
        SingletonDocImage.images.clear()
        SingletonDocImage.images.addAll(pages)
        return true
    }

    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
}
