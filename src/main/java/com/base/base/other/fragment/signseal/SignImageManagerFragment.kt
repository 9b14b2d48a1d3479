/*
 * Lists the user's signature images in a three-column grid driven by SignSealImageViewModel,
 * loading them with initData(true, 1) and reloading the same way whenever an EventBus event tagged
 * 10002 arrives. The id 0 tile navigates through TheRouter to a create-sign-text screen, passing
 * SignImageCallback as the "callback" object. Any other tile toggles its isSelect flag, and the
 * bottom delete bar stays visible only while some item is selected. The empty view's to_create
 * button goes to FragmentClickAction, and the EventBus subscription spans initView to
 * onDestroyView.
 */
package com.base.base.other.fragment.signseal

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.FragSignImageBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.model.SignImageModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.SignSealImageViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.therouter.TheRouter
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class SignImageManagerFragment : BaseFragment<SignSealImageViewModel, FragSignImageBinding>() {


    /**
     * Assigned in initView; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // This is paired with unregister in onDestroyView, so a recreated view registers again
        // instead of twice.
        EventBus.getDefault().register(this)
        adapter = Adapter()
        mViewBind.imageList.adapter = adapter
        // The decoration is handed to SignListObserver inside a Ref rather than being added to
        // imageList here.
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
                        // Cell height is the screen width divided by 3, minus 15dp. For example, a
                        // 720px screen at density 2 gives 240 - 30 = 210px.
                        layoutParams.height = (ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(15.0f))
                        val itemCount: Int = gridLayoutManager.spanCount
                        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams)
                            .viewLayoutPosition
                        // Full-row items, where spanSize equals spanCount, get no left or right
                        // inset.
                        if (layoutParams.spanSize != itemCount) { //合并的item不偏移
                            // The column is the position modulo 3. At density 2 the 15dp gap is
                            // 30px, so outer columns get 30px on their outer edge and the middle
                            // column gets 15px on each side.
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
                        // Every item, including full-row ones, gets half the gap on top.
                        outRect.top = SizeUtils.dp2px(15.0f) / 2
                    }
                }
            }
        // The empty view must contain to_create, because the !! lookup below throws otherwise.
        adapter.stateView = mViewModel.getSignEmptyView(mActivity)
        adapter.isStateViewEnable = true
        // List updates go to SignListObserver; with viewLifecycleOwner, delivery stops when the
        // view is destroyed.
        mViewModel.lvData.observe(viewLifecycleOwner, Observer(SignListObserver(this, Ref.ObjectRef<RecyclerView.ItemDecoration>().apply { element = itemDecoration })));
        // FragmentClickAction receives this fragment and the value 1.
        adapter.stateView!!.findViewById<View>(R.id.to_create)!!.singleClick(FragmentClickAction(this, 1));
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.getItem(position)
            // The id 0 tile is the add entry. It opens the create-sign-text activity through
            // TheRouter and passes SignImageCallback under the key "callback" instead of toggling
            // selection.
            if (model != null && model.id == 0L) {
                val navigator = TheRouter.build("http://xcframework/activity/CreateSignTextActivity")
                navigator.withObject("callback", SignImageCallback(this@SignImageManagerFragment, 1))
                navigator.navigation()
            } else {
                model?.apply {
                    // Toggles the flag on the model, then a full refresh redraws every check icon.
                    isSelect = !isSelect
                }
                adapter.notifyDataSetChanged()
                updateBottomDeleteVisibility()
            }
        }
        // Loads with the arguments (true, 1), which reFlash repeats exactly.
        mViewModel.initData(true, 1)
        updateBottomDeleteVisibility()
        // Deletion of the selected items is handled by SignImageDeleteAction.
        mViewBind.bottomDelete.singleClick(SignImageDeleteAction(this))


    }

    /**
     * Visible only while some item is selected; it is set to GONE for an empty list or when
     * nothing is selected.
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
     * Runs on the main thread, and only tag 10002 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            10002 -> {
                mViewModel.initData(true, 1)
            }

            else -> {}
        }
    }

    /**
     * Uses the same item_sign_seal layout and binding rules as the seal grid's adapter.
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
            // For the id 0 add tile, this hides the image and check icon, shows ic_ocr_add as the
            // background, and returns before any image load.
            if (item?.id == 0L) {
                imgPic0.visibility = View.GONE
                imgPic.visibility = View.GONE
                holder.setBackgroundResource(R.id.im_rl, R.mipmap.ic_ocr_add);
                return
            }
            holder.setBackgroundResource(R.id.im_rl, R.drawable.bg_item_sign_round);
            imgPic0.visibility = View.VISIBLE
            imgPic.visibility = View.VISIBLE
            // The load runs after both views are made visible again, so a holder recycled from the
            // add tile still shows the image.
            Glide.with(imgPic).load(item?.filePath).into(imgPic);
        }
    }
}
