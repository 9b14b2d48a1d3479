/*
 * Builds the home screen: a three-column grid of shortcut tiles and a vertical list of documents
 * fed by the view model's docData. Taps are dispatched by tile title or document format to other
 * screens through TheRouter. Image documents take a two-step path: initItem loads the item, and
 * the docItemData observer opens the preview only if a tap set awaitingImagePreview. The fragment
 * registers with EventBus in initView and unregisters in onDestroyView. initView attaches both
 * observers before calling loadData.
 */
package com.base.base.other.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.R
import com.base.base.databinding.FragHomeBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.TopItem
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.HomeViewModel
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.utils.DateFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.therouter.TheRouter
import java.io.File

class HomeFragment : BaseFragment<HomeViewModel, FragHomeBinding>() {

    //普通Fragment页面创建数据


    override fun initView(savedInstanceState: Bundle?) {

        // This registration is paired with the unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice, so both calls must stay matched.
        EventBus.getDefault().register(this)

        topAdapter = TopAdapter()
        mViewBind.topList.layoutManager = GridLayoutManager(getContext(), 3)

        val dataArray = ArrayList<TopItem>()
        dataArray.add(TopItem(R.drawable.scan, "文档扫描"))
        dataArray.add(TopItem(R.drawable.scanicon_doc_icon_scanner_import, "导入文档"))
        dataArray.add(TopItem(R.drawable.scan_stamp, "提取印章"))
        topAdapter.submitList(dataArray)
        mViewBind.topList.adapter = topAdapter
        // Dispatch matches the exact title strings added above, so changing a label in dataArray
        // without changing this when makes that tile do nothing. toScan is a suspend function, so
        // each tap launches it in a new MainScope coroutine.
        topAdapter.setOnItemClickListener { _, _, position ->
            when (topAdapter.getItem(position)?.title) {
                "文档扫描" -> MainScope().launch { toScan(0) }
                "提取印章" -> MainScope().launch { toScan(1) }
                "导入文档" -> MainScope().launch {
                    TheRouter.build("http://xcframework/activity/AddFileActivity").navigation()
                }
            }
        }

        recordAdapter = RecordAdapter()
        mViewBind.contentList.layoutManager = LinearLayoutManager(getContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // With the state view enabled, the view model's empty view is shown whenever the submitted
        // list is empty.
        recordAdapter.stateView = mViewModel.getEmptyView()
        recordAdapter.isStateViewEnable = true
        mViewBind.contentList.adapter = recordAdapter
        // PDF and DOC items go straight to a screen: signStatus 0 opens the signing screen and any
        // other value opens the signed preview. IMG items navigate only after the view model loads
        // them.
        recordAdapter.setOnItemClickListener { _, _, position ->
            val item = recordAdapter.getItem(position)
            when (item?.titleFormat) {
                "PDF" -> {
                    if (item.signStatus == 0) {
                        TheRouter.build("http://xcframework/activity/SignActivity").apply {
                            withObject("docModel", item)
                        }.navigation()
                    } else {
                        TheRouter.build("http://xcframework/activity/SignPreViewActivity").apply {
                            withObject("docModel", item)
                        }.navigation()
                    }
                }
                "IMG" -> {
                    mViewModel.loadingChange.showDialog.postValue("正在处理")
                    // The flag is set before initItem because LiveData redelivers its last value
                    // when the observer becomes active again, for example after the view is
                    // recreated. Without the flag, that stale value would reopen the preview
                    // without a tap.
                    awaitingImagePreview = true
                    mViewModel.initItem(item)
                }
                "DOC" -> {
                    if (item.signStatus == 0) {
                        TheRouter.build("http://xcframework/activity/SignActivity").apply {
                            withObject("docModel", item)
                        }.navigation()
                    } else {
                        TheRouter.build("http://xcframework/activity/SignPreViewActivity").apply {
                            withObject("docModel", item)
                        }.navigation()
                    }
                }
            }
        }
        mViewModel.docItemData.observe(viewLifecycleOwner, Observer {
            // The dialog is dismissed on every emission, including null ones, so the "正在处理" dialog
            // shown on an IMG tap always closes.
            mViewModel.loadingChange.dismissDialog.postValue(true)
            if (it != null && awaitingImagePreview) {
                awaitingImagePreview = false
                TheRouter.build("http://xcframework/activity/ImagePreViewActivity").apply {
                    withObject("docModel", it)
                }.navigation()
            }
        })

        mViewBind.toAllDocs.singleClick(PostEventAction.instance)


        // The first visible position and its pixel offset are passed along so the manager screen
        // can use them. Example: if item 4 is first visible with its top at -30 and the
        // RecyclerView's top is 200, the extras are scrollY 4 and offsetY 170.
        recordAdapter.addOnItemChildClickListener(R.id.more) { _, _, position ->
            val document = recordAdapter.getItem(position)
            val recyclerView = mViewBind.contentList
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // 第一个可见项的位置
            val lastPosition = layoutManager.findFirstVisibleItemPosition()
            // 获取可视的第一个view
            val topView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
            // 获取与该view的顶部的偏移量
            val lastOffset = topView.top
            val offsetY = recyclerView.top + lastOffset

            if (document != null) {
                TheRouter.build("http://xcframework/activity/SelectManagerActivity").apply {
                    extras.putInt("scrollY", lastPosition)
                    extras.putInt("offsetY", offsetY)
                    extras.putBoolean("fromHome", true)
                    withObject("selectDoc", document)
                    // The callback reloads this fragment's data through initData once the manager
                    // screen invokes it.
                    withObject("callBack", { this@HomeFragment.initData() })
                }.navigation()
            }
        }

        mViewModel.docData.observe(this@HomeFragment, {
            // Each emission replaces the adapter's whole list.
            recordAdapter.submitList(it)
        })

        mViewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        // A null tag falls back to 0, which matches no branch, so such events are ignored.
        val code = event.tag?.toInt() ?: 0
        when (code) {
            10003->{
                mViewModel.loadData()
            }
        }
    }


    @PermissionLogin
    suspend fun toScan(scanTypeIndex: Int) {

        //跳转到扫描页面
        TheRouter.build("http://xcframework/activity/ScanActivity").apply {
            // scanTypeIndex is 0 from the document scan tile and 1 from the stamp tile.
            extras.putInt("scanTypeIndex", scanTypeIndex)
        }.navigation()
    }

    class TopAdapter : BaseQuickAdapter<TopItem,QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopItem?) {

            // The non-null assertion assumes every submitted TopItem is non-null; a null entry
            // would crash binding.
            holder.setImageResource(R.id.iv, item!!.res)
            holder.setText(R.id.title, item.title)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.docs_item_icon_layout, parent)
        }

    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var topAdapter: TopAdapter

    lateinit var recordAdapter: RecordAdapter

    /**
     * Set only by an IMG tap and cleared by the docItemData observer, so one tap opens at most one
     * preview.
     */
    private var awaitingImagePreview = false

    class RecordAdapter :
        BaseQuickAdapter<DocumentModel, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.fragment_document, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: DocumentModel?
        ) {

            val imageView = holder.getView<ImageView>(R.id.iv)
            when (item?.titleFormat) {
                "IMG" -> {
                    //加载照片
                    if (!item.images.isNullOrEmpty()) {
                        // Keying the cache on the file's lastModified time makes Glide reload the
                        // image when the file is rewritten at the same path.
                        Glide.with(imageView).load(item.images!![0].tempSrcPath)
                            .signature(
                                ObjectKey(
                                    File(item.images!![0].tempSrcPath)
                                        .lastModified()
                                )
                            ).error(R.drawable.woshou_doc_icon_picture_loading).thumbnail(0.3f)
                            .into(imageView)
                        // The counter shows the number of images, for example "3" for a
                        // three-image document.
                        holder.setText(R.id.tv_counter,
                            item.images?.size.toString()
                        )
                    } else {
                        // Clearing the view keeps a recycled row from showing the previous
                        // document's picture.
                        Glide.with(imageView).clear(imageView)
                        holder.setText(R.id.tv_counter, "0")
                    }
                }
                "PDF" -> {
                    //加载封面到图片ImageView 取第一页
                    Glide.with(imageView).load(item.thumbnailPath)
                        .signature(ObjectKey(File(item.thumbnailPath).lastModified()))
                        .error(R.drawable.woshou_doc_icon_pdf_loading).thumbnail(0.3f)
                        .into(imageView)
                    holder.setText(R.id.tv_counter, item.pageSize.toString())
                }
                "DOC" -> {

                    // DOC rows always show a fixed icon and never load a file preview.
                    imageView.setImageResource(R.drawable.file_content_excel)
                    holder.setText(R.id.tv_counter, item.pageSize.toString())
                }
                else -> {
                }
            }

            holder.setText(R.id.title, item?.name)

            // The background icon is hidden only for a known item with signStatus 0; a null item
            // or any other status shows it.
            if (item != null && item.signStatus == 0) {
                holder.getView<View>(R.id.iconBg).visibility =
                    View.GONE

            } else {
                holder.getView<View>(R.id.iconBg).visibility =
                    View.VISIBLE

            }

            // For a null item, the time text is set to null.
            holder.setText(R.id.time, if (item != null) DateFormatUtils.getTimeFormatted(
                item.updateTime, "yyyy-MM-dd HH:mm"
            ) else null)
        }

    }

}
