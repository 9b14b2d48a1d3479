/*
 * Shows the document's pages in a two-column grid where the user can select, reorder and act on
 * them, with a trailing "add" cell that opens the scanner. `loadImages` copies
 * `SingletonDocImage.images` into the adapter and appends the add cell, and `updateSelectionUi`
 * derives the action bar, counter and select-all label from the items' `select` flags. Dragging
 * removes the add cell when a drag starts and appends a new one when the list goes idle, so the
 * add cell stays last. Scroll position is reported to `scrollCallback` on every scroll and again
 * in `onDestroy`.
 */
package com.base.base.other.activity.files

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.base.R
import com.base.base.databinding.ActivityImageEditBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageEditActivity() :
    BaseActivity<ImagePreViewModel, ActivityImageEditBinding>() {

    /**
     * Together with `offset`, this sets the scroll position applied once at the end of `initView`.
     */
    @JvmField
    var documentModel: DocumentModel? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var offset: Int = 0

    var scrollCallback: ImagePreViewActivity.OnCallBack? = null
    /**
     * Its list always ends with an add cell, which has an id of null or 0.
     */
    lateinit var adapter: EditAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // Passing 0 for both animations turns off the enter transition; `onBackPressed` does the
        // same for the exit.
        overridePendingTransition(0, 0)
        TheRouter.inject(this)
        // The matching `unregister` call is in `onDestroy`.
        EventBus.getDefault().register(this)
        mViewBind.imageView.singleClick(ImageEditDeleteAction(this, 1))
        adapter = EditAdapter()
        val layoutManager = GridLayoutManager(this, 2)
        mViewBind.swipeRecyclerView.layoutManager = layoutManager
        mViewBind.swipeRecyclerView.addItemDecoration(SpacedItemDecoration())
        mViewBind.swipeRecyclerView.adapter = adapter
        mViewBind.swipeRecyclerView.setLongPressDragEnabled(true)
        // The action states 2 and 0 are the `ItemTouchHelper` drag and idle states.
        mViewBind.swipeRecyclerView.setOnItemStateChangedListener { _, actionState ->
            Log.e("imagesRcy", "setOnItemStateChangedListener$actionState")
            // Idle comes after a drag ends; the add cell removed at drag start is replaced by a
            // fresh `ImageItem` at the end.
            if (actionState == 0) {
                // 拖拽结束后在末尾补回添加项
                val addItem = ImageItem()
                // If the adapter reports that it is showing its empty view, position 0 is notified
                // as removed before the add cell is inserted.
                if (adapter.displayEmptyView(adapter.items)) {
                    adapter.notifyItemRemoved(0)
                }
                if ((adapter.items as MutableList<ImageItem>).add(addItem)) {
                    adapter.notifyItemInserted(adapter.items.size - 1)
                }
                adapter.notifyDataSetChanged()
            } else if (actionState == 2) {
                // 开始拖拽时移除末尾的添加项
                adapter.removeAt(adapter.items.size - 1)
            }
        }
        // Only the add cell reacts to a plain click; page cells change their selection through the
        // `rotate_tag_image` child instead.
        adapter.setOnItemClickListener { _, _, i ->
            val imageItem = adapter.getItem(i)
            // 点击添加项时进入扫描
            if (imageItem?.id == null || imageItem?.id == 0L) {
                // `toAddNew` is a suspend function, so it needs a coroutine; `MainScope` runs it
                // on the main thread.
                MainScope().launch {
                    toAddNew()
                }
            }
        }
        adapter.addOnItemChildClickListener(R.id.rotate_tag_image) { _, _, i ->
            val imageItem = adapter.getItem(i)
            // The add cell has no selection toggle, so its flag never changes, and it is left out
            // of the select-all count.
            if (imageItem?.id != null && imageItem?.id != 0L) {
                imageItem.select = !imageItem.select
                updateSelectionUi()
            }
        }
        mViewBind.swipeRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val gridLayoutManager = mViewBind.swipeRecyclerView.layoutManager as GridLayoutManager
            val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
            val topOffset = gridLayoutManager.findViewByPosition(lastVisibleItemPosition)
                ?.top
            // `topOffset` is null if the last visible position has no laid-out view.
            scrollCallback?.scrollToPosition(lastVisibleItemPosition, topOffset)
        }
        mViewBind.swipeRecyclerView.setOnItemMoveListener(DetailMoreCallback(this))
        mViewBind.titleView.singleClick(ImageEditSelectAllAction(this))
        mViewBind.firstContainer.singleClick(ImageEditShareAction(this))
        mViewBind.secondContainer.singleClick(ImageEditSaveClickAction(this))
        mViewBind.fourthContainer.singleClick(ImageMoveLambda(this))
        mViewBind.fifthContainer.singleClick(ImageCopyLambda(this))
        mViewBind.thirdContainer.singleClick(ImageEditDeleteAction(this, 0))
        loadImages()
        // Runs after `submitList`. The 5dp subtracted matches the top spacing from
        // `SpacedItemDecoration`: with offset 100px and 5dp = 15px, the row lands at 85px.
        layoutManager.scrollToPositionWithOffset(position, offset - SizeUtils.dp2px(5.0f))
    }

    fun loadImages() {
        // A new list holds the same `ImageItem` objects as the singleton, so `select` flags set
        // here are also seen through `SingletonDocImage.images`.
        val imageItems = ArrayList<ImageItem>()
        imageItems.addAll(SingletonDocImage.images)
        imageItems.add(ImageItem())
        adapter.submitList(imageItems)
        updateSelectionUi()
    }

    fun updateSelectionUi() {
        // The add cell is counted too, but it is never selected.
        val selectedCount = adapter.items.count { it.select }
        when {
            selectedCount == 0 -> { // 未选中
                // The five action views are shown only when nothing is selected; one or more
                // selected items hide all five.
                mViewBind.fifthActionView.visibility = View.VISIBLE
                mViewBind.fourthActionView.visibility = View.VISIBLE
                mViewBind.thirdActionView.visibility = View.VISIBLE
                mViewBind.firstActionView.visibility = View.VISIBLE
                mViewBind.secondActionView.visibility = View.VISIBLE
            }
            selectedCount == 1 -> { // 选中1个
                mViewBind.fifthActionView.visibility = View.GONE
                mViewBind.fourthActionView.visibility = View.GONE
                mViewBind.thirdActionView.visibility = View.GONE
                mViewBind.firstActionView.visibility = View.GONE
                mViewBind.secondActionView.visibility = View.GONE
            }
            else -> { // 选中2个及以上
                mViewBind.fifthActionView.visibility = View.GONE
                mViewBind.fourthActionView.visibility = View.GONE
                mViewBind.thirdActionView.visibility = View.GONE
                mViewBind.firstActionView.visibility = View.GONE
                mViewBind.secondActionView.visibility = View.GONE
            }
        }
        mViewBind.summaryView.text = "已选 $selectedCount 项"
        // The label follows the selection: every page selected shows "取消全选".
        allSelected = selectedCount > 0 && selectedCount == adapter.items.count { it.id != null && it.id != 0L }
        if (allSelected){
            mViewBind.titleView.text = "取消全选"
        }else{
            mViewBind.titleView.text = "全选"
        }
        // Makes every cell rebind so its selected or default look matches the current flags.
        adapter.notifyDataSetChanged()
    }

    var allSelected: Boolean = false

    class SpacedItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // In the two-span grid, even positions are the left column. Outer edges get 15dp and
            // inner edges 5dp, so there is a 10dp gap between columns; the 5dp top and bottom give
            // 10dp between rows.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = SizeUtils.dp2px(15.0f)
                outRect.right = SizeUtils.dp2px(5.0f)
            } else {
                outRect.left = SizeUtils.dp2px(5.0f)
                outRect.right = SizeUtils.dp2px(15.0f)
            }
            outRect.top = SizeUtils.dp2px(5.0f)
            outRect.bottom = SizeUtils.dp2px(5.0f)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the final scroll position the same way the scroll listener does, so the caller
        // gets the position last seen on screen.
        val gridLayoutManager = mViewBind.swipeRecyclerView.layoutManager as GridLayoutManager
        val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
        val topOffset = gridLayoutManager.findViewByPosition(lastVisibleItemPosition)
            ?.top
        scrollCallback?.scrollToPosition(lastVisibleItemPosition, topOffset)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            // Events with this tag reload the grid from `SingletonDocImage`; all other tags are
            // ignored.
            10003 -> {
                loadImages()
            }
        }
    }

    class EditAdapter() :
        BaseQuickAdapter<ImageItem, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.crete_file_pic, parent)
        }

        /**
         * The selected or default styling is applied first; for the add cell, the branch below
         * then replaces the button background and returns before any image loads.
         */
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImageItem?) {
            if (item?.select == true) {
                holder.setBackgroundResource(R.id.editImageButton, R.drawable.polygon_selected)
                holder.setImageResource(R.id.rotate_tag_image, R.mipmap.image_selected)
                holder.getView<View>(R.id.indexText)
                    .setBackgroundColor(Color.parseColor("#02B798"))
                holder.setTextColor(R.id.indexText, Color.parseColor("#ffffff"))
            } else {
                holder.setImageResource(R.id.rotate_tag_image, R.mipmap.image_select_default)
                holder.setBackgroundResource(R.id.editImageButton, R.drawable.polygon_default)
                holder.setTextColor(R.id.indexText, Color.parseColor("#000000"))
                holder.getView<View>(R.id.indexText)
                    .setBackgroundColor(Color.parseColor("#00000000"))
            }
            // The index is one-based and zero-padded to two digits: position 0 shows "01", 9 shows
            // "10", 99 shows "100".
            holder.setText(R.id.indexText, String.format("%02d", position + 1))
            if (item?.id == null || item?.id == 0L) {
                holder.getView<View>(R.id.rotate_tag_image).visibility = View.GONE
                holder.getView<View>(R.id.indexText).visibility = View.GONE
                holder.getView<View>(R.id.cover_index_add).visibility = View.VISIBLE
                holder.getView<View>(R.id.thumnilImageView).visibility = View.GONE
                holder.setBackgroundResource(R.id.editImageButton, R.drawable.letf_add)
                return
            } else {
                holder.getView<View>(R.id.rotate_tag_image).visibility = View.VISIBLE
                holder.getView<View>(R.id.indexText).visibility = View.VISIBLE
                holder.getView<View>(R.id.cover_index_add).visibility = View.GONE
                holder.getView<View>(R.id.thumnilImageView).visibility = View.VISIBLE
                item?.let {
                    with(holder.getView<ImageView>(R.id.thumnilImageView)){
                        // Loads `showbitmap` with a thumbnail at 0.2 of full size, shown while the
                        // full image loads.
                        Glide.with(this)
                            .load(it.showbitmap)
                            .thumbnail(0.2f)  // 缩略图比例
                            .into(this)
                    }
                }

            }
        }
    }

    /**
     * Annotated to require camera permission, with the tag as the label for this request.
     */
    @Permission(
        value = [Manifest.permission.CAMERA],
        tag = "扫描文档"
    )
    /**
     * `documentModel` must be non-null here, because `!!` throws otherwise. The scanner gets it
     * together with scan type index 0 and an empty `Runnable`.
     */
    suspend fun toAddNew() {
        TheRouter.build("http://xcframework/activity/ScanActivity")
            .withObject("documentModel", documentModel!!)
            .withObject("scanTypeIndex", 0)
            .withObject("runnable", Runnable { })
            .navigation()
    }
    

}
