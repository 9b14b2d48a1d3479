/*
 * Shows the user's seal images in a grid backed by SignSealImageViewModel, with an empty-state
 * view that offers scanning and gallery import, and lets tiles be toggled for deletion. initView
 * wires the adapter, the empty view and the lvData observer, then starts the first load with
 * initData(true, 2); an EventBus event tagged 10002 repeats that load. A tile whose model id is 0
 * acts as an add entry that opens SelectCreateSealView, while any other tile flips its isSelect
 * flag. The bottom delete bar is shown only while at least one item is selected. The EventBus
 * registration lasts from initView to onDestroyView.
 */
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
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.core.PopupInfo

//印章图片管理
class SealImageManagerFragment : BaseFragment<SignSealImageViewModel, FragSealImageBinding>() {


    /**
     * Created in initView; because it is lateinit, any access before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so each view instance holds one
        // subscription; EventBus throws if the same subscriber registers twice without
        // unregistering.
        EventBus.getDefault().register(this)
        adapter = Adapter()
        mViewBind.imageList.adapter = adapter
        // This decoration is not added to imageList here; it is passed inside a Ref to
        // SealImageListObserver below.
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
                        // Cell height is a third of the screen width minus 15dp. For example, a
                        // 1080px screen at density 3 gives 1080 / 3 - 45 = 315px. The height is
                        // written on every offsets pass, so it follows the current screen width.
                        layoutParams.height = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(15.0f)
                        val itemCount: Int = gridLayoutManager.spanCount
                        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams)
                            .viewLayoutPosition
                        // Items whose spanSize equals spanCount fill the whole row, so they keep
                        // zero side offsets and only get the top gap.
                        if (layoutParams.spanSize != itemCount) { //合并的item不偏移
                            // The column is taken from the layout position modulo 3: positions 0,
                            // 3 and 6 are left, 2, 5 and 8 are right, and the rest are middle.
                            // With dp2px(15) = 45, left tiles get 45px on the left, right tiles
                            // get 45px on the right, and middle tiles get 22px on each side after
                            // integer division.
                            when (itemPosition % 3) {
                                0 -> { //最左边
                                    outRect.left = SizeUtils.dp2px(15.0f)
                                    outRect.right = 0
                                }

                                2 -> { //最右边
                                    outRect.left = 0
                                    outRect.right = SizeUtils.dp2px(15.0f)
                                }

                                else -> {
                                    outRect.left = SizeUtils.dp2px(15.0f) / 2
                                    outRect.right = SizeUtils.dp2px(15.0f) / 2
                                }
                            }
                        }
                        outRect.top = SizeUtils.dp2px(15.0f) / 2
                    }
                }
            }
        // The empty view comes from the view model and must contain to_scan and to_pk, because the
        // lookups below use !! and throw if either is absent.
        adapter.stateView = mViewModel.getSealEmptyView(mActivity)
        adapter.isStateViewEnable = true
        // lvData updates go through SealImageListObserver, which receives this fragment and the
        // decoration. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        mViewModel.lvData.observe(viewLifecycleOwner, Observer(SealImageListObserver(this, Ref.ObjectRef<RecyclerView.ItemDecoration>().apply { element = itemDecoration })));
        adapter.stateView!!.findViewById<View>(R.id.to_scan)!!.singleClick(ScanLaunchAction);
        adapter.stateView!!.findViewById<View>(R.id.to_pk)!!.singleClick {
            // toSelectImages is a suspend function, so it is launched in the fragment's
            // lifecycleScope, which cancels the coroutine when the fragment is destroyed.
            lifecycleScope.launch {
                toSelectImages()
            }
        };
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.getItem(position)
            // An id of 0 marks the add tile, matching the Adapter, which draws ic_ocr_add for it.
            // Clicking it opens the create-seal chooser instead of toggling selection.
            if (model != null && model.id == 0L) {
                // popup settings for the create-seal chooser
                val options = PopupInfo()
                options.isDismissOnBackPressed = true
                options.isDismissOnTouchOutside = true
                options.autoDismiss = true
                options.hasShadowBg = true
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
                // The chooser reports back through SealPickCallback, which holds this fragment,
                // and popupInfo is assigned before show() is called.
                val sealView = SelectCreateSealView(mActivity)
                sealView.onCallBack = SealPickCallback(this@SealImageManagerFragment)
                sealView.popupInfo = options
                sealView.show()
            } else {
                model?.apply {
                    // Selection is stored on the model itself, so it survives rebinds.
                    // notifyDataSetChanged then redraws every tile's check icon, and the delete
                    // bar is rechecked.
                    isSelect = !isSelect
                }
                adapter.notifyDataSetChanged()
                updateBottomDeleteVisibility()
            }
        }
        // The load is requested before the bar state is computed. At that point the adapter may
        // still be empty, which leaves the bar hidden.
        mViewModel.initData(true, 2)
        updateBottomDeleteVisibility()
        // Deleting the selected items is handled by DeleteSelectedAction, which receives this
        // fragment.
        mViewBind.bottomDelete.singleClick(DeleteSelectedAction(this))


    }

    /**
     * Shows bottomDelete when any adapter item has isSelect set, and hides it with GONE otherwise,
     * including for an empty list. The labelled return only ends the current lambda call, so every
     * item is still visited, but the result is the same.
     */
    fun updateBottomDeleteVisibility() {
        var show = false
        adapter.items.forEach {
            if (it.isSelect) {
                show = true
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
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events arrive on the main thread, so the handler can call the view model and touch views
     * directly; any tag other than 10002 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            10002 -> {
                // Reloads with the same arguments as the initial load in initView.
                mViewModel.initData(true, 2)
            }

            else -> {}
        }
    }

    /**
     * Annotated to require READ_MEDIA_IMAGES before the gallery opens.
     */
    @Permission(tag = "\u5bfc\u5165\u76f8\u518c\u56fe\u7247", value = ["android.permission.READ_MEDIA_IMAGES"])
    suspend fun toSelectImages() {
        // Opens an image-only gallery that allows exactly one pick, since the minimum and maximum
        // are both 1, with thumbnails loaded through the Glide engine. config and model are the
        // same builder, and the pick is delivered to SealResultCallback.
        val creator = PictureSelector.create(context)
        val ofImage = SelectMimeType.ofImage()
        val model = creator.openGallery(ofImage)
        val config = model
        config.setMaxSelectNum(1)
        config.setMinSelectNum(1)
        config.setImageEngine(GlideEngineFactory.createGlideEngine())
        model.forResult(SealResultCallback(this))
    }

    /**
     * Binds SignImageModel items into item_sign_seal cells, drawing either the add tile or an
     * image tile with a check icon.
     */
    class Adapter : BaseQuickAdapter<SignImageModel, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_sign_seal, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SignImageModel?) {
            val imgPic = holder.getView<ImageView>(R.id.image)
            val imgPic0 = holder.getView<ImageView>(R.id.select_im)
            if (item?.isSelect == true) {
                holder.setImageResource(R.id.select_im, R.mipmap.ic_sign_select_true)
            } else {
                holder.setImageResource(R.id.select_im, R.mipmap.ic_sign_select_false)
            }
            // Holders are recycled between the add tile and image tiles, so each branch sets both
            // visibilities and the im_rl background explicitly; otherwise a reused holder would
            // keep the other kind's look.
            if (item?.id == 0L) {
                imgPic0.visibility = View.GONE
                imgPic.visibility = View.GONE
                holder.setBackgroundResource(R.id.im_rl, R.mipmap.ic_ocr_add);
                return
            }
            holder.setBackgroundResource(R.id.im_rl, R.drawable.bg_item_sign_round);
            imgPic0.visibility = View.VISIBLE
            imgPic.visibility = View.VISIBLE
            // Glide.with(imgPic) ties the request to this view, so a later load into the same
            // recycled view replaces the earlier one.
            Glide.with(imgPic).load(item?.filePath).into(imgPic);
        }
    }

}
