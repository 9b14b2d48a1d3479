/*
 * Bottom popup offering three ways to supply a signature image: scanning, the photo gallery, or a
 * list of stored images with fileType 2 loaded from LitePal. onCreate binds the layout, builds the
 * StepAdapter and wires each click, and every path dismisses the popup before acting. A tapped
 * stored image is handed, with the callback's activity, to SignImageLoader2 on a new thread. The
 * gallery path asks PictureSelector for exactly one image and passes the result to
 * SignResultCallback.
 */
package com.base.base.other.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.base.base.databinding.PopSignStepSelectBinding
import com.base.base.other.activity.ColorPickerActivity as SelectCallback
import com.base.base.other.activity.SignImageLoader2
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.ext.view.singleClick
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.litepal.LitePal
import kotlin.concurrent.thread

class SignStepSelectView(context: Context) : BottomPopupView(context) {
    lateinit var binding: PopSignStepSelectBinding
    lateinit var adapter: StepAdapter
    /**
     * Must be set before an item is tapped, or the tap only dismisses the popup.
     */
    var onCallBack: SignStepListener? = null
    override fun getImplLayoutId(): Int {
        return com.base.base.R.layout.pop_sign_step_select
    }

    override fun onCreate() {
        binding = PopSignStepSelectBinding.bind(popupImplView)
        adapter = StepAdapter()
        binding.toScanStep.singleClick {
            this.dismiss()
            ScanActivityClick(this).invoke(it)
        }
        // toSelectImages is a suspend function, so it is started from a new MainScope on each
        // click.
        binding.toOpenP.singleClick {
            this.dismiss()
            MainScope().launch {
                toSelectImages()
            }
        }
        // The FrameLayout only supplies layout parameters; attachToRoot is false, so the empty
        // view is not added to it and is shown when the list has no items.
        adapter.stateView = (
            LayoutInflater.from(context).inflate(
                com.base.base.R.layout.layout_empty,
                FrameLayout(context),
                false
            )
        )
        adapter.isStateViewEnable = true
        binding.recyclerView.adapter = adapter
        binding.close.singleClick {
            this.dismiss()
        }

        // The popup closes first; a null model or a missing callback then leaves nothing else to
        // do.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            val model = adapter.getItem(position)
            if (model != null) {
                val callBack = onCallBack
                if (callBack != null) {
                    // the tapped image is handled on a background thread
                    thread(block = SignImageLoader2(model, (callBack as SelectCallback).activity))
                }
            }
        }
        // Returning true consumes the long press so it does no further work.
        adapter.setOnItemLongClickListener { _, _, _ ->
            true
        }
        // The list is filled once, when the popup is created.
        loadSignImages()
    }

    fun loadSignImages() {
        // Every row with fileType 2 is read, and submitList replaces whatever the adapter held
        // before.
        val models = LitePal.select().where("fileType=2").find(SignImageModel::class.java)
        adapter.submitList(models)
    }

    /**
     * Annotated to need READ_MEDIA_IMAGES, tagged for importing album images, before the gallery
     * opens.
     */
    @Permission(
        value = [Manifest.permission.READ_MEDIA_IMAGES],
        tag = "导入相册图片"
    )
    suspend fun toSelectImages() {
        Log.e("SignStepSelectView", "toSelectImages")
        val selector = com.luck.picture.lib.basic.PictureSelector.create(context)
        val ofImage = com.luck.picture.lib.config.SelectMimeType.ofImage()
        val selectionModel = selector.openGallery(ofImage)
        val config = selectionModel
        // Minimum and maximum of one mean the gallery returns a single image.
        config.setMaxSelectNum(1)
        config.setMinSelectNum(1)
        config.setImageEngine(GlideEngineFactory.createGlideEngine())
        // The result is delivered to SignResultCallback, which gets this popup.
        selectionModel.forResult(SignResultCallback(this))
    }

    class StepAdapter : BaseQuickAdapter<SignImageModel, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: SignImageModel?
        ) {
            val imageView = holder.getView<ImageView>(com.base.base.R.id.image)
            // A null item leaves the image view untouched.
            if (item != null) {
                Glide.with(imageView).load(item.filePath).into(imageView)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // Each row uses the item_sign_image layout, the same one SignTextSelectView uses.
            return QuickViewHolder(com.base.base.R.layout.item_sign_image, parent)
        }
    }
}
