/*
 * Holds one image's editing state: the source, cropped, filtered and displayed bitmaps, the crop
 * corner points, the rotation and the chosen filter type. toCvFix hands cropBitmap to bitmapModel
 * for filtering and cancels an earlier job that is still active. The result returns through end,
 * which makes it both cvBitmap and showbitmap, clears isCvIng and forwards it to the registered
 * listener. recycleBitmaps only drops references, and reloadBitmap can then refill showbitmap from
 * tempSrcPath.
 */
package com.base.base.other.model

import android.graphics.Bitmap
import android.graphics.Point
import com.base.base.other.viewmodel.BitmapModel
import com.base.common.mvvm.base.getAppContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import listener.OnFixProgress

data class ImageItem(
    var id: Long? = null,
    var tempSrcPath: String? = null,
    var showbitmap: Bitmap? = null,
    var srcbitmap: Bitmap? = null,
    var cropBitmap: Bitmap? = null,
    var cvBitmap: Bitmap? = null,
    var mCropPoints: Array<Point?>? = null,
    var rotationDegree: Float = 0f,// 旋转角度
    var cvList: ArrayList<CvItem> = arrayListOf(
        CvItem("增亮", FixCvType.EnhanceImage),
        CvItem("增强并锐化", FixCvType.SharpenImage),
        CvItem("去阴影", FixCvType.RemoveShadow),
        CvItem("黑白", FixCvType.ConvertToBlackAndWhite),
        CvItem("灰度", FixCvType.ConvertToGrayscale),
        CvItem("反色", FixCvType.InvertColor)
    ),
    var fixCvType: FixCvType? = null,
    var isCvIng: Boolean = false,
    var select: Boolean = false,
    var isChange: Boolean = false,// 是否编辑过
    var bitmapModel: BitmapModel = BitmapModel(),
    var jop: Job? = null
) : OnFixProgress {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy of the data class ignore
     * it. It is set by addOnFixProgressListener or toCvFix.
     */
    var onFixProgressListener: OnFixProgress? = null

    /**
     * 安全地检查并复制 Bitmap 对象，避免 "trying to use a recycled bitmap" 崩溃。
     * 
     * - 在复制前检查 Bitmap 是否已被回收
     * - 返回 null 而不是抛出异常
     * 
     * @param bitmap 需要复制的 Bitmap 对象
     * @return 复制后的 Bitmap，如果原 bitmap 已被回收则返回 null
     */
    private fun safeCopy(bitmap: Bitmap): Bitmap? {
        return if (!bitmap.isRecycled) {
            // A null config falls back to ARGB_8888, and the copy is mutable only if the source
            // was.
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, bitmap.isMutable)
        } else {
            null
        }
    }

    fun addOnFixProgressListener(onFixProgressListener: OnFixProgress) {
        this.onFixProgressListener = onFixProgressListener
    }

    /**
     * Builds a new cvList and clears the job, so the copy starts with no running filter and no
     * listener. bitmapModel is passed as the same instance, and any bitmap that has already been
     * recycled becomes null in the copy.
     */
    fun deepCopy(): ImageItem {
        return ImageItem(
            id,
            tempSrcPath,
            // 使用安全复制避免 bitmap 已被回收
            showbitmap?.let { safeCopy(it) },
            srcbitmap?.let { safeCopy(it) },
            cropBitmap?.let { safeCopy(it) },
            cvBitmap?.let { safeCopy(it) },
            mCropPoints?.let { it1 ->
                it1.map {
                    // Each non-null corner is recreated, so moving a point in the copy leaves the
                    // original's points unchanged. Null entries stay null.
                    it?.let { it2 -> Point(it2.x, it2.y) }
                }.toTypedArray()
            },
            rotationDegree,
            arrayListOf(
                CvItem("增亮", FixCvType.EnhanceImage),
                CvItem("增强并锐化", FixCvType.SharpenImage),
                CvItem("去阴影", FixCvType.RemoveShadow),
                CvItem("黑白", FixCvType.ConvertToBlackAndWhite),
                CvItem("灰度", FixCvType.ConvertToGrayscale),
                CvItem("反色", FixCvType.InvertColor)
            ),
            fixCvType,
            isCvIng,
            select,
            isChange,
            bitmapModel,
            null
        )
    }

    /**
     * Callback for a finished filter run; the filtered result also becomes the displayed image.
     */
    override fun end(bitmap: Bitmap) {
        this.cvBitmap = bitmap
        this.showbitmap = bitmap
        isCvIng = false
        onFixProgressListener?.end(bitmap)
    }

    /**
     * 检查 showbitmap 是否不可用（为空或已被回收）。
     * 
     * 用于在使用 bitmap 前进行安全检查，避免访问已回收的 bitmap 导致崩溃。
     * 
     * @return 如果 showbitmap 为空或已被回收返回 true，否则返回 false
     */
    fun isBitmapRecycled(): Boolean {
        // True when showbitmap is null or has been recycled, for example after recycleBitmaps.
        return showbitmap == null || (showbitmap != null && showbitmap!!.isRecycled)
    }

    /**
     * 释放所有 Bitmap 引用，交给 GC 处理。
     * 
     * 注意：之后调用 isBitmapRecycled() 会返回 true。
     */
    fun recycleBitmaps() {
        // 不主动回收，因为 showbitmap 可能与 cropBitmap、srcbitmap 或 cvBitmap 是同一个对象
        // 只置为 null，让 GC 处理
        showbitmap = null
        srcbitmap = null
        cropBitmap = null
        cvBitmap = null
    }

    /**
     * 回收 Bitmap 对象，释放内存。
     */
    fun Bitmap.safeRecycle() {
        try {
            if (!isRecycled) {
                recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 异步重新加载 bitmap，用于恢复被回收的 bitmap 对象。
     * 
     * 当 bitmap 被回收后，可以使用此方法从文件路径重新加载。
     * 
     * @return 如果成功重新加载 bitmap，返回 true；失败返回 false
     */
    suspend fun reloadBitmap(): Boolean {
        return try {
            // This return inside try exits the whole function with false before any load is
            // attempted.
            if (tempSrcPath.isNullOrEmpty()) {
                return false
            }
            
            // 重新加载 bitmap
            val newBitmap = withContext(Dispatchers.IO) {
                // submit().get() blocks until Glide finishes, hence the IO dispatcher. A load
                // failure throws, and the catch turns it into false.
                Glide.with(getAppContext())
                    .asBitmap()
                    .load(tempSrcPath)
                    .submit()
                    .get()
            }
            
            showbitmap = newBitmap
            // The source is filled only when it is empty, so an existing source bitmap is kept.
            if (srcbitmap == null) {
                srcbitmap = newBitmap
            }
            
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun toCvFix(onFixProgressListener: OnFixProgress) {
        // Set before the work starts; end clears it again.
        isCvIng = true
        this.onFixProgressListener = onFixProgressListener
        jop?.run {
            // Only a still-active job is cancelled and cleared. A finished job's reference stays
            // until the new job replaces it.
            if (isActive) {
                jop!!.cancel()
                jop = null
            }
        }

        fixCvType?.run {
            // Requires cropBitmap to be set. The returned job is stored so a later call can cancel
            // it.
            jop = bitmapModel.toCvFix(this, cropBitmap!!, this@ImageItem)
        } ?: let {
            // With no filter chosen, end runs at once with the crop. The crop becomes the
            // displayed image and the listener fires immediately.
            end(cropBitmap!!)
        }
    }
}
