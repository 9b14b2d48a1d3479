package com.base.base.other.fragment.signseal

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ViewDispatcher
import com.base.base.R
import com.base.base.databinding.FragSignImageBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.model.SignImageModel
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.SignSealImageViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.j0_2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import org.greenrobot.eventbus.ThreadMode
import com.therouter.TheRouter

class SignImageManagerFragment : BaseFragment<SignSealImageViewModel, FragSignImageBinding>() {


    lateinit var adapter: Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // This is paired with the h call in onDestroyView.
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
                        // This uses the same sizing as the seal grid: a third of the screen width
                        // less the dp2px(15f) gap. On a 1080 px screen where dp2px(15f) is 45,
                        // cells are 360 - 45 = 315 px.
                        layoutParams.height = (ScreenUtils.getScreenWidth() / 3 - j0_2.dp2px(15.0f))
                        val itemCount: Int = gridLayoutManager.spanCount
                        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams)
                            .viewLayoutPosition
                        if (layoutParams.spanSize != itemCount) { //合并的item不偏移
                            // position % 3 picks the column, so the spacing assumes three columns.
                            // Full-span items skip the side gaps but still get the half gap on
                            // top.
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
                        outRect.top = j0_2.dp2px(15.0f) / 2
                    }
                }
            }
        adapter.r(mViewModel.getSignEmptyView(mActivity))
        adapter.s()
        mViewModel.lvData.observe(this, FunctionObserverWrapper(SignListObserver(this, itemDecoration)));
        // adapter.h must already be set once r and s have run, and the !! throws otherwise.
        adapter.h!!.findViewById<View>(R.id.sign_empty_add).singleClick(AddClickAction(this, 1));
        adapter.c = (ViewDispatcher { _, _, position ->
            val model = adapter.getItem(position)
            // The id-0 entry is the add tile. Tapping it navigates away with SignTextCallback
            // stored under the "callback" key instead of toggling selection.
            if (model != null && model.id == 0L) {
                val navigator = TheRouter.build("http://xcframework/activity/CreateSignTextActivity")
                navigator.withObject("callback", SignTextCallback(this@SignImageManagerFragment, 1))
                navigator.navigation()
            } else {
                model?.apply {
                    isSelect = !isSelect
                }
                adapter.notifyDataSetChanged()
                updateBottomDelete()
            }
        })
        // The argument 1 is used throughout this screen in AddClickAction, SignTextCallback,
        // initData and reFlash, where the seal screen uses 2, so keep them matching.
        mViewModel.initData(true, 1)
        updateBottomDelete()
        mViewBind.bottomDelete.singleClick(SignDeleteClickAction(this))


    }

    /**
     * The bar shows while any item is selected. An empty list or no selection hides it, and
     * return@forEach does not stop the loop.
     */
    fun updateBottomDelete() {
        var show = false
        (adapter.b as List<SignImageModel>).forEach {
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
        Y5.d.getDefault().h(this)
    }

    /**
     * Runs on the main thread, and any tag other than 10002 is ignored.
     */
    @Y5.k_2(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        when (event.tag) {
            10002 -> {
                mViewModel.initData(true, 1)
            }

            else -> {}
        }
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
            if (item?.isSelect == true) {
                holder.b(R.id.img_file0, R.mipmap.ic_sign_select_true)
            } else {
                holder.b(R.id.img_file0, R.mipmap.ic_sign_select_false)
            }
            // Holders are reused, so both branches set visibility. A cell last used for the add
            // tile would otherwise stay hidden.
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
