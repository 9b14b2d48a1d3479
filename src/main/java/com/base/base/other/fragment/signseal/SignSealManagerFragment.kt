/*
 * Fragment that shows signature or seal images in a grid where items can be toggled for deletion.
 * initView registers with EventBus, builds the adapter and a spacing decoration, observes the view
 * model's list and wires item taps and the delete button. Selection lives on each SignImageModel's
 * isSelect flag, and updateBottomDeleteVisibility shows the delete bar while any item is selected.
 * Event 10001 reloads the list through initData.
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
import com.base.base.databinding.FragSignSealImageBinding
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
import kotlin.jvm.internal.Ref
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignSealManagerFragment : BaseFragment<SignSealImageViewModel, FragSignSealImageBinding>() {
    /**
     * Binds each model into item_sign_seal. An item with id 0 is drawn as the add tile with its
     * image and check hidden, and other items load filePath with Glide.
     */
    class Adapter :
        BaseQuickAdapter<SignImageModel, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: SignImageModel?
        ) {
            val imageView: ImageView? = holder.getView(R.id.image)
            val selectView: ImageView? = holder.getView(R.id.select_im)
            if (item?.isSelect == true) {
                holder.setImageResource(R.id.select_im, R.mipmap.bg_960)
            } else {
                holder.setImageResource(R.id.select_im, R.mipmap.bg_3)
            }
            // For a null item this comparison is false, so the item goes to the image branch with
            // a null path.
            if (item?.id == 0L) {
                imageView!!.visibility = View.GONE
                selectView!!.visibility = View.GONE
                holder.setBackgroundResource(R.id.im_rl, R.mipmap.ic_add_sign)
            } else {
                holder.setBackgroundResource(R.id.im_rl, R.drawable.ic_image_sign_background)
                imageView!!.visibility = View.VISIBLE
                selectView!!.visibility = View.VISIBLE
                Glide.with(imageView)
                    .load(item?.filePath)
                    .into(imageView)
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_sign_seal, parent)
        }
    }

    /**
     * Assigned in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this)
        adapter = Adapter()
        mViewBind.imageList.adapter = adapter
        // The Ref holder lets the list observer add and remove this exact decoration instance.
        var itemDecoration = Ref.ObjectRef<RecyclerView.ItemDecoration>()
        itemDecoration.element = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Offsets apply only under a grid manager. With any other manager the item gets no
                // offsets.
                if (parent.layoutManager is GridLayoutManager) {
                    val gridLayoutManager = parent.layoutManager as GridLayoutManager
                    val lp = view.layoutParams as GridLayoutManager.LayoutParams
                    // Each grid cell's height is forced to a third of the screen width minus 15dp.
                    // For example, 1080px wide at density 3 gives 360 - 45 = 315px.
                    lp.height = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(15f)

                    val spanCount = gridLayoutManager.spanCount
                    val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    val spanSize = lp.spanSize
                    // An item spanning the whole row gets no side offsets.
                    if (spanSize != spanCount) {
                        // The column uses a fixed 3, not spanCount. Column 0 gets 15dp on the
                        // left, column 2 gets 15dp on the right, and the middle gets half on each
                        // side. For example, position 4 is column 1 and gets 22px per side at
                        // density 3.
                        val column = position % 3
                        when (column) {
                            0 -> {
                                outRect.left = SizeUtils.dp2px(15f)
                                outRect.right = 0
                            }
                            2 -> {
                                outRect.left = 0
                                outRect.right = SizeUtils.dp2px(15f)
                            }
                            else -> {
                                outRect.left = SizeUtils.dp2px(15f) / 2
                                outRect.right = SizeUtils.dp2px(15f) / 2
                            }
                        }
                    }
                    // Every grid item gets half the gap on top, which is 22px at density 3 after
                    // integer division.
                    outRect.top = SizeUtils.dp2px(15f) / 2
                }
            }
        }
        adapter.stateView = mViewModel.getEmptyView()
        adapter.isStateViewEnable = true
        mViewModel.lvData.observe(
            viewLifecycleOwner,
            Observer(SignSealListObserver(this,itemDecoration))
        )
        // A tap flips selection, and a null item or the add row is left alone. The whole list
        // then rebinds and the delete bar is recomputed.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A null item or the add tile (id 0) is never selected, so it cannot show the delete
            // bar.
            if (item != null && item.id != 0L) {
                item.isSelect = !item.isSelect
            }
            adapter.notifyDataSetChanged()
            updateBottomDeleteVisibility()
        }

        mViewModel.initData()
        // This runs before any data is submitted, so the bar starts hidden.
        updateBottomDeleteVisibility()
        mViewBind.bottomDelete.singleClick(SignSealDeleteAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns at the first selected item. The bar is hidden only if no item is selected, which
     * includes an empty list.
     */
    fun updateBottomDeleteVisibility() {
        adapter.items.forEach {
            if (it.isSelect) {
                mViewBind.bottomDelete.visibility = View.VISIBLE
                return
            }
        }
        mViewBind.bottomDelete.visibility = View.GONE
    }

    /**
     * MAIN thread mode delivers on the main thread, so initData runs there whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        // 10001 is posted after the image list was changed elsewhere
        if (event.tag == 10001) {
            mViewModel.initData()
        }
    }
}
