package com.base.base.other.fragment.signseal

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ViewDispatcher
import com.base.base.R
import com.base.base.databinding.FragSealImageBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.model.SignImageModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.SignSealImageViewModel
import com.base.base.other.widget.GlideEngineFactory
import com.base.base.other.widget.SelectCreateSealView
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.j0_2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import kotlinx.coroutines.launch
import libcore.GalleryModel
import org.greenrobot.eventbus.ThreadMode
import picker.MatisseCreator
import pickerconfig.MimeType
import pickerconfig.SelectionConfig
import app.popup.tasks.PopupOptions

//印章图片管理
class SealImageManagerFragment : BaseFragment<SignSealImageViewModel, FragSealImageBinding>() {


    lateinit var adapter: Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // This is paired with the h call in onDestroyView, so both follow the view's lifetime.
        Y5.d.getDefault().f(this)
        adapter = Adapter()
        mViewBind.recyclerView.adapter = adapter
        val itemDecoration: RecyclerView.ItemDecoration =
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.layoutManager is GridLayoutManager) {
                        val gridLayoutManager = parent.layoutManager as GridLayoutManager
                        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                        // Every item's height is forced here rather than in the item layout: a
                        // third of the screen width minus the dp2px(15f) gap. If the screen is
                        // 1080 px wide and dp2px(15f) returns 45, each cell is 360 - 45 = 315 px
                        // tall.
                        layoutParams.height = ScreenUtils.getScreenWidth() / 3 - j0_2.dp2px(15.0f)
                        val itemCount: Int = gridLayoutManager.spanCount
                        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams)
                            .viewLayoutPosition
                        if (layoutParams.spanSize != itemCount) { //合并的item不偏移
                            // The column comes from position % 3, so the spacing only lines up on
                            // a three-column grid. The left cell gets the full gap on its left,
                            // the right cell on its right, and the middle cell half on each side.
                            when (itemPosition % 3) {
                                0 -> { //最左边
                                    outRect.left = j0_2.dp2px(15.0f)
                                    outRect.right = 0
                                }

                                2 -> { //最右边
                                    outRect.left = 0
                                    outRect.right = j0_2.dp2px(15.0f)
                                }

                                else -> {
                                    outRect.left = j0_2.dp2px(15.0f) / 2
                                    outRect.right = j0_2.dp2px(15.0f) / 2
                                }
                            }
                        }
                        // Every item gets half the gap above it, full-span ones too.
                        outRect.top = j0_2.dp2px(15.0f) / 2
                    }
                }
            }
        adapter.r(mViewModel.getSealEmptyView(mActivity))
        adapter.s()
        // The decoration is handed to the list observer rather than added to the RecyclerView
        // here.
        mViewModel.lvData.observe(this, FunctionObserverWrapper(SealImageListObserver(this, itemDecoration)));
        // Both lookups go through adapter.h after r and s have run, and the !! throws if it is
        // still null.
        adapter.h!!.findViewById<View>(R.id.sign_toolbar_right_add_ll).singleClick(ScanLaunchAction.INSTANCE);
        adapter.h!!.findViewById<View>(R.id.sign_toolbar_right_add).singleClick {
            lifecycleScope.launch {
                toSelectImages()
            }
        };
        adapter.c = (ViewDispatcher { _, _, position ->
            val model = adapter.getItem(position)
            // An id of 0 marks the add tile, which the adapter draws with ic_ocr_add. Tapping it
            // opens the create-seal chooser instead of toggling selection.
            if (model != null && model.id == 0L) {
                // popup settings for the create-seal chooser
                val options = PopupOptions()
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
                options.autoDismiss = true
                options.hasShadowBg = true
                // With no anchor view and zero offsets, the chooser is not placed relative to the
                // tapped tile.
                options.atView = null
                options.watchView = null
                options.enableShowAnimation = true
                options.enableDismissAnimation = true
                options.offsetX = 0
                options.offsetY = 0
                options.enableDrag = true
                options.isCenterHorizontal = false
                options.isRequestFocus = false
                options.positionMode = 1
                val sealView = SelectCreateSealView(mActivity)
                sealView.onCallBack = SealPickCallback(this@SealImageManagerFragment)
                sealView.popupOptions = options
                sealView.show()
            } else {
                // Any other item flips its selection. The list is redrawn and the delete bar is
                // rechecked so it matches the new state.
                model?.apply {
                    isSelect = !isSelect
                }
                adapter.notifyDataSetChanged()
                updateBottomDelete()
            }
        })
        // Loads with argument 2, and reFlash reloads with the same arguments, so keep them in
        // step.
        mViewModel.initData(true, 2)
        updateBottomDelete()
        mViewBind.bottomDelete.singleClick(SealDeleteClickAction(this))


    }

    /**
     * The delete bar shows while at least one item is selected. No selection, or an empty list,
     * hides it.
     */
    fun updateBottomDelete() {
        var show = false
        (adapter.b as List<SignImageModel>).forEach {
            if (it.isSelect) {
                show = true
                // return@forEach only ends this element's lambda, so the loop runs on, but show
                // stays true once set.
                return@forEach
            }
        }
        if (show) {
            mViewBind.bottomDelete.visibility = View.VISIBLE
        } else {
            mViewBind.bottomDelete.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Y5.d.getDefault().h(this)
    }

    /**
     * Runs on the main thread. Only tag 10002 reloads; every other event is ignored.
     */
    @Y5.k_2(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            10002 -> {
                mViewModel.initData(true, 2)
            }

            else -> {}
        }
    }

    @Permission(tag = "\u5bfc\u5165\u76f8\u518c\u56fe\u7247", value = "android.permission.READ_MEDIA_IMAGES")
    suspend fun toSelectImages() {
        val creator = MatisseCreator.create(context)
        val ofImage = MimeType.ofImage()
        val model = GalleryModel(creator, ofImage)
        val config = model.config as SelectionConfig
        // A minimum and maximum of 1 make the picker return exactly one image, which goes to
        // SealImageResultCallback.
        config.maxSelectNum = 1
        config.minSelectNum = 1
        config.imageEngine = GlideEngineFactory.createGlideEngine()
        model.forResult(SealImageResultCallback(this))
    }

    class Adapter : BaseQuickAdapter<SignImageModel, QuickViewHolder>() {
        override fun n(
            parent: ViewGroup,
            viewType: Int,
            context: Context
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_sign_vertical_view, parent)
        }

        override fun l(holder: QuickViewHolder, position: Int, item: SignImageModel?) {
            val imgPic = holder.getView<ImageView>(R.id.img_file)
            val imgPic0 = holder.getView<ImageView>(R.id.img_file0)
            // The selection icon is set before the add-tile check, even though that tile then
            // hides it.
            if (item?.isSelect == true) {
                holder.b(R.id.img_file0, R.mipmap.ic_sign_select_true)
            } else {
                holder.b(R.id.img_file0, R.mipmap.ic_sign_select_false)
            }
            // Holders are reused, so both branches set visibility explicitly. Without the VISIBLE
            // calls below, a cell that last showed the add tile would stay blank.
            if (item?.id == 0L) {
                imgPic0.visibility = View.GONE
                imgPic.visibility = View.GONE
                holder.a(R.id.item_bg, R.mipmap.ic_ocr_add);
                return
            }
            holder.a(R.id.item_bg, R.drawable.bg_item_sign_round);
            imgPic0.visibility = View.VISIBLE
            imgPic.visibility = View.VISIBLE
            Glide.with(imgPic).load(item?.filePath).into(imgPic);
        }
    }

}
