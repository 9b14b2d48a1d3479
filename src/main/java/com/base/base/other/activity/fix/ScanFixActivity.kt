/*
 * Shows the pages of a scan in a gallery where the user picks an enhancement filter, runs page
 * tools (rescan, rotate, crop, seal extraction) and then saves, saves as, or discards the
 * document. The pages and the current document come from the shared SingletonScanImage object;
 * initView copies them into the gallery, and every other method reads or edits the gallery's item
 * list. That list always ends with one extra item that is not a page, so the code drops the last
 * item or subtracts one wherever it needs the real page count. The view model feeds the filter
 * list through lvCvData and signals a finished save through lvSaveImDocOk or lvSaveImDocSign, and
 * both save signals lead to alertModifyDoc. TheRouter.inject must run before folderId is handed to
 * the view model.
 */
package com.base.base.other.activity.fix

import com.therouter.TheRouter
import com.lxj.xpopup.core.PopupInfo as PopupOptions
import com.lxj.xpopup.XPopup as ThemeConfig
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.base.R
import com.base.base.databinding.ActivityScanFixBinding
import com.base.base.other.activity.ScanActivity
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.CvItem
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ScanCallBack
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.model.ToolItem
import com.base.base.other.viewmodel.state.ScanFixViewModel
import com.base.base.other.widget.SaveNoticeView
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

class ScanFixActivity : BaseActivity<ScanFixViewModel, ActivityScanFixBinding>() {
    var callBack: ScanCallBack? = null
    /**
     * Starts at 0, so unless the caller sets it to null, initView scrolls to this page and clears
     * it; only when it is null does initView ask the view model for the first page's filters
     * itself.
     */
    var pendingPosition: Int? = 0
    /** The folder the new document is saved in (0 or none: the document's own). */
    var folderId: Long? = null

    private var lastClickTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        // Zero for both animations turns off the enter transition; the exit paths in onBackPressed
        // do the same.
        overridePendingTransition(0, 0)

        TheRouter.inject(this)
        // Injection runs first so the view model gets the folder chosen by the caller, not the
        // field's value from before injection.
        mViewModel.folderId = folderId

        ImmersionBar.with(this, false)
            .statusBarColor(R.color.colorToolbarText)
            .init()
        // 按下时与抬起时切换图片显示
        mViewBind.headerShadow.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mViewBind.galleryView.switchBitmap(false)
                MotionEvent.ACTION_UP -> mViewBind.galleryView.switchBitmap(true)
            }
            true
        }

        val singletonScanImage = SingletonScanImage
        // When editing an existing document, its name and its apply-to-all flag are copied in, and
        // the gallery gets the same flag so the button and the gallery agree.
        if (singletonScanImage.documentModel != null) {
            mViewBind.titleText.text = singletonScanImage.documentModel?.name
            mViewBind.toPAll.isSelected = singletonScanImage.documentModel!!.isCvAll
            mViewBind.galleryView.setSelectFixAll(mViewBind.toPAll.isSelected)
        }
        mViewBind.toPAll.singleClick {
            // The button's selected state is the single place where the apply-to-all flag is kept;
            // the gallery is updated from it on each toggle.
            mViewBind.toPAll.isSelected = !mViewBind.toPAll.isSelected
            mViewBind.galleryView.setSelectFixAll(mViewBind.toPAll.isSelected)
        }
        mViewBind.baseImRl.singleClick { onBackPressed() }
        // Next and previous move one step from currentPosition; bounds are left to scrollToItem.
        mViewBind.fixNext.singleClick { mViewBind.galleryView.scrollToItem(mViewBind.galleryView.currentPosition + 1) }
        mViewBind.fixUp.singleClick { mViewBind.galleryView.scrollToItem(mViewBind.galleryView.currentPosition - 1) }
        mViewBind.closeIm.singleClick {
            mViewBind.touchView.visibility = View.GONE
            mViewBind.headerShadow.visibility = View.VISIBLE
        }
        mViewBind.completeScan.singleClick { mViewModel.fixSaveAndCloseActivity(mViewBind.galleryView) }

        mViewModel.lvSaveImDocOk.observe(this) {
            // The trailing item is dropped, so a gallery with 4 items passes its first 3 pages.
            mViewModel.alertModifyDoc(
                mViewBind.titleText.text.toString(),
                mViewBind.galleryView.items.dropLast(1).toMutableList(),
                this@ScanFixActivity
            )
        }
        mViewModel.lvSaveImDocSign.observe(this) {
            // Shows the loading dialog, then builds the same page list as above by skipping the
            // item at the last index.
            mViewModel.loadingChange.showDialog.postValue("正在处理")
            val imageItems: MutableList<ImageItem> = ArrayList()
            var i = 0
            for (item in mViewBind.galleryView.items) {
                if (i != mViewBind.galleryView.items.size - 1) {   // 最后一个是无效ITEM
                    imageItems.add(item)
                }
                i++
            }
            mViewModel.alertModifyDoc(
                mViewBind.titleText.text.toString(),
                imageItems,
                this@ScanFixActivity
            )
        }

        cvAdapter = CvAdapter()
        mViewBind.firstList.setAdapter(cvAdapter)
        cvAdapter.setOnItemClickListener(this::onCvItemClick)
        mViewModel.lvSrcCvData.observe(this) {
        }

        // The third argument picks the mode: true shows the touch view, false shows the page
        // counter and reloads this page's filters.
        mViewBind.galleryView.setOnItemSelectedListener { position, imageItem, scaled ->
            onFixStateChanged(
                position,
                imageItem,
                scaled
            )
        }
        mViewBind.galleryView.setOnItemScaleListener { position, _, scaled -> setPanelVisible(position, scaled) }
        mViewBind.galleryView.setOnItemDeleteListener {
            // Deleting a page changes the count that decides whether "apply to all" is shown.
            // The gallery drops the page only after this answers true, so the count is read after that.
            mViewBind.galleryView.post { updateToPAllVisibility() }
            true
        }
        // Tapping the trailing item is how the user adds more pages.
        mViewBind.galleryView.setOnLastItemClickListener { openScanActivity() }

        // The list is shown as given, and the fix type of the first item flagged as selected is
        // applied to the gallery, so the filter row and the page stay in step.
        mViewModel.lvCvData.observe(this) { cvItems ->
            cvAdapter.submitList(cvItems)
            for (cvItem in cvItems!!) {
                if (cvItem.select) {
                    mViewBind.galleryView.applyFixType(cvItem.fixCvType)
                    break
                }
            }
        }

        toolAdapter = ToolAdapter()
        // onToolItemClick dispatches on these exact titles, so a label changed here must also be
        // changed there.
        val toolItems: MutableList<ToolItem> = ArrayList()
        toolItems.add(ToolItem("重拍这张", R.mipmap.icon_tool_rephotograph))
        toolItems.add(ToolItem("右旋转", R.mipmap.icon_tool_rotate))
        toolItems.add(ToolItem("裁剪", R.mipmap.icon_tool_crop))
        toolItems.add(ToolItem("提取印章", R.mipmap.icon_tool_stamp))
        toolItems.add(ToolItem("签名", R.mipmap.icon_tool_autograph))
        toolAdapter.submitList(toolItems)
        mViewBind.secondList.setAdapter(toolAdapter)
        toolAdapter.setOnItemClickListener(this::onToolItemClick)

        val singletonImages = singletonScanImage.images
        val allSingletonImages: ArrayList<ImageItem> = ArrayList()
        // The gallery gets its own list, separate from SingletonScanImage.images, which
        // onBackPressed later uses as the page count to compare against.
        allSingletonImages.addAll(singletonImages)
        mViewBind.galleryView.setItems(allSingletonImages)
        if (pendingPosition != null) {
            mViewBind.galleryView.scrollToItem(pendingPosition!!)
            pendingPosition = null
        } else if (mViewBind.galleryView.currentPosition < allSingletonImages.size) {
            mViewModel.initCvFix(allSingletonImages[mViewBind.galleryView.currentPosition])
        }
        // Runs after setItems, because the visibility depends on the gallery's item count.
        updateToPAllVisibility()
    }

    // 设置面板显示隐藏
    private fun setPanelVisible(i: Int, select: Boolean) {
        // A scaled page hides the bottom bar so the page has the room; any other state shows it
        // again.
        if (select) {
            mViewBind.bottomBar.setVisibility(View.GONE)
        } else {
            mViewBind.bottomBar.setVisibility(View.VISIBLE)
        }
    }

    // 打开扫描页面（点击最后一张）
    private fun openScanActivity() {
        // ActivityUtils finishes every open ScanActivity, so the scanner started below is the only
        // one in the back stack.
        ActivityUtils.finishActivity(ScanActivity::class.java)
        // The scanner builds the next fix screen from the scan's pages: they are the pages as edited here.
        SingletonScanImage.images = ArrayList(mViewBind.galleryView.items.dropLast(1))

        // Both branches start the scanner in the same way; the only difference is that an empty
        // ScanCallBack is passed when no callBack was given.
        if (callBack == null) {
            val postcard = TheRouter.build("http://xcframework/activity/ScanActivity")
            postcard.extras.putInt("scanTypeIndex", 0)
            // The added pages go to the same folder when the scan screen opens this screen again.
            postcard.extras.putLong("folderId", folderId ?: 0L)
            postcard.withObject("callback", ScanCallBack { })
            postcard.navigation()
        } else {
            val postcard = TheRouter.build("http://xcframework/activity/ScanActivity")
            postcard.extras.putInt("scanTypeIndex", 0)
            postcard.extras.putLong("folderId", folderId ?: 0L)
            postcard.withObject("callback", callBack!!)
            postcard.navigation()
        }
    }

    private fun onFixStateChanged(position: Int, imageItem: ImageItem?, needTitle: Boolean?) {
        // needTitle must not be null, since the !! throws a NullPointerException.
        if (needTitle!!) {
            mViewBind.touchView.visibility = View.VISIBLE
            mViewBind.headerShadow.visibility = View.GONE
        } else {
            // The trailing item is left out of the total: at position 1 with 5 gallery items the
            // counter reads 2/4.
            mViewBind.hintText.text = (position + 1).toString() + "/" + (mViewBind.galleryView.getItemSize() - 1)
            mViewBind.headerShadow.visibility = View.VISIBLE
            mViewBind.touchView.visibility = View.GONE
            mViewModel.initCvFix(imageItem!!)
        }
    }

    override fun onBackPressed() {
        // Leaves without a prompt only when the gallery reports no edits and its page count, item
        // count minus one, equals the shared image count; for example 4 items and 3 images with no
        // edits exits at once.
        if (!mViewBind.galleryView.hasChanges() && mViewBind.galleryView.getItemSize() - 1 == SingletonScanImage.images.size) {
            // 没有修改，直接返回
            super.onBackPressed()
            // cleanOnExit is true unless changed, and clears the shared pages and document as the
            // screen is left.
            if (cleanOnExit) {
                SingletonScanImage.clean()
            }
            overridePendingTransition(0, 0)
            return
        }
        val popupOptions = PopupOptions()
        popupOptions.isDismissOnBackPressed = true
        popupOptions.isDismissOnTouchOutside = true
        popupOptions.autoDismiss = true
        popupOptions.hasShadowBg = true
        popupOptions.atView = null
        popupOptions.watchView = null
        popupOptions.isRequestFocus = true
        popupOptions.autoOpenSoftInput = true
        popupOptions.shadowBgColor = Color.TRANSPARENT
        popupOptions.enableDrag = true
        popupOptions.isCenterHorizontal = false
        popupOptions.isDarkTheme = false
        popupOptions.heightMode = 1
        popupOptions.widthMode = 1
        // This later assignment replaces the transparent color set above, so the popup uses the
        // library's default shadow color.
        popupOptions.shadowBgColor = ThemeConfig.getShadowBgColor()
        val saveNoticeView = SaveNoticeView(this)
        // The popup reports a choice as an index: 0 overwrites the document, 1 saves a copy, 2
        // does nothing here so the screen stays open, and -1 discards the edits and closes.
        saveNoticeView.setCallback { noticeTypeIndex: Int ->
            when (noticeTypeIndex) {
                0 -> { // 覆盖
                    mViewModel.fixSaveAndCloseActivity(mViewBind.galleryView)
                }
                1 -> { // 另存为
                    val docName = mViewBind.titleText.text.toString()
                    // Unlike the alertModifyDoc paths, this passes the full item list, trailing
                    // item included.
                    mViewModel.fixExport0(
                        mViewBind.galleryView.items,
                        docName,
                        false,
                        mViewBind.galleryView
                    )
                }
                2 -> { // 去修改
                }
                -1 -> { // 返回
                    if (cleanOnExit) {
                        SingletonScanImage.clean()
                    }
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
        }
        saveNoticeView.popupInfo = popupOptions
        saveNoticeView.show()
    }


    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cvAdapter: CvAdapter
    private lateinit var toolAdapter: ToolAdapter
    var cleanOnExit = true


    private fun onToolItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view1: View, i: Int) {
        // The tapped row's title selects the action, and a title with no matching branch does
        // nothing.
        val title = toolAdapter.getItem(i)?.title
        val imageItems: MutableList<ImageItem>
        when (title) {
            "重拍这张" -> openRescanActivity()
            "右旋转" -> mViewBind.galleryView.rotateCurrent()
            "裁剪" -> {
                // The crop screen gets every page except the trailing item and is not opened when
                // there are none; its callback only calls postInvalidate on the gallery.
                imageItems = ArrayList()
                var ii = 0
                for (item in mViewBind.galleryView.items) {
                    if (ii != mViewBind.galleryView.items.size - 1) {   // 最后一个是无效ITEM
                        imageItems.add(item)
                    }
                    ii++
                }
                if (imageItems.isNotEmpty()) {
                    val postcard = TheRouter.build("http://xcframework/activity/FixCropActivity")
                    postcard.withObject("imageItems", imageItems)
                    postcard.withObject("callback", com.base.base.other.model.CropCallBack { mViewBind.galleryView.postInvalidate() })
                    postcard.navigation()
                }
            }

            "提取印章" -> {
                // Seal extraction works on the bitmap shown for the current page and is skipped
                // when there is no current item or no shown bitmap.
                val imageItem = mViewBind.galleryView.currentItem
                if (imageItem != null) {
                    val showBmp = imageItem.showbitmap
                    if (showBmp != null) {
                        val postcard = TheRouter.build("http://xcframework/activity/SealModifyActivity")
                        postcard.withObject("bitmap", showBmp)
                        postcard.withObject("callback", ScanCallBack { })
                        postcard.navigation()
                    }
                }
            }

            "签名" -> {
                mViewModel.loadingChange.showDialog.postValue("正在处理")
                imageItems = ArrayList()
                var ii = 0
                for (item in mViewBind.galleryView.items) {
                    if (ii != mViewBind.galleryView.items.size - 1) {   // 最后一个是无效ITEM
                        imageItems.add(item)
                    }
                    ii++
                }
            }
            else -> {}
        }
    }
    private fun openRescanActivity() {
        // Opens the scanner in replace mode, and the callback swaps the current page for the first
        // returned image; an empty result would throw at it[0].
        val postcard = TheRouter.build("http://xcframework/activity/ScanActivity")
        postcard.extras.putInt("scanTypeIndex", 0)
        postcard.extras.putInt("currentDocMode", ScanActivity.MODE_DOC_REPLACE)
        postcard.withObject("callback", ScanCallBack { mViewBind.galleryView.replaceCurrentItem(it[0]) })
        postcard.navigation()
    }

    fun updateToPAllVisibility() {
        // Fewer than 3 items means at most one page plus the trailing item, so applying a filter
        // to all pages is hidden; 2 items hides it and 3 shows it.
        if (mViewBind.galleryView.getItemSize() < 3) {
            mViewBind.toPAll.setVisibility(View.GONE)
        } else {
            mViewBind.toPAll.setVisibility(View.VISIBLE)
        }
    }

    fun onCvItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Keeps a single selection: every item is cleared, the tapped one is marked and its fix
        // type applied, then all rows are redrawn so the old check mark goes away.
        for (cvItem in cvAdapter.items) {
            cvItem.select = false
        }
        val item: CvItem? = cvAdapter.getItem(position)
        if (item != null) {
            item.select = true
        }
        if (item != null) {
            mViewBind.galleryView.applyFixType(item.fixCvType)
        }
        cvAdapter.notifyDataSetChanged()
    }

    /**
     * Binds each filter row with its preview bitmap loaded through Glide and its title; a selected
     * row shows the check mark and a resource background, and any other row gets a
     * half-transparent black background.
     */
    class CvAdapter() : BaseQuickAdapter<CvItem, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CvItem?) {
            val ivCoverMask = holder.getView<ImageView>(R.id.ivCoverMask)
            Glide.with(recyclerView.context).load(item?.bitmap).into(ivCoverMask)
            holder.setText(R.id.tvDesc, item?.title)
            if (item != null && item.select) {
                holder.getView<View>(R.id.ivChoose).visibility = View.VISIBLE
                holder.getView<View>(R.id.background)
                    .setBackgroundResource(2131099739)
            } else {
                holder.getView<View>(R.id.ivChoose).visibility = View.GONE
                holder.getView<View>(R.id.background).setBackgroundColor(Color.parseColor("#80000000")) // 半透明黑色
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_enhance, parent)
        }
    }

    /**
     * Binds a tool row's icon and title; the icon is set only when the item and its resource are
     * non-null.
     */
    class ToolAdapter : BaseQuickAdapter<ToolItem, QuickViewHolder>() {
        protected override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, item: ToolItem?
        ) {
            if (item != null) {
                val res = item.res
                if (res != null) {
                    holder.setImageResource(R.id.ivCoverMask, res)
                }
            }
            holder.setText(R.id.tvDesc, item?.title)
        }

        protected override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_fix, parent)
        }
    }
}
