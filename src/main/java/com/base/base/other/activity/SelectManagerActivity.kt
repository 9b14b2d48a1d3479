/*
 * Shows folders and documents in multi-select mode and enables or blocks the action buttons
 * according to the selection. initView must inject the routed fields first, because isGridView
 * then picks the layout manager and view types, and selectDoc picks the folder the view model
 * loads. Item taps and the select-all button flip DocumentModel.isSelect, and every change goes
 * through refreshSelectState, which recounts, toggles the disallow overlays, updates labels and
 * rebinds rows. Scrolling reports the first visible position and its offset to callBack.
 */
package com.base.base.other.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ActivitySelectManagerBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.viewmodel.state.SelectManagerViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * View types: a document row, a folder row, and a grid cell that every item uses in grid mode.
 */
private const val TYPE_NORMAL = 0
private const val TYPE_FOLDER = 1
private const val TYPE_GRID = 2

class SelectManagerActivity : BaseActivity<SelectManagerViewModel, ActivitySelectManagerBinding>() {

    /**
     * Picks grid or list layout once in initView, but onItemViewType reads it live, so a later
     * change alters item types and not the layout manager.
     */
    var isGridView = false

    /**
     * When set, its folderId chooses which folder initSelectData loads.
     */
    var selectDoc: DocumentModel? = null

    /**
     * Gets scrollTo on every scroll change; while null, scroll events are dropped.
     */
    var callBack: OnActivityCallBack? = null

    var scrollY = 0

    var offsetY = 0

    var fromHome = false

    /**
     * Only rightTv toggles this and only its label reads it; single item taps leave it unchanged.
     */
    var allSelected = false
    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        // Must run before isGridView and selectDoc are read below.
        com.therouter.TheRouter.inject(this)
        mViewBind.closeIm.singleClick {
            finish()
            overridePendingTransition(0, 0)
        }

        if (isGridView) {
            val layoutManager = GridLayoutManager(this, 3)
            mViewBind.recyclerView.layoutManager = layoutManager
        } else {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            mViewBind.recyclerView.layoutManager = layoutManager
        }
        adapter = ItemAdapter()
        // Reports the first visible item and its view's top in pixels, e.g. item 4 scrolled 30 px
        // above the top gives scrollTo(4, -30); if that view is not laid out, the event is
        // skipped.
        mViewBind.recyclerView.setOnScrollChangeListener { view, x, y, oldX, oldY ->
            if (mViewBind.recyclerView.layoutManager is GridLayoutManager) {
                val manager = mViewBind.recyclerView.layoutManager as GridLayoutManager
                val first = manager.findFirstVisibleItemPosition()
                val firstView = manager.findViewByPosition(first)
                val offset = firstView?.top ?: return@setOnScrollChangeListener
                callBack?.scrollTo(first, offset)
            } else {
                val manager = mViewBind.recyclerView.layoutManager as LinearLayoutManager
                val first = manager.findFirstVisibleItemPosition()
                val firstView = manager.findViewByPosition(first)
                val offset = firstView?.top ?: return@setOnScrollChangeListener
                callBack?.scrollTo(first, offset)
            }

        }
        adapter.addItemType(TYPE_NORMAL, ItemBinder())
        adapter.addItemType(TYPE_FOLDER, FolderBinder())
        adapter.addItemType(TYPE_GRID, GridItemBinder())
        // In grid mode folders also get TYPE_GRID; in list mode only FolderModel items get the
        // folder row.
        adapter.onItemViewType { position, list ->
            if (isGridView) TYPE_GRID
            else {
                val type = list[position]
                if (type is FolderModel) TYPE_FOLDER else TYPE_NORMAL
            }
        }
        mViewBind.recyclerView.adapter = adapter
        // Spacing for grid mode only: every cell gets a half gutter on top, and the linear list
        // gets no offsets.
        mViewBind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.layoutManager is GridLayoutManager) {
                    val manager = parent.layoutManager as GridLayoutManager
                    val p = view.layoutParams as GridLayoutManager.LayoutParams
                    val count: Int = manager.spanCount
                    val index: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // Items spanning the whole row keep zero side insets.
                    if (p.spanSize != count) {
                        // Position 7 gives column 1, a middle cell; at 3x density 15dp is 45 px,
                        // so it gets 22 px per side after integer division.
                        val column = index % 3
                        if (column == 0) { // 左边元素
                            outRect.left = SizeUtils.dp2px(15f)
                            outRect.right = 0
                        } else if (column == 3 - 1) { // 右边元素
                            outRect.left = 0
                            outRect.right = SizeUtils.dp2px(15f)
                        } else { // 中间元素
                            outRect.left = SizeUtils.dp2px(15f) / 2
                            outRect.right = SizeUtils.dp2px(15f) / 2
                        }
                    }
                    outRect.top = SizeUtils.dp2px(15f) / 2
                }
            }
        })
        // Folder taps are ignored; any other item must be a DocumentModel, or the cast throws.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item !is FolderModel) {
                val m = item as DocumentModel
                m.isSelect = !m.isSelect
                refreshSelectState()
            }
        }
        // ManagerDataObserver selects selectDoc, scrolls to it and submits the list.
        mViewModel.lvManagerData.observe(this, Observer(ManagerDataObserver(this)))
        mViewBind.rightTv.singleClick {
            // Folders are skipped by filterIsInstance, so only documents change.
            if (allSelected) {
                allSelected = false
                adapter.items.filterIsInstance<DocumentModel>().forEach { it.isSelect = false }
                refreshSelectState()
            } else {
                allSelected = true
                adapter.items.filterIsInstance<DocumentModel>().forEach { it.isSelect = true }
                refreshSelectState()
            }
        }
        // Runs before data arrives so actions start blocked and the count reads 0.
        refreshSelectState()
        // Share every selected document, rename the first, move or copy them into a folder, or
        // delete them after the confirm popup.
        mViewBind.toShare.singleClick(ShareSelectedClickListener(this))
        mViewBind.toRename.singleClick(RenameClickListener(this))
        mViewBind.toMove.singleClick(MoveSelectedClickListener(this))
        mViewBind.toCopy.singleClick(CopySelectedClickListener(this))

        mViewBind.toDelete.singleClick(DeleteClickListener(this))
        mViewModel.lvDeleteDocData.observe(this, Observer(DeleteDataObserver))
        if (selectDoc != null) {
            mViewModel.initSelectData(fromHome, selectDoc?.folderId)
        } else {
            mViewModel.initSelectData(fromHome)
        }
    }

    /**
     * Only selected documents count. With 0 all five overlays show, with exactly 1 all hide, and
     * with 2 or more only disallowView4 stays visible; e.g. 3 selected shows the count 3 with
     * overlay 4 shown.
     */
    fun refreshSelectState(){
        val selectList = adapter.items.filterIsInstance<DocumentModel>().filter { it.isSelect }
        val size=selectList.size
        when(size){
            0->{
                mViewBind.disallowView5.visibility=View.VISIBLE
                mViewBind.disallowView4.visibility=View.VISIBLE
                mViewBind.disallowView3.visibility=View.VISIBLE
                mViewBind.disallowView1.visibility=View.VISIBLE
                mViewBind.disallowView2.visibility=View.VISIBLE
            }
            1->{
                mViewBind.disallowView5.visibility=View.GONE
                mViewBind.disallowView4.visibility=View.GONE
                mViewBind.disallowView3.visibility=View.GONE
                mViewBind.disallowView1.visibility=View.GONE
                mViewBind.disallowView2.visibility=View.GONE
            }
            else->{
                mViewBind.disallowView5.visibility=View.GONE
                mViewBind.disallowView4.visibility=View.VISIBLE
                mViewBind.disallowView3.visibility=View.GONE
                mViewBind.disallowView1.visibility=View.GONE
                mViewBind.disallowView2.visibility=View.GONE
            }
        }
        mViewBind.textView2.setText("已选 $size 项")

        // The label follows allSelected, not whether every item is actually selected.
        if(allSelected){
            mViewBind.rightTv.setText("取消全选")
        }else{
            mViewBind.rightTv.setText("全选")
        }

        // Rebinds all rows, since any number of isSelect flags may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    /**
     * Holds FolderModel and DocumentModel items as Any; a binder for each view type is registered
     * in initView.
     */
    class ItemAdapter :
        BaseMultiItemAdapter<Any>() {

        class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView)
        class GridItemVH(itemView: View) : RecyclerView.ViewHolder(itemView)
        class FolderVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    }

    /**
     * Assigned in initView; refreshSelectState and the click handlers read it, so none may run
     * earlier.
     */
    lateinit var adapter: ItemAdapter
}
