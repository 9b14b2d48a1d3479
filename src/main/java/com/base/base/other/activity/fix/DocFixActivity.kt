/*
 * Drives a page-by-page document editing screen: a gallery of scanned pages taken from
 * SingletonDocImage, a strip of correction filters and a tool strip for rescan, rotate, crop, seal
 * and signature. Gallery callbacks switch the screen between a list preview and a single-page
 * correction view. Each selected page asks DocFixViewModel for its filter thumbnails, which come
 * back through lvCvData or lvSrcCvData into CvAdapter. Saving goes through the view model, and
 * lvSaveImDocOk closes the screen. The gallery's last item is treated as an add-page entry, so
 * page counts subtract one and the tool actions skip that item.
 */
package com.base.base.other.activity.fix

import com.therouter.TheRouter
import com.lxj.xpopup.core.PopupInfo as PopupOptions
import com.lxj.xpopup.XPopup as ThemeConfig
import com.base.base.R
import com.base.base.databinding.ActivityDocFixBinding
import com.base.base.other.activity.ScanActivity
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.CvItem
import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.ToolItem
import com.base.base.other.viewmodel.state.DocFixViewModel
import com.base.base.other.widget.SaveNoticeView
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.ArrayList

class DocFixActivity : BaseActivity<DocFixViewModel, ActivityDocFixBinding>() {
    /**
     * Both adapters are assigned in initView; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cvAdapter: CvAdapter
    lateinit var toolAdapter: ToolAdapter
    /**
     * This flag can be set from the route, and it is read only on the direct-exit path of
     * onBackPressed.
     */
    var isFinishClean: Boolean = true   //控制结束时是否清空缓存图片数据
    /**
     * This is the page to open first, filled from the route. initView scrolls there once and then
     * sets it to null. It starts at 0 and the route only writes non-null values, so that first
     * scroll happens unless something else has cleared it.
     */
    var startPosition: Int? = 0
    /****************** 矫正 ******************/
    override fun initView(savedInstanceState: Bundle?) {
        // Passing 0,0 turns off the window transition; onBackPressed does the same on exit.
        this.overridePendingTransition(0,0)
        // This fills isFinishClean and startPosition from the route, so it must run before
        // startPosition is read further down.
        TheRouter.inject(this)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.color_black)
        immersionBar.init()
        // The shadow layout takes every touch, so holding a finger on it swaps the bitmap the
        // gallery shows; see onInterceptTouch.
        mViewBind.shadowLayout.setOnTouchListener ( this::onInterceptTouch )

        val docImage = SingletonDocImage

        // The title and the apply-to-all flag are restored only when a document model exists;
        // otherwise the layout defaults stay.
        if(docImage.getDocumentModel() != null){
            mViewBind.textView.text = docImage.getDocumentModel()?.name
            mViewBind.toPAll.isSelected = docImage.getDocumentModel()!!.isCvAll
            mViewBind.galleryView.setSelectFixAll(mViewBind.toPAll.isSelected)
        }

        // The button's selected state is the flag itself, and the gallery is told after every
        // toggle so the two stay in step.
        mViewBind.toPAll.singleClick {
            mViewBind.toPAll.isSelected = !mViewBind.toPAll.isSelected
            mViewBind.galleryView.setSelectFixAll(mViewBind.toPAll.isSelected)
        }

        // This asks again for filter thumbnails for the current page; nothing happens when no page
        // is current.
        mViewBind.baseImRl.singleClick {
            mViewBind.galleryView.currentItem?.let { mViewModel.initCvFix(it) }
        }

        // Bounds checking for next and previous is left to scrollToItem.
        mViewBind.fixNext.singleClick {
            mViewBind.galleryView.scrollToItem(mViewBind.galleryView.currentPosition + 1)
        }

        mViewBind.fixUp.singleClick {
            mViewBind.galleryView.scrollToItem(mViewBind.galleryView.currentPosition - 1)
        }

        mViewBind.closeIm.singleClick {
            onBackPressed()
        }

        // Correction mode expects a current page, and the non-null assertion below throws if there
        // is none.
        mViewBind.completeScan.singleClick {
            if(mViewBind.interceptView.visibility == View.VISIBLE){
                //矫正视图，应用
                mViewModel.processImageToFixBitmap(mViewBind.galleryView.currentItem!!)
            }else{
                //列表预览，完成
                mViewModel.toFinishForSave(mViewBind.galleryView.items)
            }

        }

        // Both save paths end here: the complete button and the back-press dialog.
        mViewModel.lvSaveImDocOk.observe(this){
            finish()
        }

        // After signing, the singleton holds the updated pages, so the gallery is reloaded from
        // it.
        mViewModel.lvSaveImDocSign.observe(this){
            refreshImages()
        }

        val adapter = CvAdapter()
        cvAdapter = adapter
        mViewBind.recyclerView.adapter = cvAdapter
        cvAdapter.setOnItemClickListener {
                adapter, view, position ->
            onCvItemClick(adapter, view, position)
        }

        // Both filter live data feed the same adapter, so whichever posts last is the one shown.
        mViewModel.lvSrcCvData.observe(this){
            cvAdapter.items = it
            cvAdapter.notifyDataSetChanged()
        }

        mViewBind.galleryView.setOnItemSelectedListener {
                position, item, initial ->
            onImageSelected(position, item, initial)
        }

        mViewBind.galleryView.setOnItemScaleListener {
                position, isLast, scaled ->
            onImageScaled(position, scaled, isLast)
        }

        mViewBind.galleryView.setOnItemDeleteListener{
            onItemDelete(it)
        }

        // Clicking the last item, the add-page entry, opens the scanner to add pages.
        mViewBind.galleryView.setOnLastItemClickListener {
            onEmpty()
        }

        mViewModel.lvCvData.observe(this){
            cvAdapter.items = it
            cvAdapter.notifyDataSetChanged()
        }

        // The tool titles also serve as action keys. onToolClick matches on these exact strings,
        // so renaming one here needs the same change there.
        val toolAdapter = ToolAdapter()
        this.toolAdapter = toolAdapter
        val toolItems = java.util.ArrayList<ToolItem>()
        toolItems.add(ToolItem("重拍这张", R.mipmap.ic_fix_rescan))
        toolItems.add(ToolItem("右旋转", R.mipmap.ic_fix_rotate))
        toolItems.add(ToolItem("裁剪", R.mipmap.ic_fix_crop))
        toolItems.add(ToolItem("提取印章",R.mipmap.ic_fix_seal))
        toolItems.add(ToolItem("签名",R.mipmap.ic_fix_sign))

        toolAdapter.submitList(toolItems)
        mViewBind.recyclerView2.adapter = toolAdapter
        toolAdapter.setOnItemClickListener {
                adapter, view, position ->
            onToolClick(adapter, view, position)
        }

        // The gallery gets its own list rather than the one getImages() returns, so later page
        // edits don't resize the singleton's list. onBackPressed relies on comparing the two
        // sizes.
        val singlDataList = java.util.ArrayList<ImageItem>()
        singlDataList.addAll(docImage.getImages())

        mViewBind.galleryView.setItems(singlDataList)
        if (startPosition != null) {
            mViewBind.galleryView.scrollToItem(startPosition!!)
            startPosition = null
        }else{
            // The current position is checked against the size so that an empty list asks for
            // nothing.
            if(mViewBind.galleryView.getCurrentPosition() < singlDataList.size){
                mViewModel.initCvFix(singlDataList[mViewBind.galleryView.getCurrentPosition()])
            }
        }
        updateControlVisibility()
    }

    /**
     * ACTION_DOWN shows the alternate bitmap and ACTION_UP restores it, so the swap lasts only
     * while the finger is down. Returning true keeps the later events coming, and a null event
     * throws.
     */
    private fun onInterceptTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> mViewBind.galleryView.switchBitmap(false)
            MotionEvent.ACTION_UP -> mViewBind.galleryView.switchBitmap(true)
        }
        return true
    }

    /**
     * Selection is single: every filter is cleared, the clicked one is marked and its fixCvType is
     * applied to the gallery. The whole list is then rebound so the old mark disappears.
     */
    private fun onCvItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for(item in cvAdapter.items){
            item.select = false
        }

        val cvItem = cvAdapter.getItem(position)
        cvItem?.select = true

        if (cvItem != null) {
            mViewBind.galleryView.applyFixType(cvItem.fixCvType)
        }
        cvAdapter.notifyDataSetChanged()
    }

    /**
     * When initial is true the screen switches to the correction view. Otherwise it shows the list
     * preview with the page counter and loads new filters for that page. The counter's total
     * leaves out the add-page entry: with 4 gallery items, index 0 shows 1/3.
     */
    private fun onImageSelected(index: Int, item: ImageItem?, initial: Boolean?) {
        if (initial!!) {
            mViewBind.interceptView.visibility = View.VISIBLE
            mViewBind.shadowLayout.visibility = View.GONE
        } else {
            mViewBind.indexText.text = (index + 1).toString() + "/" + ((mViewBind.galleryView.getItemSize() - 1))
            mViewBind.shadowLayout.visibility = View.VISIBLE
            mViewBind.interceptView.visibility = View.GONE
            mViewModel.initCvFix(item!!)
        }
    }

    /**
     * The bottom bar is hidden while a page is zoomed; index and isLast are not used.
     */
    private fun onImageScaled(index: Int, scaled: Boolean, isLast: Boolean?) {
        if(scaled){
            mViewBind.bottomLayout.visibility = View.GONE
        }else{
            mViewBind.bottomLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returning true always lets the delete go ahead.
     */
    private fun onItemDelete(index: Int): Boolean {
        // The gallery drops the page only after this answers true, so the count is read after that.
        mViewBind.galleryView.post { updateControlVisibility() }
        return true
    }

    /**
     * Any running ScanActivity is closed before a new one is routed, and the pages it returns are
     * appended to the gallery.
     */
    private fun onEmpty() {
        ActivityUtils.finishActivity(ScanActivity::class.java)
        val postcard = TheRouter.build("http://xcframework/activity/ScanActivity")
        postcard.extras.putInt("scanTypeIndex", 0)
        postcard.withObject("callback", com.base.base.other.model.ScanCallBack { mViewBind.galleryView.addItems(it) })
        postcard.navigation()
    }

    /**
     * Tools are chosen by title, not by position. Sign and crop act on every item except the
     * trailing add-page entry, so 4 gallery items give 3 pages. Crop opens nothing when no pages
     * are left.
     */
    private fun onToolClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val toolItem = toolAdapter.getItem(position)
        when (toolItem?.title) {
            "签名" -> {
                mViewModel.loadingChange.showDialog.postValue("正在处理")
                val images = ArrayList<ImageItem>()
                var index = 0
                for (imageItem in mViewBind.galleryView.items) {
                    // the last gallery item is the add-page entry
                    if (index != mViewBind.galleryView.items.size - 1) {
                        images.add(imageItem)
                    }
                    index++
                }
                mViewModel.toSign(images)
            }
            "裁剪" -> {
                val images = ArrayList<ImageItem>()
                var index = 0
                for (imageItem in mViewBind.galleryView.items) {
                    // the last gallery item is the add-page entry
                    if (index != mViewBind.galleryView.items.size - 1) {
                        images.add(imageItem)
                    }
                    index++
                }
                if (images.isNotEmpty()) {
                    val postcard = TheRouter.build("http://xcframework/activity/FixCropActivity")
                    postcard.withObject("imageItems", images)
                    // The callback only redraws the gallery; it receives no new items.
                    postcard.withObject("callback", com.base.base.other.model.CropCallBack { mViewBind.galleryView.postInvalidate() })
                    postcard.navigation()
                }
            }
            "右旋转" -> mViewBind.galleryView.rotateCurrent()
            "提取印章" -> {
                // Seal extraction needs the current page's showbitmap; without one nothing opens.
                val showbitmap = mViewBind.galleryView.currentItem?.showbitmap
                if (showbitmap != null) {
                    val postcard = TheRouter.build("http://xcframework/activity/SealModifyActivity")
                    postcard.withObject("bitmap", showbitmap)
                    postcard.withObject("callback", Runnable { })
                    postcard.navigation()
                }
            }
            "重拍这张" -> {
                // Rescan opens the scanner in replace mode and swaps the current page for the
                // first image returned.
                ActivityUtils.finishActivity(ScanActivity::class.java)
                val postcard = TheRouter.build("http://xcframework/activity/ScanActivity")
                postcard.extras.putInt("scanTypeIndex", 0)
                postcard.extras.putInt("currentDocMode", ScanActivity.MODE_DOC_REPLACE)
                postcard.withObject("callback", com.base.base.other.model.ScanCallBack { mViewBind.galleryView.replaceCurrentItem(it[0]) })
                postcard.navigation()
            }
        }
    }

    /**
     * The gallery is reloaded from the singleton, and the apply-all button is checked again.
     */
    private fun refreshImages() {
        val images = java.util.ArrayList<ImageItem>()
        images.addAll(SingletonDocImage.getImages())
        mViewBind.galleryView.setItems(images)
        updateControlVisibility()
    }

    /**
     * The apply-all button needs at least two real pages. The items include the add-page entry, so
     * 2 items (1 page) hide the button and 3 items show it.
     */
    private fun updateControlVisibility() {
        if(mViewBind.galleryView.getItemSize() < 3){
            mViewBind.toPAll.visibility = View.GONE
        }else{
            mViewBind.toPAll.visibility = View.VISIBLE
        }
    }

    /**
     * The screen closes at once only when the gallery reports no changes and its page count, minus
     * the add-page entry, matches the singleton's count; for example, 4 items against 3 stored
     * images. Otherwise a save prompt appears whose callback saves all items, and lvSaveImDocOk
     * then closes the screen.
     */
    override fun onBackPressed() {
        if (!mViewBind.galleryView.hasChanges() && mViewBind.galleryView.getItemSize() - 1 == SingletonDocImage.getImages().size
        ) {
            super.onBackPressed()
            ActivityUtils.finishActivity(ScanActivity::class.java)
            if(isFinishClean) SingletonDocImage.clean()
            overridePendingTransition(0, 0)
            return
        }
        // shadowBgColor is set twice, and the later value from ThemeConfig is the one kept.
        val popupOptions = PopupOptions().apply {
            autoOpenSoftInput = true
            hasShadowBg = true
            isDarkTheme = true
            isDismissOnTouchOutside = true
            animationEntrance = null
            animationExit = null
            hasStatusBar = true
            hasNavigationBar = true
            shadowBgColor = 0
            enableDrag = true
            isViewMode = false
            backpressEnabled = false
            popupPosition = 1
            popupType = 1
            shadowBgColor = ThemeConfig.getShadowBgColor()
        }
        val saveNoticeView = SaveNoticeView(this)
        saveNoticeView.setOnCallBack {
            mViewModel.toFinishForSave(mViewBind.galleryView.items)
        }
        saveNoticeView.backWord = "保存并返回"
        saveNoticeView.popupInfo = popupOptions
        saveNoticeView.create()
    }

    /**
     * The icon is set only when res exists, converted to an Int resource id.
     */
    class ToolAdapter : BaseQuickAdapter<ToolItem, QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ToolItem?) {
            item?.res?.let {
                holder.setImageResource(R.id.imageView,
                    it.toInt()
                )
            }
            holder.setText(R.id.textView,item?.title)
        }
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_doc_tools, parent)
        }
    }

    /**
     * Selected filters get the mark and the blue background. Every other item is reset explicitly,
     * because view holders are reused.
     */
    class CvAdapter : BaseQuickAdapter<CvItem, QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CvItem?) {
            // 加载图片
            val imageView = holder.getView<ImageView>(R.id.imageView)
            Glide.with(recyclerView.context).load(item?.bitmap).into(imageView)

            holder.setText(R.id.textView, item?.title)

            // 更新选中状态
            if (item?.select == true) {
                holder.getView<View>(R.id.ellipseView).visibility = View.VISIBLE // 显示选中标记
                holder.getView<View>(R.id.rl).setBackgroundResource(R.color.color_blue) // 设置选中背景
            } else {
                holder.getView<View>(R.id.ellipseView).visibility = View.GONE // 隐藏选中标记
                holder.getView<View>(R.id.rl).setBackgroundColor(Color.parseColor("#80000000")) // 设置默认背景
            }
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_cv,parent)
        }
    }
}
