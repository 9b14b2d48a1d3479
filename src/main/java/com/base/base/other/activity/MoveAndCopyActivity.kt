/*
 * Lets the user pick a destination folder for the documents in selectedDocs, with the action label
 * chosen by actionType. initView fills the fields through TheRouter.inject, sets labels, picks a
 * grid or list layout and registers an adapter whose view type comes from getItemViewTypeOf. The
 * view model's lvData drives the list through ListUpdateObserver. Tapping a folder sets
 * currentFolder and calls loadNext, while back calls loadUp until currentFolder is null and then
 * closes. Toolbar buttons share ToolbarClickHandler, told apart by the numbers 0, 1 and 2.
 */
package com.base.base.other.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.Observer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.databinding.ActivityMoveCopyBinding
import com.base.base.databinding.ItemFolderBinding
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.viewmodel.state.FolderViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.therouter.TheRouter

class MoveAndCopyActivity : BaseActivity<FolderViewModel, ActivityMoveCopyBinding>() {

    lateinit var adapter: ItemAdapter

    /**
     * May hold folders as well as documents; only DocumentModel entries are counted on the action
     * label, so 2 documents and 1 folder with actionType 0 show "复制(2)".
     */
    var selectedDocs = ArrayList<Any>()

    /**
     * Only 0, 1 and 2 set the action label; any other value leaves its layout text as it is.
     */
    var actionType = 0


    /**
     * Read once here to pick the layout manager and again on every view-type lookup, so changing
     * it later without resetting the layout manager mixes the two modes.
     */
    var gridMode = false

    /**
     * Null means the top level; back handling and the visibility of actionView both depend on it.
     */
    var currentFolder: FolderModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Called first so any fields it fills are set before actionType, selectedDocs and gridMode
        // are read below.
        TheRouter.inject(this)
        mViewBind.secondLabel.text = "所有文档"
        singleClick(mViewBind.closeIm, ToolbarClickHandler(this, 1))
        singleClick(mViewBind.rightTv, ToolbarClickHandler(this, 2))

        val size = selectedDocs.filterIsInstance<DocumentModel>().size
        when (actionType) {
            0 -> mViewBind.toAction.text = "复制($size)"
            1 -> mViewBind.toAction.text = "移动($size)"
            2 -> mViewBind.toAction.text = "另存($size)"
        }


        // Three columns; the decoration below assumes this through position % 3.
        if (gridMode) {
            val gridLM = GridLayoutManager(this, 3)
            mViewBind.recyclerView.layoutManager = gridLM
        } else {
            val llm = LinearLayoutManager(this)
            llm.orientation = LinearLayoutManager.VERTICAL
            mViewBind.recyclerView.layoutManager = llm
        }
        adapter = ItemAdapter()
        // These type numbers must match the values returned by getItemViewTypeOf.
        adapter.addItemType(0, DocumentItemBinder())
        adapter.addItemType(1, FolderItemBinder())
        adapter.addItemType(2, GridItemBinder2())
        adapter.onItemViewType { position, list -> getItemViewTypeOf(position, list) }
        mViewBind.recyclerView.adapter = adapter
        mViewBind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.layoutManager is GridLayoutManager) {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    // 获取当前项的布局参数
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    // 获取网格的总列数
                    val spanCount = layoutManager.spanCount
                    // 获取当前项的位置
                    val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

                    // Items spanning the whole row get no side offsets. Otherwise position 3 gets
                    // 15dp left and 0 right, 5 gets 0 left and 15dp right, and 4 gets half of 15dp
                    // on each side.
                    if (layoutParams.spanSize != spanCount) {
                        // 判断是否为同一行的第一个和最后一个
                        if (position % 3 == 0) {
                            // 第一个项目，左侧设置较大值，右侧为0
                            outRect.left = SizeUtils.dp2px(15f)
                            outRect.right = 0
                        } else if (position % 3 == 2) {
                            // 最后一个项目，左侧为0，右侧设置较大值
                            outRect.left = 0
                            outRect.right = SizeUtils.dp2px(15f)
                        } else {
                            outRect.left = SizeUtils.dp2px(15f) / 2
                            outRect.right = SizeUtils.dp2px(15f) / 2
                        }
                    }

                    // Set for every grid item, including full-width ones.
                    outRect.top = SizeUtils.dp2px(15f) / 2
                }


            }
        })
        adapter.setOnItemClickListener { a, v, position -> onItemClick(a, v, position) }
        // Shown by the adapter while the list is empty.
        adapter.stateView = mViewModel.getEmptyView()
        adapter.isStateViewEnable = true

        mViewModel.lvData.observe(this, Observer(ListUpdateObserver(this)))

        mViewModel.initData()
        singleClick(mViewBind.toAction, StartCopyClickHandler(this))
        singleClick(mViewBind.toCreateFolder, ToolbarClickHandler(this, 0))
    }

    /**
     * At the top level the screen closes; inside a folder, loadUp with the current id returns the
     * folder to show next, which becomes null once the top is reached.
     */
    override fun onBackPressed() {
        if (currentFolder == null) {
            finish()
            super.onBackPressed()
        } else {
            currentFolder = mViewModel.loadUp(currentFolder!!.id)
        }
    }

    class ItemAdapter : BaseMultiItemAdapter<Any>() {
        class ItemVH(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)
        class GridItemVH(val binding: ItemFolderGridBinding) : RecyclerView.ViewHolder(binding.root)
        class FolderVH(val binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

    }

    companion object {
        // 网格模式统一为类型2，否则文件夹为1、文档为0
        fun MoveAndCopyActivity.getItemViewTypeOf(position: Int, list: List<Any>): Int {
            // Grid mode uses one type for folders and documents alike.
            return if (gridMode) {
                2
            } else {
                if (list[position] is FolderModel) {
                    1
                } else {
                    0
                }
            }
        }

        fun MoveAndCopyActivity.onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // this.adapter is the activity's adapter; the adapter parameter shadows the property
            // name and is not used.
            val item = this.adapter.getItem(position)

            if (item is FolderModel) {
                this.currentFolder = item
                mViewModel.loadNext(item.id)
            }

            // Runs on every tap, documents included, so actionView is hidden whenever a folder is
            // open and shown at the top level.
            if (this.currentFolder != null) {
                mViewBind.actionView.visibility = View.GONE
            } else {
                mViewBind.actionView.visibility = View.VISIBLE
            }
        }

    }
}
