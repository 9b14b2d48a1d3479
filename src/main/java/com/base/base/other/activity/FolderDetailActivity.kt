/*
 * Shows a folder tree starting at rootFolder, either as a vertical list or as a three-column grid
 * chosen by gridMode. currentFolder tracks the folder being viewed. Tapping a folder sets it and
 * asks the view model to load that folder's entries, and a back press replaces it with loadUp's
 * result until the root is reached. Loaded lists and document previews arrive through LiveData
 * observers registered in initView, and an event bus subscription reloads the folder on screen.
 * The top-level extension functions read currentFolder, or rootFolder when it is null, to choose
 * the target folder for new files or scans.
 */
package com.base.base.other.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.Observer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ActivityFolderDetailBinding
import com.base.base.databinding.ItemFolderBinding
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.FolderDetailViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.flyjingfish.android_aop_core.annotations.Permission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.therouter.TheRouter

/**
 * 文件夹详情
 */
class FolderDetailActivity : BaseActivity<FolderDetailViewModel, ActivityFolderDetailBinding>() {

    @JvmField
    var rootFolder: FolderModel? = null

    @JvmField
    var gridMode: Boolean = false

    /**
     * Folder whose entries are on screen. Null is treated as the root by onBackPressed, reFlash
     * and the extension functions.
     */
    @JvmField
    var currentFolder: FolderModel? = null

    lateinit var adapter: ItemAdapter

    @JvmField
    var items = arrayListOf<Any>()

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        // Runs before rootFolder is dereferenced below, and rootFolder must be non-null by then or
        // the !! throws.
        TheRouter.inject(this)
        // Paired with the unregister in onDestroy, so reFlash only receives events while the
        // screen exists.
        EventBus.getDefault().register(this)

        mViewBind.summaryView.text = rootFolder!!.name
        // FolderDetailClickAction: 0 goes up a level, 1 closes the screen, 2 opens the add popup,
        // whose entries go into the folder being viewed (FolderDetailDialogCallback).
        mViewBind.closeIm.singleClick(FolderDetailClickAction(this, 0))

        mViewBind.rightTv.singleClick(FolderDetailClickAction(this, 1))

        mViewBind.addImage.singleClick(FolderDetailClickAction(this, 2))

        items.forEach {
            if (it is DocumentModel) {

            }
        }
        if (gridMode) {
            mViewBind.recyclerView.layoutManager = GridLayoutManager(this, 3)
        } else {
            mViewBind.recyclerView.layoutManager =
                LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        }
        adapter = ItemAdapter()
        adapter.addItemType(0, DocumentItemDelegate())
        adapter.addItemType(1, FolderItemDelegate())
        adapter.addItemType(2, FolderGridItemDelegate())
        // In grid mode every item, folder or document, uses view type 2. In list mode folders use
        // type 1 and everything else uses type 0.
        adapter.onItemViewType { position, list ->
            if (gridMode) {
                2
            } else {
                if (list[position] is FolderModel) 1 else 0
            }
        }

        mViewBind.recyclerView.adapter = adapter

        adapter.addOnItemChildClickListener(R.id.ivMore)
        { _, _, position ->
            val item = adapter.getItem(position)
            // Records the first visible row and its top edge, shifted by the list's own top. For
            // example, a row at top -20 in a list at y 150 gives offsetY 130, so the selection
            // screen can match this scroll position.
            val recyclerPosition =
                (mViewBind.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val top =
                (mViewBind.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(
                    (mViewBind.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                )!!.top
            val listY = mViewBind.recyclerView.top
            val offsetY = listY + top
            if (item != null)
                TheRouter.build("http://xcframework/activity/SelectManagerActivity").apply {
                    extras.putInt("scrollY", recyclerPosition)
                    extras.putInt("offsetY", offsetY)
                    extras.putBoolean("fromHome", false)
                    extras.putBoolean("isGridView", gridMode)
                }.withObject("selectDoc", item)
                    .withObject("callBack",
                        FolderScrollCallback(this)
                    ).navigation()
        }

        mViewBind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing is only set in grid mode, and the list layout keeps zero offsets.
                if (parent.layoutManager is GridLayoutManager) {
                    val gridLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    val spanCount = (parent.layoutManager as GridLayoutManager?)!!.spanCount
                    val position =
                        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // Items spanning the full width get no horizontal insets. Otherwise the column
                    // is position % 3: position 3 gets 15dp on the left, position 5 gets 15dp on
                    // the right, and position 4 gets half of 15dp on each side.
                    if (gridLayoutParams.spanSize != spanCount) {
                        when (position % 3) {
                            0 -> {
                                outRect.left = SizeUtils.dp2px(15f)
                                outRect.right = 0
                            }

                            2 -> {
                                outRect.left = 0
                                outRect.right = SizeUtils.dp2px(15f)
                            }

                            else -> {
                                outRect.left = SizeUtils.dp2px(15f) / 2
                                outRect.right = SizeUtils.dp2px(15f) / 2
                            }
                        }
                    }
                    // In grid mode every item, including full-width ones, gets half of 15dp above
                    // it.
                    outRect.top = SizeUtils.dp2px(15f) / 2
                }
            }
        })

        // Folder taps navigate in place instead of opening a new screen. Document taps are routed
        // by titleFormat.
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            if (item is FolderModel) {
                currentFolder = item
                mViewModel.loadNext(item.id)
            } else {
                // Any non-folder item is cast to DocumentModel, so the list is expected to hold
                // only these two types.
                item as DocumentModel
                if (item.titleFormat != null)
                    // Formats other than DOC, PDF and IMG, as well as a null format, do nothing on
                    // tap.
                    when (item.titleFormat) {
                        "DOC", "PDF" -> {
                            // Only signStatus 0 opens the signing screen. Any other status opens
                            // the preview.
                            if (item.signStatus == 0)
                                TheRouter.build("http://xcframework/activity/SignActivity")
                                    .withObject("docModel", item).navigation()
                            else
                                TheRouter.build("http://xcframework/activity/SignPreViewActivity")
                                    .withObject("docModel", item)
                                    .navigation()
                        }

                        "IMG" -> {
                            // Shows a loading dialog before initItem is called; the result comes
                            // back through the docItemData observer.
                            mViewModel.loadingChange.showDialog.postValue("正在处理")
                            mViewModel.initItem(item)
                        }
                    }
            }
        }
        adapter.stateView = mViewModel.getEmptyView()
        adapter.isStateViewEnable = true

        mViewModel.lvData.observe(this, Observer(FolderDetailListObserver(this)))
        mViewModel.docItemData.observe(this, Observer(FolderDetailPreviewCallback(this)))
        // The initial load always starts at the root, because currentFolder is still null at this
        // point.
        mViewModel.loadNext(rootFolder!!.id)
    }

    override fun onBackPressed() {
        // The screen closes only at the root. Deeper levels step up instead.
        if (currentFolder == null || currentFolder?.id == rootFolder!!.id) {
            finish()
            overridePendingTransition(0, 0)
            super.onBackPressed()
        } else {
            currentFolder = mViewModel.loadUp(currentFolder!!.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        // Only events with this tag trigger a reload. The folder on screen is refetched, or the
        // root if no folder has been opened.
        if (event.tag == 10003) {
            if (currentFolder == null) {
                mViewModel.loadNext(rootFolder!!.id)
            } else {
                mViewModel.loadNext(currentFolder!!.id)
            }
        }
    }

    /**
     * Carries a CAMERA permission annotation. The body opens the scan screen with scan type index
     * 0 and the target folder id.
     */
    @Permission(tag = "扫描文档", value = ["android.permission.CAMERA"])
    suspend fun toScan(folderId: Long) {
        TheRouter.build("http://xcframework/activity/ScanActivity").apply {
            extras.putInt("scanTypeIndex", 0)
            extras.putLong("folderId", folderId)
        }.navigation()
    }

    /**
     * Holds items typed as Any. The item types and delegates are registered in initView, and each
     * view holder exposes its binding as b.
     */
    class ItemAdapter :
        BaseMultiItemAdapter<Any>() {

        class ItemVH(
            viewBinding: ItemHomeBinding,
        ) : RecyclerView.ViewHolder(viewBinding.root) {
            val b = viewBinding
        }

        class FolderVH(
            viewBinding: ItemFolderBinding,
        ) : RecyclerView.ViewHolder(viewBinding.root) {
            val b = viewBinding
        }

        class GridItemVH(
            viewBinding: ItemFolderGridBinding,
        ) : RecyclerView.ViewHolder(viewBinding.root) {
            val b = viewBinding
        }
    }

}
