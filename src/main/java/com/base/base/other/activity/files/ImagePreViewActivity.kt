/*
 * Shows the scanned page images held in SingletonDocImage either as a two-column grid or as a PDF
 * preview, switching between them with a flag kept on ImagePreViewState. initView injects the
 * routed arguments, registers for EventBus, wires the buttons and grid listeners, then calls
 * loadImages. loadImages starts a background PDF export and resubmits the grid with a trailing add
 * tile. New pages come from the scanner route, whose callback appends to the shared list and calls
 * loadImages again; an EventBus event with tag 10003 does the same. Long-pressing a page opens the
 * editor with the grid's scroll position, and onDestroy unregisters, clears the shared images and
 * runs destroyCallback.
 */
package com.base.base.other.activity.files

import android.Manifest
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ActivityImagePreviewBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.SizeUtils as j0_2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Autowired
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.ImagePreViewState
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

class ImagePreViewActivity :
    BaseActivity<ImagePreViewModel, ActivityImagePreviewBinding>() {

    /**
     * Assigned in initView before loadImages or any listener reads it.
     */
    lateinit var adapter: PreAdapter

    @JvmField
    @Autowired
    var docModel: DocumentModel? = null

    internal val paint = Paint()
    internal val path = Path()
    internal val rect = RectF()
    internal val dashLength = 10f
    internal var pendingPosition = 0
    /**
     * Dashes 10 units on and 10 off, starting at phase 0. Along with paint, path and rect it is
     * internal, so it can be reached from elsewhere in the module; nothing in this class draws
     * with them.
     */
    internal val dashEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)

    override fun initView(savedInstanceState: Bundle?) {
        // Fills docModel from the route's extras, so it must come before the docModel!! reads
        // below, which throw if the caller passed none.
        TheRouter.inject(this@ImagePreViewActivity)

        // Paired with unregister in onDestroy; without it reFlash never receives reload events.
        EventBus.getDefault().register(this)

        adapter = PreAdapter()

        mViewBind.let { binding ->
            binding.pdfView.minZoom = 0.93f

            binding.titleView.text = docModel!!.name

            binding.leadingImage.singleClick {
                finish()
            }
        }

        ///图片列表处理
        val mLayoutManager = GridLayoutManager(this@ImagePreViewActivity, 2)

        mViewBind.recyclerView.addItemDecoration(SpacedItemDecoration())

        mViewBind.recyclerView.layoutManager = mLayoutManager

        mViewBind.recyclerView.adapter = adapter

        // Every item's select flag is cleared first, so at most one page is marked, and pressing
        // the add tile just clears them all. A page with a non-null, non-zero id is marked and
        // opens ImageEditActivity. It passes the first visible position, the top pixel offset of
        // that view (negative when partly scrolled off) and a helper holding this layout manager
        // so the grid can be scrolled back. Returning false leaves the event unconsumed.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            for (imageItem in adapter.items) {
                imageItem.select = false
            }
            // The trailing "add" item cannot be edited
            if (item?.id == 0L) {
                return@setOnItemLongClickListener false
            }
            if (item?.id != null) {
                item.select = true
                TheRouter.build("http://xcframework/activity/ImageEditActivity")
                    .withObject("docModel", docModel!!)
                    .withInt("scrollY", mLayoutManager.findFirstVisibleItemPosition())
                    .withInt(
                        "offsetY",
                        mLayoutManager.findViewByPosition(mLayoutManager.findFirstVisibleItemPosition())!!.top
                    )
                    .withObject("callback", ImagePreViewScrollHelper(this, Ref.ObjectRef<GridLayoutManager>().apply { element = mLayoutManager }))
                    .navigation()
            }
            false
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only the add tile, with an id of null or 0, reacts to a tap; pages need a
            // long-press. toAddNew is suspend, hence the coroutine.
            if (item?.id == null || item?.id == 0L) {
                MainScope().launch {
                    toAddNew()
                }
            }
        }

        mViewBind.firstContainer.singleClick(ImagePreViewClickAction(this, 3))

        mViewBind.secondContainer.singleClick {
            MainScope().launch {
                toAddNew()
            }
        }

        mViewBind.thirdContainer.singleClick(ImagePreViewPdfConvertAction(this))

        // When the view model posts a converted result, ImagePreViewMoveAction handles it and then
        // this screen closes.
        mViewModel.lvIm2Pdf.observe(this@ImagePreViewActivity) {
            ImagePreViewMoveAction(this)(it)
            finish()
        }

        mViewBind.summaryView.singleClick(ImagePreViewPdfConvertDefaultAction(this))

        mViewModel.lvIm2PdfSign.observe(this@ImagePreViewActivity) { ImagePreViewSignAction(this)(it) }

        mViewBind.trailingImage.singleClick {
            // The flag lives on ImagePreViewState rather than on this activity, so it outlives
            // this instance.
            ImagePreViewState.isListView = !ImagePreViewState.isListView
            updateViewVisibility()
        }

        loadImages()

        updateViewVisibility()
    }

    internal fun loadImages() {
        val images = SingletonDocImage.images

        Log.e("scanImages", "" + images.size)

        // With no images, the dialog's confirm button finishes the activity and cancel leaves it
        // open; the grid below still receives the add tile.
        if (images.size == 0) {
            ///弹出提示
            XPopup.Builder(this@ImagePreViewActivity)
                .asConfirm("提示", "此内容已丢失", "取消", "确定", { finish() }, { }, true)
                .show()
        } else {
            // A snapshot, because the scan callback can append to the shared list while the export
            // thread is still reading.
            val pages = ArrayList(images)
            // Only after the export returns is the preview made tappable; the listener is set
            // through runOnUiThread because views must be touched on the main thread.
            thread {
                // The PDF mode: the pages drawn into a PDF of their sizes, with the add tile last.
                ImagePdfExportTask(this, pages)()
                runOnUiThread {
                    // Tapping the preview opens the scanner for another page
                    mViewBind.pdfView.setOnClickListener {
                        MainScope().launch {
                            toAddNew()
                        }
                    }
                }
            }
        }

        val items = ArrayList<ImageItem>()

        items.addAll(images)

        // This blank item is the add tile; the adapter treats any item whose id is null or 0 that
        // way.
        items.add(ImageItem())

        // The whole list is resubmitted on every load, including reloads after a scan or a 10003
        // event.
        adapter.submitList(items)
    }

    internal fun updateViewVisibility() {
        // True shows the grid with the list icon and false shows the PDF view with the pdf icon;
        // one of the two is always hidden.
        if (ImagePreViewState.isListView) {
            ///列表
            mViewBind.trailingImage.setImageResource(R.mipmap.listview)

            mViewBind.recyclerView.visibility = View.VISIBLE
            mViewBind.pdfView.visibility = View.GONE
        } else {
            mViewBind.trailingImage.setImageResource(R.mipmap.pdfview)

            ///预览
            mViewBind.recyclerView.visibility = View.GONE
            mViewBind.pdfView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the shared images so a later screen does not see them; a running export keeps its
        // own copy of the pages.
        SingletonDocImage.clean()
        // Null unless something outside sets it; it runs last, after the shared list is cleared.
        destroyCallback?.run()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        // Events with a null tag, or with any tag other than 10003, are ignored; 10003 restarts
        // the export and rebuilds the grid.
        event.tag?.let {
            when (it) {
                10003 -> {
                    loadImages()
                }
            }
        }
    }

    var destroyCallback: Runnable? = null

    /** Told where the editor's grid was, to scroll this one there. */
    interface OnCallBack {
        val activity: ImagePreViewActivity
        fun scrollToPosition(position: Int, offset: Int?)
    }

    /**
     * The AOP Permission annotation gates the body on the camera permission. The scanner's
     * callback appends the new images to the shared list and calls loadImages, which refreshes
     * both the grid and the PDF.
     */
    @Permission(value = [Manifest.permission.CAMERA], tag = "扫描文档")
    suspend fun toAddNew() {
        //跳转到添加图片页面
        TheRouter.build("http://xcframework/activity/ScanActivity")
            .withObject("documentModel", docModel!!)
            .withObject("scanTypeIndex", 0)
            .withObject("callback", com.base.base.other.model.ScanCallBack { SingletonDocImage.images.addAll(it); loadImages() })
            .navigation()
    }

    /**
     * Uses one view type for all items; whether an item is a page or the add tile is decided per
     * item when it is bound.
     */
    class PreAdapter : BaseQuickAdapter<ImageItem, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                R.layout.layout_imagepre_item,
                parent
            )
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ImageItem?
        ) {
            // Number labels come from the adapter position, so position 0 reads 01 and position 11
            // reads 12. The label is also set on the add tile, but its page_container is hidden
            // there.
            if (item?.id != null && item.id != 0L) {
                holder.getView<View>(R.id.description_container).visibility = View.GONE

                holder.getView<View>(R.id.page_container).visibility = View.VISIBLE

                holder.setImageResource(R.id.content_image, R.mipmap.wenjian)
            } else {
                ///添加按钮显示
                holder.getView<View>(R.id.description_container).visibility = View.VISIBLE

                holder.setImageResource(R.id.content_image, R.mipmap.add_new)

                holder.getView<View>(R.id.page_container).visibility = View.GONE
            }

            ///显示序号
            holder.setText(
                R.id.page_container,
                String.format("%02d", position + 1)
            )

            // Glide first shows a thumbnail at 20% of the target size, then the full showbitmap.
            val rsView = holder.getView<ImageView>(R.id.rs_image)

            ///图片加载
            Glide.with(rsView).load(item?.showbitmap).thumbnail(0.2f).into(rsView)
        }
    }

    class SpacedItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // In the two-span grid, parity gives the column. Even positions get 15dp outside and
            // 5dp inside, and odd ones the mirror, so both outer edges are 15dp and the gutter is
            // 5+5=10dp. NO_POSITION (-1) gives -1 % 2 == -1 and takes the odd branch.
            var index = parent.getChildAdapterPosition(view)

            if (index % 2 == 0){
                outRect.left = j0_2.dp2px(15f)

                outRect.right = j0_2.dp2px(5f)
            }else{
                outRect.left = j0_2.dp2px(5f)

                outRect.right = j0_2.dp2px(15f)
            }

            // With 5dp above and below every cell, rows sit 10dp apart and the grid has 5dp at its
            // top and bottom.
            outRect.top = j0_2.dp2px(5f)

            outRect.bottom = j0_2.dp2px(5f)
        }
    }

}
