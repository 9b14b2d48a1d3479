/*
 * Shows the stored documents as a list so that the images passed in can be moved or copied into
 * the one the user taps. initView first lets TheRouter fill images, isMove and callback, then
 * builds the adapter, observes the view model's document list and its selected-document data, and
 * starts loading. A tap runs onItemClick, which re-points or duplicates each image under the
 * tapped document, closes the preview and edit screens and passes the document to
 * mViewModel.initItem. When docItemData emits, callback runs before ImageMoveCopyClickAction
 * handles the document.
 */
package com.base.base.other.activity.files

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.base.R
import com.base.base.databinding.ActivityImageMoveCopyBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.viewmodel.state.ImagePreViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.utils.DateFormatUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.therouter.TheRouter
import java.io.File

/**
 * 图片复制移动到新文档
 */
class ImageMoveCopyActivity : BaseActivity<ImagePreViewModel, ActivityImageMoveCopyBinding>() {
    /**
     * 选择的图片列表
     */
    var images: ArrayList<ImageModel>? = null

    /**
     * true 移动 false 复制
     */
    var isMove: Boolean = false

    /**
     * 回调
     */
    var callback: Runnable? = null
    /**
     * Set in initView; onItemClick reads rows from it, so no tap can be handled before initView
     * has run.
     */
    lateinit var adapter: Adapter

    companion object {
        /**
         * Static, so the listener passes the activity in explicitly; the adapter argument goes
         * unused, and the row is taken from activity.adapter at the same position.
         */
        @JvmStatic
        fun onItemClick(
            activity: ImageMoveCopyActivity,
            adapter: BaseQuickAdapter<DocumentModel, *>,
            view: View,
            position: Int,
        ) {
            // item may be null; in that case each image gets a null docId, the target is neither
            // updated nor saved, and the closing block below is skipped.
            val item = activity.adapter.getItem(position)
            if (activity.isMove) {//是移动
                // images is asserted non-null, so it must have been supplied through routing
                // before any tap. Moving re-points each existing image record at the target and
                // saves it.
                activity.images!!.forEach {
                    it.docId = item?.id
                    it.save()
                    // The target's updateTime is refreshed and saved once per image: three images
                    // save it three times, and it ends with the last timestamp.
                    item?.updateTime = System.currentTimeMillis()
                    item?.save()
                }
            } else {//复制
                activity.images!!.forEach {
                    // Copying saves a new image, made by copy() with the view model's base path,
                    // and points that new image at the target.
                    val img = it.copy(activity.mViewModel.getBasePath())
                    img.docId = item?.id
                    img.save()
                    item?.updateTime = System.currentTimeMillis()
                    item?.save()
                }
            }
            if (item != null) {
                // Closes the preview and edit screens that this selection came from.
                ActivityUtils.finishActivity(ImagePreViewActivity::class.java)
                ActivityUtils.finishActivity(ImageEditActivity::class.java)
                // The closing preview would otherwise keep the loader from reading the target.
                SingletonDocImage.clean()
                activity.mViewModel.initItem(item)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the title is chosen below, because isMove holds its routed value
        // only after injection.
        TheRouter.inject(this)
        adapter = Adapter()
        // The empty view takes the list's place while there are no documents.
        adapter.stateView = mViewModel.getEmptyView()
        adapter.isStateViewEnable = true
        mViewBind.recyclerView.adapter = adapter
        if (isMove) mViewBind.titleView.text = "选择目标文档(移动)" else mViewBind.titleView.text =
            "选择目标文档(复制)"
        // Back runs callback before finishing, the same as after a completed selection.
        mViewBind.imageView.singleClick {//返回
            callback?.run()
            finish()
        }
        mViewModel.lvImageDocsData.observe(this@ImageMoveCopyActivity) { list ->
            ImageMoveCopyFilterAction(this)(list)//添加数据
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(this@ImageMoveCopyActivity, quickAdapter, view, position)
        }
        mViewModel.docItemData.observe(this@ImageMoveCopyActivity) {
            callback?.run()
            ImageMoveCopyClickAction(this, 1)(it)
        }
        mViewModel.initImageDocs()//初始化加载数据
    }

    class Adapter : BaseQuickAdapter<DocumentModel, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
            QuickViewHolder(R.layout.item_move_document, parent)

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: DocumentModel?,
        ) {
            val imageView = holder.getView<ImageView>(R.id.tvImage)
            //加载图片
            Glide.with(imageView).clear(imageView)
            holder.setText(R.id.tvNumber, "")
            // Only documents whose titleFormat is IMG and that have at least one image get a
            // thumbnail and a count; all others show the cleared image and an empty count.
            if (item?.titleFormat == "IMG" && item.images != null) {//图片
                if (item.images?.size!! > 0) {
                    Glide.with(imageView)
                        .load(item.images!![0].tempFixPath ?: item.images!![0].tempSrcPath)
                        .signature(ObjectKey(File((item.images!![0].tempFixPath ?: item.images!![0].tempSrcPath)!!).lastModified()))
                        .error(R.drawable.file_icon_image)
                        .thumbnail(0.3f)
                        .into(imageView)
                    holder.setText(R.id.tvNumber, item.images?.size.toString())
                }
            }
            holder.setText(R.id.tvTitle, item?.name)
            // updateTime is shown as year-month-day hours:minutes; a null item leaves the time
            // text null.
            holder.setText(
                R.id.tvTime,
                if (item != null) DateFormatUtils.getTimeFormatted(item.updateTime, "yyyy-MM-dd HH:mm") else null
            )

        }

    }

}
