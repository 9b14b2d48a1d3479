/*
 * Builds the folder home screen. It shows a row of action buttons above one list of folders and
 * documents, which can be laid out as a list or a grid. Data flows from the view model's lvData
 * into the items list and ItemAdapter. Taps go out as TheRouter navigations, popups, or view-model
 * calls such as createFolder and initItem. The isGridView flag is shared by the view-type selector
 * and by every route that opens another list screen, and the EventBus registration in initView is
 * paired with the unregister in onDestroyView.
 */
package com.base.base.other.fragment

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.FragFolderBinding
import com.base.base.databinding.ItemFolderBinding
import com.base.base.databinding.ItemFolderGridBinding
import com.base.base.databinding.ItemHomeBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FolderModel
import com.base.base.other.model.TopItem
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.FolderViewModel
import com.base.base.other.widget.FolderMoreView
import com.base.base.other.widget.NewFolderPopView
import com.base.common.mvvm.ext.view.singleClick
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.core.PopupInfo
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.therouter.TheRouter

class FolderFragment : BaseFragment<FolderViewModel, FragFolderBinding>() {

    /**
     * Element type is Any because folders and documents share one list; the view-type selector and
     * click handlers tell them apart with is checks.
     */
    val items = mutableListOf<Any>()

    /**
     * Read each time a row's view type is chosen, so a change only shows once rows are rebound; it
     * is also passed as an extra to the folder detail and selection screens.
     */
    var isGridView = false

    /**
     * The docItemData observer uses the fragment itself as lifecycle owner, so without this flag a
     * second initView on the same instance would attach a duplicate observer and open the preview
     * twice.
     */
    private var docItemObserved = false

    /**
     * Both adapters are assigned in initView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topAdapter: TopAdapter

    lateinit var adapter: ItemAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // 注册 EventBus 监听
        EventBus.getDefault().register(this)

        // 初始化顶部按钮
        topAdapter = TopAdapter()
        // The click handler below matches these exact title strings, so editing a title here
        // without editing its branch leaves that button doing nothing.
        val topItems = arrayListOf(
            TopItem(R.mipmap.icon_scan_document, "文档扫描"),
            TopItem(R.mipmap.icon_document_add_folder, "新建文件夹"),
            TopItem(R.mipmap.icon_document_sign_manager, "签章管理")
        )
        topAdapter.submitList(topItems)
        mViewBind.topRv.adapter = topAdapter

        // 顶部按钮点击，按标题区分
        topAdapter.setOnItemClickListener { _, _, position ->
            when (topAdapter.getItem(position)?.title) {
                "文档扫描" -> MainScope().launch { toScan() }
                "新建文件夹" -> {
                    // 弹窗配置
                    val popupInfo = PopupInfo()
                    popupInfo.isDismissOnBackPressed = true
                    popupInfo.isDismissOnTouchOutside = true
                    popupInfo.autoDismiss = true
                    popupInfo.hasShadowBg = true
                    popupInfo.atView = null
                    popupInfo.watchView = null
                    popupInfo.autoOpenSoftInput = true
                    popupInfo.isRequestFocus = true
                    popupInfo.shadowBgColor = 0
                    popupInfo.enableDrag = true
                    popupInfo.isClickThrough = false
                    popupInfo.keepScreenOn = false
                    popupInfo.isLightNavigationBar = 1
                    popupInfo.isLightStatusBar = 1
                    val newFolderPopView = NewFolderPopView(mActivity)
                    // The name the popup reports back makes a root folder; createFolder reloads the list.
                    newFolderPopView.popupHelper = com.base.base.other.widget.ResultCallback { name ->
                        mViewModel.createFolder(name)
                    }
                    newFolderPopView.popupInfo = popupInfo
                    newFolderPopView.show()
                }

                "签章管理" -> MainScope().launch {
                    TheRouter.build("http://xcframework/activity/SignSealManagerActivity").navigation()
                }
            }
        }

        // 切换列表/网格展示
        // ToggleLayoutAction swaps the layout manager and the icon, then rebinds every row.
        mViewBind.listTypeIm.singleClick(ToggleLayoutAction(this))

        // 进入多选管理
        mViewBind.listSelectMore.singleClick {
            val navigator = TheRouter.build("http://xcframework/activity/SelectManagerActivity")
            // Only the grid flag is passed here, with no pre-selected document or scroll position,
            // unlike the route opened from a document's more button.
            navigator.extras.putBoolean("isGridView", isGridView)
            navigator.navigation()
        }

        // 文件夹和文档列表
        adapter = ItemAdapter()
        // These ids must match what onItemViewType returns. For example, in list mode a
        // FolderModel row yields 1 and gets FolderViewBinder, while in grid mode every row yields
        // 2 whatever its type.
        adapter.addItemType(0, DocumentViewBinder())
        adapter.addItemType(1, FolderViewBinder())
        adapter.addItemType(2, GridItemViewBinder())
        // 网格模式统一使用网格样式，列表模式按数据类型区分
        adapter.onItemViewType { position, list ->
            if (isGridView) 2 else if (list[position] is FolderModel) 1 else 0
        }

        mViewBind.listRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only grid layouts get insets; in list mode the offsets stay as the superclass
                // left them.
                if (parent.layoutManager is GridLayoutManager) {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val gridLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    val spanCount = layoutManager.spanCount
                    val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // Items spanning the whole row keep zero side insets, while other items pick a
                    // column from position % 3. Position 5 gives 2, so only a right inset of 15dp
                    // in pixels; position 4 gives 1, so half of that on each side.
                    if (gridLayoutParams.spanSize != spanCount) {
                        when (position % 3) {
                            0 -> {
                                // 第一列只有左边距
                                outRect.left = SizeUtils.dp2px(15f)
                                outRect.right = 0
                            }

                            2 -> {
                                // 第三列只有右边距
                                outRect.left = 0
                                outRect.right = SizeUtils.dp2px(15f)
                            }

                            else -> {
                                // 中间列左右边距相同
                                outRect.left = SizeUtils.dp2px(15f) / 2
                                outRect.right = SizeUtils.dp2px(15f) / 2
                            }
                        }
                    }
                    // 每个item顶部留出半个间距
                    outRect.top = SizeUtils.dp2px(15f) / 2
                }
            }
        })

        mViewBind.listRv.adapter = adapter

        // 数据观察
        // FolderListUpdater replaces items with each emission and hands them to the adapter.
        mViewModel.lvData.observe(this, Observer(FolderListUpdater(this)))

        // 单击打开文件夹或文档
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A FolderModel opens its detail screen; anything else is cast to DocumentModel, so
            // the list must hold only these two types or the cast throws ClassCastException.
            if (item is FolderModel) {
                val navigator = TheRouter.build("http://xcframework/activity/FolderDetailActivity")
                navigator.withObject("folderModel", item)
                navigator.extras.putBoolean("isGridView", isGridView)
                navigator.navigation()
            } else {
                val model = item as DocumentModel
                // Formats other than PDF, DOC and IMG match no branch, so the tap does nothing.
                when (model.titleFormat) {
                    "PDF", "DOC" -> {
                        // 未签署进入签署页，否则进入预览页
                        if (model.signStatus == 0) {
                            val navigator = TheRouter.build("http://xcframework/activity/SignActivity")
                            navigator.withObject("docModel", item)
                            navigator.navigation()
                        } else {
                            val navigator = TheRouter.build("http://xcframework/activity/SignPreViewActivity")
                            navigator.withObject("docModel", item)
                            navigator.navigation()
                        }
                    }

                    "IMG" -> {
                        // The image is not opened here; the loading dialog is posted and
                        // initItem's result arrives later through docItemData.
                        mViewModel.loadingChange.showDialog.postValue("正在处理")
                        mViewModel.initItem(model)
                    }
                }
            }
        }

        // 文档列表视图模型
        // A loaded image document opens in the page preview (FolderItemClickAction).
        if (!docItemObserved) {
            docItemObserved = true
            mViewModel.docItemData.observe(this, Observer(FolderItemClickAction(this)))
        }

        // 更多按钮点击
        adapter.addOnItemChildClickListener(R.id.ivMore) { _, _, position ->
            val item = adapter.getItem(position)
            // A document opens the selection screen with itself pre-selected, while a folder gets
            // the action popup instead.
            if (item is DocumentModel) {
                // 记录当前滚动位置，便于多选页还原
                val firstPosition: Int
                val itemTop: Int
                val listTop: Int
                // Both branches read the same three values. The !! requires the first visible
                // position to have a laid-out view.
                if (mViewBind.listRv.layoutManager is GridLayoutManager) {
                    val manager = mViewBind.listRv.layoutManager as GridLayoutManager
                    firstPosition = manager.findFirstVisibleItemPosition()
                    itemTop = manager.findViewByPosition(manager.findFirstVisibleItemPosition())!!.top
                    listTop = mViewBind.listRv.top
                } else {
                    val manager = mViewBind.listRv.layoutManager as LinearLayoutManager
                    firstPosition = manager.findFirstVisibleItemPosition()
                    itemTop = manager.findViewByPosition(manager.findFirstVisibleItemPosition())!!.top
                    listTop = mViewBind.listRv.top
                }
                // Adds the list's top within its parent to the first visible row's top within the
                // list. A list at 200px with the row scrolled to -40px gives 160, sent with
                // firstPosition so the selection screen can scroll to the same spot.
                val offsetY = listTop + itemTop
                // FolderScrollHandler keeps this list in line with the selection screen's scrolling.
                val callBack = FolderScrollHandler(this)
                val navigator = TheRouter.build("http://xcframework/activity/SelectManagerActivity")
                navigator.extras.putBoolean("isGridView", isGridView)
                navigator.extras.putInt("scrollY", firstPosition)
                navigator.extras.putInt("offsetY", offsetY)
                navigator.withObject("selectDoc", item)
                navigator.withObject("callBack", callBack)
                navigator.navigation()
            } else if (item is FolderModel) {
                // 弹窗配置
                val popupInfo = PopupInfo()
                // Same setup as the new-folder popup, except isLightStatusBar is 0; the popup
                // title shows the tapped folder's name.
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.autoDismiss = true
                popupInfo.hasShadowBg = true
                popupInfo.atView = null
                popupInfo.watchView = null
                popupInfo.autoOpenSoftInput = true
                popupInfo.isRequestFocus = true
                popupInfo.shadowBgColor = 0
                popupInfo.isLightStatusBar = 0
                popupInfo.enableDrag = true
                popupInfo.isClickThrough = false
                popupInfo.keepScreenOn = false
                popupInfo.isLightNavigationBar = 1
                val folderMoreView = FolderMoreView(mActivity)
                folderMoreView.title = item.name
                // FolderMenuHandler renames (1) or, after its confirm popup, deletes (2) the folder.
                folderMoreView.onCallBack = FolderMenuHandler(item, this)
                folderMoreView.popupInfo = popupInfo
                folderMoreView.show()
            }
        }

        // Runs last, after the adapters and observers exist, to load the list contents.
        mViewModel.initData()
    }

    /**
     * Unregistering here lets the next initView register again; EventBus throws if the same
     * subscriber is registered twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 反注册 EventBus 监听
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; only tag 10003 reloads through initData, and all other tags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            10003 -> mViewModel.initData()
        }
    }

    @Permission(
        tag = "扫描文档",
        value = [Manifest.permission.CAMERA]
    )
    suspend fun toScan() {
        val navigator = TheRouter.build("http://xcframework/activity/ScanActivity")
        navigator.extras.putInt("scanTypeIndex", 0)
        navigator.navigation()
    }

    /**
     * Binds each TopItem's icon and title into R.layout.item_top; the item is force-unwrapped, so
     * the submitted list must not contain null.
     */
    class TopAdapter :
        BaseQuickAdapter<TopItem, QuickViewHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_top, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopItem?) {
            holder.setImageResource(R.id.itemIcon, item!!.res)
            holder.setText(R.id.itemText, item.title)
        }
    }

    /**
     * Multi-type adapter for the mixed folder and document rows; each nested holder wraps one
     * generated view binding and exposes it for the view binders registered in initView.
     */
    class ItemAdapter :
        BaseMultiItemAdapter<Any>() {

        class FolderVH(val binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

        class GridItemVH(val binding: ItemFolderGridBinding) : RecyclerView.ViewHolder(binding.root)

        class ItemVH(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
