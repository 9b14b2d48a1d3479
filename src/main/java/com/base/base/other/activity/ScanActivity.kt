package com.base.base.other.activity

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.base.base.R
import com.base.base.databinding.ActivityScanBinding
import com.base.base.other.activity.fix.ScanFixActivity
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ScanCallBack
import com.base.base.other.model.ScanTypeItem
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.viewmodel.state.ScanViewModel
import com.base.base.other.widget.GlideEngineFactory
import com.base.base.other.widget.SaveNoticeView
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.yarolegovich.discretescrollview.DSVOrientation
import kotlinx.coroutines.launch

class ScanActivity : BaseActivity<ScanViewModel, ActivityScanBinding>(),
    DiscreteScrollView.ScrollStateChangeListener<QuickViewHolder>, DiscreteScrollView.OnItemChangedListener<QuickViewHolder> {

    var scanMode : Int? = 0
    var folderId : Long = 0

    var pendingTask: Runnable? = null
    var pendingIndex: Int? = null

    lateinit var adapter: TabAdapter

    var scanCallback : ScanCallBack? = null

    /** The stored document the pages are added to (the page preview's 添加); none for a new scan. */
    var documentModel: DocumentModel? = null

    val scanTypes = ArrayList<ScanTypeItem>()

    @JvmField var cameraEnabled: Boolean = true
    var isFirst: Boolean = true

    @JvmField var currentMode = MODE_DOC_MUTIX

    /** isFirst under the name the capture's result handler (TaggedWorker) uses. */
    var first: Boolean
        get() = isFirst
        @JvmName("setFirstAlias") set(value) { isFirst = value }

    companion object{

        /**
         * 多页模式
         */
        @JvmField var MODE_DOC_MUTIX = 1

        /**
         * 单页模式
         */
        @JvmField var MODE_DOC_SINGE = 2

        /**
         * 替换模式
         */
        @JvmField var MODE_DOC_REPLACE = 3

    }


    /**
     * Wires every control on the scan screen and then calls initCamera, which registers the
     * capture and save handlers. The router injection runs first so that any values it fills in,
     * such as scanMode, folderId or documentModel, are set before they are read below.
     */
    override fun initView(savedInstanceState: Bundle?){
        com.therouter.TheRouter.inject(this)
        // The scan's pages go to the document handed over; without one, a scan still holding pages keeps its own.
        if (documentModel != null || SingletonScanImage.images.isEmpty()) SingletonScanImage.documentModel = documentModel
        // The status bar is hidden and tinted black so the camera preview fills the screen.
        val immersionBar = ImmersionBar.with(this, false)
        ImmersionBar.hideStatusBar(window)
        immersionBar.statusBarColor(android.R.color.black)
        immersionBar.init()

        mViewBind.takePhoto.singleClick {
            ScanActionListener(this, 3).invoke(it)
        }


        // The local list shadows the field. Its two items go into the field, and the field is what
        // gets submitted, so the tabs and scanTypes share the same item objects. Index 0 is
        // document scan and index 1 is seal scan.
        adapter = TabAdapter().apply {
            val scanTypes = arrayListOf(
                ScanTypeItem("文档扫描",false),
                ScanTypeItem("印章扫描",false)
            )
            this@ScanActivity.scanTypes.addAll(scanTypes)
            submitList(this@ScanActivity.scanTypes)
        }

        mViewBind.thumbnailList.apply {
            this.setOrientation(DSVOrientation.HORIZONTAL)
            setSlideOnFling(true)
            this.adapter = this@ScanActivity.adapter
        }
        // scanMode must be 0 or 1 here because it indexes scanTypes directly. For example, a value
        // of 1 highlights the seal tab and points the camera view and the list at position 1.
        scanTypes[scanMode!!].select = true

        mViewBind.cameraView.setScanType(scanMode!!)
        mViewBind.thumbnailList.scrollToPosition(scanMode!!)

        // The tab position is the new scan mode: the camera view, scanMode and the controls follow it.
        adapter.setOnItemClickListener { _, _, position ->
            scanTypes.onEach {
                it.select = false
            }
            val item = adapter.getItem(position)
            mViewBind.cameraView.setScanType(position)
            scanMode = position
            updateControlVisibility()
            item?.select = true
            adapter.notifyDataSetChanged()
            mViewBind.thumbnailList.scrollToPosition(position)
        }
        mViewBind.thumbnailList.addScrollStateChangeListener(this)
        mViewBind.thumbnailList.addOnItemChangedListener(this)
        mViewBind.backTakePhoto.singleClick {
            finish()
            overridePendingTransition(0,0)
        }


        // The close button goes through onBackPressed rather than finish, so the unsaved-changes
        // prompt and the fix-screen check still apply.
        mViewBind.scanClose.singleClick {
            onBackPressed()
        }

        // Switching between multi-page and single-page only changes currentMode.
        // updateControlVisibility then reapplies the bottom controls for that mode.
        mViewBind.morePage.singleClick {
            currentMode = MODE_DOC_MUTIX
            updateControlVisibility()

        }

        mViewBind.singlePage.singleClick {
            currentMode = MODE_DOC_SINGE
            updateControlVisibility()

        }

        mViewBind.toFixScan.singleClick {
            openFixActivity()

        }

        // Only Flash.OFF switches to ON. Any other flash value, such as AUTO or TORCH, is treated
        // as on and switched to OFF, and the icon is updated each time.
        mViewBind.flashIm.singleClick {
            if (mViewBind.cameraView.flash == Flash.OFF) {
                mViewBind.flashIm.setImageResource(R.drawable.ic_flash_on)
                mViewBind.cameraView.setFlash(Flash.ON)
            }else{
                mViewBind.flashIm.setImageResource(R.drawable.ic_flash_off)
                mViewBind.cameraView.setFlash(Flash.OFF)
            }
        }

        // toOpenGallery is a suspend function, so it is started in the activity's lifecycle
        // coroutine scope.
        mViewBind.hdrIm.singleClick {
            lifecycleScope.launch {
                toOpenGallery()
            }

        }

        initCamera()



    }

    @Permission(tag = "扫描文档", value = [Manifest.permission.CAMERA])
    private fun initCamera(): Boolean {
            // Sets up the CameraView: Camera2 engine, back camera, flash off and no audio. The
            // activity is its lifecycle owner, and the preview is opened straight away.
            with(mViewBind){
                cameraView.setAudio(Audio.OFF)
                cameraView.setUseDeviceOrientation(false)
                cameraView.setEngine(Engine.CAMERA2)
                cameraView.setFlash(Flash.OFF)
                cameraView.setFacing(Facing.BACK)
                cameraView.setLifecycleOwner(this@ScanActivity)
                cameraView.setAutoFocusMarker(DefaultAutoFocusMarker())
                cameraView.open()
            }

        updateControlVisibility()
        Log.e("ScanActivity","isinit success:false")
        // The scan callback is assigned before the listeners and observers below, which react to
        // captures and saves.
        mViewBind.cameraView.onScanCallback = ScanActivityCallback(this@ScanActivity)
        mViewBind.cameraView.addCameraListener(OptionsInitializer())

        mViewBind.completeScan.singleClick {
            ScanActionListener(this, 8).invoke(it)
        }

        // Only a value of true opens the fix screen; false or null is ignored.
        mViewModel.lvSaveImDocOk.observe(this) {
            if (it == true) openFixActivity()
        }

        mViewBind.cameraView.onTakePictureCallBack=CropResultListener(this)
        mViewBind.cameraView.addCameraListener(SealPictureListener(this))
        mViewModel.lvSealSaveOk.observe(this) {
            if (it == true) SealSavedHandler(this).invoke(it)
        }
        // Any non-null value counts as a finished save and is handed to ScanActionListener with
        // code 1.
        mViewModel.lvSaveOk.observe(this) {
            if (it != null){
                ScanActionListener(this@ScanActivity, 1).invoke(it)
            }
        }

        return false
    }

    /**
     * Sets control visibility from scanMode first and currentMode second; scanMode values other
     * than 0 and 1 change nothing. Views are only shown or hidden, never reset, so each branch
     * leaves untouched whatever the earlier calls set.
     */
    private fun updateControlVisibility() {
        when (scanMode) {
            0->{
                mViewBind.maskView.setVisibility(View.GONE)
                if (currentMode == MODE_DOC_MUTIX){
                    // In multi-page mode the bottom shadow is shown only while no page has been
                    // captured yet. After the first capture this call leaves it unchanged.
                    if (SingletonScanImage.images.size==0){
                        mViewBind.bottomShadow.setVisibility(View.VISIBLE)
                    }

                }else if (currentMode == MODE_DOC_SINGE){
                    mViewBind.bottomShadow.setVisibility(View.VISIBLE)

                }else if (currentMode == MODE_DOC_REPLACE){
                    // Replace mode hides the capture controls and the tab list and shows addImage
                    // instead. Tapping addImage closes the screen.
                    mViewBind.backTakePhoto.setVisibility(View.GONE)
                    mViewBind.completeScan.setVisibility(View.GONE)
                    mViewBind.bottomBar.setVisibility(View.GONE)
                    mViewBind.bottomShadow.setVisibility(View.GONE)
                    mViewBind.thumbnailList.setVisibility(View.INVISIBLE)
                    mViewBind.addImage.setVisibility(View.VISIBLE)
                    mViewBind.addImage.singleClick {
                        finish()
                    }
                }
            }

            // Seal scan shows the mask overlay and hides the bottom shadow.
            1 -> {
                mViewBind.bottomShadow.setVisibility(View.GONE)
                mViewBind.maskView.setVisibility(View.VISIBLE)
            }

        }
    }

    /**
     * 负责跳转修正页面
     */
    fun openFixActivity() {
        // Both branches navigate to the same route with folderId. The callback object is attached
        // only when one was given, so withObject never receives null.
        if (scanCallback == null){
            val postcard = com.therouter.TheRouter.build("http://xcframework/activity/ScanFixActivity")
            postcard.extras.putLong("folderId", folderId)
            postcard.navigation()
        }else{
            val postcard = com.therouter.TheRouter.build("http://xcframework/activity/ScanFixActivity")
            postcard.extras.putLong("folderId", folderId)
            postcard.withObject("callback", scanCallback!!)
            postcard.navigation()
        }
    }

    /**
     * 重写 activity 回退操作
     */
    override fun onBackPressed() {
        // If the fix screen is already in the stack, it is finished and opened again with fresh
        // extras. Control then falls through to super.onBackPressed, which also closes this
        // screen.
        if (ActivityUtils.isActivityExistsInStack(ScanFixActivity::class.java)){
            ActivityUtils.finishActivity(ScanFixActivity::class.java)
            openFixActivity()
        }else{
           // When the scan data has changed, a save prompt is shown instead. The early return
           // keeps this screen open.
           if (SingletonScanImage.isChange()){
               val popupInfo = PopupInfo().apply {
                   isDismissOnBackPressed = true
                   isDismissOnTouchOutside = true
                   autoDismiss = true
                   hasShadowBg = true
                   atView = null
                   watchView = null
                   autoOpenSoftInput = true
                   isRequestFocus = true
                   shadowBgColor = 0
                   enableDrag = true
                   isClickThrough = false
                   keepScreenOn = false
                   isLightNavigationBar = 1
                   isLightStatusBar = 1
                   // This later assignment replaces the 0 set above, so the popup uses XPopup's
                   // default shadow colour.
                   shadowBgColor = XPopup.getShadowBgColor()
               }
               SaveNoticeView(this@ScanActivity).apply {
                   onCallBack = ScanActivityCallback(this@ScanActivity)
                   this.popupInfo = popupInfo

               }.show()
               return
           }
        }
        // The transition is overridden after going back so the screen closes without animation.
        super.onBackPressed()
        overridePendingTransition(0,0)
    }

    /**
     * Binds each ScanTypeItem title, green when select is true and white otherwise. Items are
     * assumed to be non-null.
     */
    class TabAdapter: BaseQuickAdapter<ScanTypeItem, QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ScanTypeItem?) {
            holder.setText(R.id.title, item!!.title)
            if (item.select){
                holder.setTextColor(R.id.title, Color.parseColor("#02B798"))
            }else holder.setTextColor(R.id.title, Color.WHITE)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_type,parent)
        }
    }


    /**
     * Opens a picker limited to exactly one image, with the camera tile hidden and Glide as the
     * image loader. The pick is delivered to ScanActivityCallback.
     */
    @Permission(tag = "导入相册图片", value = [Manifest.permission.READ_MEDIA_IMAGES])
    suspend fun toOpenGallery() {
        val selector = PictureSelector.create(this)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        val config = selectionModel
        config.isDisplayCamera(false)
        config.setMaxSelectNum(1)
        config.setMinSelectNum(1)
        config.setImageEngine(GlideEngineFactory.createGlideEngine())
        selectionModel.forResult(ScanActivityCallback(this))

    }


    /**
     * The camera view is closed on pause, opened again on resume and destroyed with the activity,
     * in step with the activity lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBind.cameraView.destroy()
    }
      override fun onPause() {
        super.onPause()
        mViewBind.cameraView.close()
    }
      override fun onResume() {
        super.onResume()
          mViewBind.cameraView.open()
    }

}
