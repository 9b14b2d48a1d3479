/*
 * Lets the user adjust crops on a list of images received through routing, then returns the
 * cropped results through a callback and closes. initView injects the routed callback and
 * imageItems, feeds the view model's image LiveData into the pager and sends its completion
 * LiveData on to the callback. It also builds a four-button tool row whose positions map to rotate
 * right, rotate left, automatic crop and full crop on the current page. Bitmap loading starts from
 * imageItems at the end of initView, after both observers are registered. Touches that start near
 * either screen edge are swallowed.
 */
package com.base.base.other.activity.fix

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.ActivityFixCropBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.CropCallBack
import com.base.base.other.model.ImageItem
import com.base.base.other.viewmodel.state.CropViewModel
import com.base.base.other.viewmodel.state.StringIntPair
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils as g
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired
import com.therouter.TheRouter

class FixCropActivity : BaseActivity<CropViewModel, ActivityFixCropBinding>() {
    lateinit var toolAdapter: ToolAdapter
    /**
     * A 20 dp margin converted to pixels; a touch-down this close to the left or right edge is
     * consumed by dispatchTouchEvent.
     */
    private val edgeMargin = g.dp2px(20F)

    @JvmField
    @Autowired
    var callback: CropCallBack? = null

    @JvmField
    @Autowired
    var imageItems: ArrayList<ImageItem>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initBitmap at the end of this method, which unwraps imageItems with !!,
        // so the route has to supply that list.
        TheRouter.inject(this)
        ImmersionBar.with(this@FixCropActivity, false)
            .apply { statusBarColor(2131099740) }
            .init()
        toolAdapter = ToolAdapter()
        mViewBind.closeIm.singleClick {
            finish()
        }
        mViewModel.lvImData.observe(this) {
            mViewBind.viewPager.setData(it)
        }
        mViewBind.completeCrop.singleClick {
            // Each page's corners and turn are written to its image first.
            mViewBind.viewPager.applyCropPoints()
            // The result comes back through lvCompleteData, which is observed below.
            mViewModel.getCropImages()
        }
        mViewModel.lvCompleteData.observe(this) {
            // Passes the view model's cropped list, not the LiveData value.
            callback?.call(mViewModel.mImageItemsCrop)
            finish()
        }
        val arrayList = ArrayList<StringIntPair>()
        arrayList.add(StringIntPair("右旋", 2131623969))
        arrayList.add(StringIntPair("左旋", 2131623968))
        arrayList.add(StringIntPair("自动", 2131623964))
        arrayList.add(StringIntPair("全部", 2131623963))
        toolAdapter.submitList(arrayList)
        mViewBind.recyclerView.adapter = toolAdapter
        // The click position alone picks the action, so the order of the list built above must
        // match these branches.
        toolAdapter.setOnItemClickListener { _, _, i2 ->
            when (i2) {
                0 -> {
                    mViewBind.viewPager.currentView.rotate(90F, false)
                }

                1 -> {
                    mViewBind.viewPager.currentView.rotate(-90F, false)
                }

                2 -> {
                    val currentView = mViewBind.viewPager.currentView
                    if (currentView.bitmap != null) {
                        // automatic crop runs off the main thread
                        Thread { currentView.autoCrop() }.start()
                    }
                }

                3 -> {
                    mViewBind.viewPager.currentView.fullCrop()
                }
            }
        }
        // Called after both observers are registered; loading starts from the routed list.
        mViewModel.initBitmap(imageItems!!)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only the back-press path releases the pager; the close button calls finish alone.
        mViewBind.viewPager.release()
        finish()
    }

    class ToolAdapter : BaseQuickAdapter<StringIntPair, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(2131493006, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StringIntPair?) {
            val quick = holder as QuickViewHolder
            val item1 = item as StringIntPair?
            item1?.let {
                // The pair's count field is used as the icon's drawable resource.
                quick.setImageResource(R.id.cv_con, it.count)
            }
            quick.setText(R.id.tv_title, item1?.text)
        }
    }

    //拦截滑动
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is checked. If it falls within edgeMargin of either edge, returning
        // true consumes it and no child sees the gesture. For example, with a 1080 px screen and a
        // 60 px margin, a down at x=30 or x=1040 is swallowed, while x=500 passes.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val screenWidth = ScreenUtils.getScreenWidth()
            if (x > edgeMargin && x < screenWidth - edgeMargin) {

            } else {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
