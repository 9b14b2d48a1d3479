/*
 * Turns captured pictures into document pages and seal images, and saves them through LitePal
 * models and bitmap files. Document capture runs through saveDocBitmap, which crops a picture and
 * posts an ImageItem on lvSaveOk. saveImDoc then writes the caller's list of items to the database
 * for the current SingletonDocImage document and posts on lvSaveImDocOk. Seal capture runs through
 * scanSealBitmap: an optional crop from view space into bitmap space, then removeBackground, then
 * a saved PNG and a SignImageModel row. The OpenCV helpers work on Mats that are allocated for
 * each call and released by the helper itself.
 */
package com.base.base.other.viewmodel.state

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SignImageModel
import com.base.base.other.model.SingletonDocImage
import com.base.base.other.model.SingletonScanImage
import com.base.base.other.viewmodel.BitmapModel
import com.base.common.mvvm.base.appContext
import com.base.common.utils.ImageFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.flyjingfish.android_aop_core.annotations.IOThread
import org.opencv.core.CvType
import org.opencv.core.Scalar as Vector4
import com.base.common.utils.BitmapFileUtils
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * Results are reported only through the LiveData pairs below, each written with postValue so that
 * background coroutines can publish.
 */
class ScanViewModel : BitmapModel() {
    /**
     * Kept internal rather than private, so code in the same module can also post an item here.
     */
    internal val _lvSaveOk = MutableLiveData<ImageItem>()
    private val _lvSealSaveOk = MutableLiveData<Boolean>()
    val lvSaveOk: LiveData<ImageItem> = _lvSaveOk
    val lvSealSaveOk: LiveData<Boolean> = _lvSealSaveOk

    internal val _lvSaveImDocOk = MutableLiveData<Boolean>()
    val lvSaveImDocOk: LiveData<Boolean> = _lvSaveImDocOk

    /**
     * Returns true if any item's non-null id equals docId. The whole list is scanned with no early
     * exit, and an empty list gives false.
     */
    private fun isInDoc(docId: Long, list: List<ImageItem>): Boolean {
        var b = false
        for (item in list) {
            if (item.id != null) {
                val iid = item.id!!
                if (iid == docId) {
                    b = true
                }
            }
        }
        return b
    }

    /**
     * Euclidean distance: for (0,0) and (3,4), deltaX=-3 and deltaY=-4, giving sqrt(9+16)=5.0.
     */
    fun calculateDistance(point1: Point, point2: Point): Double {
        val deltaX = (point1.x - point2.x).toDouble()
        val deltaY = (point1.y - point2.y).toDouble()
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY)
    }

    //cropRect rect ofBitmap  left top right bottom
    fun cropBitmap(source: Bitmap, cropRectF: RectF): Bitmap {
        // The float rect is rounded to whole pixels, so RectF(10.4,20.6,110.2,220.7) becomes
        // Rect(10,21,110,221), a 100x200 output. A rect that rounds to zero width or height makes
        // createBitmap throw, and a source with a null config throws on the !! below.
        val cropRect = Rect()
        cropRectF.round(cropRect)
        val croppedBitmap =
            Bitmap.createBitmap(cropRect.width(), cropRect.height(), source.config!!)
        val canvas = Canvas(croppedBitmap)
        val srcRect = Rect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom)
        // The destination matches the crop size exactly, so the region is copied pixel for pixel
        // with no scaling.
        val destRect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
        canvas.drawBitmap(source, srcRect, destRect, null)
        return croppedBitmap
    }


    @SuppressLint("WrongConstant")
    fun removeBackground(source: Bitmap): Bitmap {

        // Inclusive per-channel bounds in OpenCV's HSV space (hue up to 179, saturation and value
        // up to 255). Only pixels inside all three ranges survive.
        val lowerBound = intArrayOf(118, 45, 108)
        val upperBound = intArrayOf(179, 255, 255)
        val  scalarLowerBound = Vector4(
            lowerBound[0].toDouble(), lowerBound[1].toDouble(), lowerBound[2].toDouble()
        )
        val  scalarUpperBound = Vector4(
            upperBound[0].toDouble(), upperBound[1].toDouble(), upperBound[2].toDouble()
        )
        val src = Mat()
        val dstImg = Mat()
        val maskImg = Mat()
        val resultImg = Mat()
        try {
            Utils.bitmapToMat(source, src)


            Imgproc.cvtColor(src, dstImg, Imgproc.COLOR_BGR2HSV)
            Core.inRange(dstImg, scalarLowerBound, scalarUpperBound, maskImg)
            // Masked AND of src with itself keeps source pixels where the mask is 255 and writes
            // zeros everywhere else.
            Core.bitwise_and(src, src, resultImg, maskImg)


            val output = Bitmap.createBitmap(
                source.width, source.height, Bitmap.Config.ARGB_8888
            )  // 创建一个新的Bitmap对象
            Utils.matToBitmap(resultImg, output)

            return output
        } catch (e: Exception) {
            e.printStackTrace()
            // On any OpenCV or bitmap failure the caller gets the untouched source back instead of
            // an exception. The finally block still frees every Mat on both paths.
            return source
        } finally {
            src.release()
            dstImg.release()
            maskImg.release()
            resultImg.release()
        }

    }


    //去底
    fun removeBlackAndWhite(source: Bitmap): Bitmap {
        val resultBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val srcMat = Mat()
        Utils.bitmapToMat(source, srcMat)
        val hsvMat = Mat()
        Imgproc.cvtColor(srcMat, hsvMat, Imgproc.COLOR_BGR2HSV)
        val mask1: Mat = Mat()
        val mask2: Mat = Mat()
        val mask: Mat = Mat()
        // mask1 marks pixels with saturation and value both at most 30. mask2 marks pixels with
        // saturation at most 30 and value of at least 220. Their union is the set of pixels to
        // hide.
        Core.inRange(hsvMat, Vector4(0.0, 0.0, 0.0), Vector4(180.0, 30.0, 30.0), mask1)
        Core.inRange(hsvMat, Vector4(0.0, 0.0, 220.0), Vector4(180.0, 30.0, 255.0), mask2)
        Core.bitwise_or(mask1, mask2, mask)
        val dstMat = Mat(srcMat.size(), CvType.CV_8UC4)
        // The loop below writes index 3 as alpha, so dstMat must have four channels. Three-channel
        // input is widened first, and four-channel input is copied as is.
        if (srcMat.channels() == 3) {
            Imgproc.cvtColor(srcMat, dstMat, Imgproc.COLOR_RGB2RGBA)
        } else {
            srcMat.copyTo(dstMat)
        }
        for (h in 0 until mask.rows()) {
            for (w in 0 until mask.cols()) {
                // For each masked pixel, only the alpha is set to 0, so its colour values stay but
                // it becomes fully transparent. This reads and writes one pixel at a time, so cost
                // grows with the pixel count.
                if (mask.get(h, w)[0] == 255.0) {
                    val rgba = dstMat.get(h, w)
                    rgba[3] = 0.0
                    dstMat.put(h, w, *rgba.copyOf(rgba.size))
                }
            }
        }


        Utils.matToBitmap(dstMat, resultBitmap)
        srcMat.release()
        hsvMat.release()
        mask1.release()
        mask2.release()
        mask.release()
        dstMat.release()
        return resultBitmap
    }


    @IOThread
    fun saveDocBitmap(
        bitmap: Bitmap,
        cropPoints: Array<Point>? = null,
        width: Int,
        height: Int
    ) {
        // Glide's submit().get() blocks until decoding finishes, so all of this work stays on the
        // IO dispatcher.
        launchDataLoad {
            withContext(Dispatchers.IO) {
                Log.e("saveDocBitmap", "bitmap" + bitmap)
                val item = ImageItem()
                val li = toMutablePointList(cropPoints as Array<Point?>?, bitmap)
                val bit = cropBitmap(bitmap, li)
                item.mCropPoints = li.toTypedArray()
                // Each stored bitmap is re-decoded with the RGB_565 preference, which drops alpha.
                // showbitmap and cropBitmap come from the same cropped image.
                var options = RequestOptions().format(DecodeFormat.PREFER_RGB_565).encodeQuality(10)
                item.srcbitmap =
                    Glide.with(appContext).asBitmap().load(bitmap).apply(options)
                        .submit().get()
                item.showbitmap =
                    Glide.with(appContext).asBitmap().load(bit).apply(options)
                        .submit().get()
                item.cropBitmap =
                    Glide.with(appContext).asBitmap().load(bit).apply(options)
                        .submit().get()
                // isChange makes saveImDoc write this item's files and crop data, not just its
                // sort order.
                item.isChange = true
                withContext(Dispatchers.Main) {
                    _lvSaveOk.postValue(item)
                }

            }

        }
    }

    fun saveImDoc(list: ArrayList<ImageItem>) {
        launchDataLoad {
            withContext(Dispatchers.IO) {
                // Only items that already have a database id can match existing rows, so new items
                // are left out of the keep-list.
                val last = ArrayList<ImageItem>()
                for (item in list) {
                    if (item.id != null) {
                        last.add(item)
                    }
                }
                val dbList = LitePal.select().where("docId=${SingletonDocImage.documentModel?.id}")
                    .find(ImageModel::class.java)
                // An empty list deletes every page row and the document itself, posts success, and
                // cancels the coroutine.
                if (list.isEmpty()) {
                    for (model in dbList) {
                        model.delete()
                    }

                    SingletonDocImage.documentModel?.delete()
                    withContext(Dispatchers.Main) {
                        _lvSaveImDocOk.postValue(true)
                    }
                    cancel()
                }
                //删除数据库中已不在列表里的图片
                for (model in dbList) {
                    val isIn = isInDoc(model.id, last)
                    if (!isIn) {
                        model.delete()
                    }
                }

                // The list index becomes each row's sort. With [A(id 5, unchanged), B(new,
                // changed)], A gets sort 0 and B is inserted with sort 1.
                for ((i, item) in list.withIndex()) {
                    if (item.isChange) {
                        if (item.id != null) {
                            val model = LitePal.find(ImageModel::class.java, item.id!!)
                            model.sort = i
                            // An existing page is rewritten in place at its current fix path, with
                            // the item's rotation applied.
                            BitmapFileUtils.saveBitmap(
                                item.showbitmap!!,
                                model.tempFixPath ?: "",
                                item.rotationDegree
                            )
                            model.setCropPointsFromArray(item.mCropPoints)
                            model.rotationDegree = item.rotationDegree
                            model.setFixCvTypeEnum(item.fixCvType)
                            model.save()
                        } else {
                            val iModel = ImageModel()
                            iModel.docId = SingletonDocImage.documentModel?.id
                            // The source image is saved with no rotation, while the shown image is
                            // saved with the item's rotation.
                            iModel.tempSrcPath = item.srcbitmap?.let {
                                BitmapFileUtils.saveBitmap(
                                    it,
                                    0f
                                )
                            }
                            iModel.tempFixPath = item.showbitmap?.let {
                                BitmapFileUtils.saveBitmap(
                                    it,
                                    item.rotationDegree
                                )
                            }
                            iModel.sort = i
                            iModel.setCropPointsFromArray(item.mCropPoints)
                            iModel.setFixCvTypeEnum(item.fixCvType)
                            iModel.save()
                            // The new id and source path are written back into the item, so a
                            // later saveImDoc with the same list treats it as an existing row.
                            item.id = iModel.id
                            item.tempSrcPath = iModel.tempSrcPath
                        }
                    } else {
                        if (item.id != null) {
                            val model = LitePal.find(ImageModel::class.java, item.id!!)
                            model.sort = i
                            model.save()
                        }
                    }
                }

                // The shared image list is replaced with the saved list, ids included, before
                // success is posted.
                SingletonDocImage.images.clear()
                SingletonDocImage.images.addAll(list)
                withContext(Dispatchers.Main) {
                    _lvSaveImDocOk.postValue(true)
                }
            }

        }
    }

    fun saveNewImDoc(userId: Long?) {
        // Saving is handed to SingletonScanImage, which receives the LiveData so it can report
        // completion itself.
        SingletonScanImage.saveImDoc(_lvSaveImDocOk, userId)
    }


    fun scanSealBitmap(
        bitmap: Bitmap
    ) {
        // The whole bitmap is filtered and stored as a seal record with fileType "2". This
        // overload posts nothing.
        val b = removeBackground(bitmap)
        val model = SignImageModel()
        model.filePath =
            ImageFileUtils.saveBitmapPNG(appContext, b, getBasePath("seal"))
        model.fileType = "2"
        model.save()
    }

    @IOThread
    fun scanSealBitmap(
        bitmap: Bitmap, width: Int, height: Int, rect: RectF
    ) {
        Log.e("scanSealBitmap", "w" + bitmap.width + "width:" + width)
        Log.e("scanSealBitmap", "h" + bitmap.height + "height:" + height)
        Log.e(
            "scanSealBitmap",
            "left:" + rect.left + "top:" + rect.top + "right:" + rect.right + "bottom:" + rect.bottom
        )

        val x = bitmap.width.toBigDecimal().divide(width.toBigDecimal(), 13, RoundingMode.HALF_UP)
        val y = bitmap.height.toBigDecimal().divide(height.toBigDecimal(), 13, RoundingMode.HALF_UP)
        Log.e("scanSealBitmap", "x:" + x + "y:" + y)
        val center = PointF((width / 2).toFloat(), (height / 2).toFloat())


        // Maps the view-space `rect` (view size `width` × `height`) onto bitmap pixels. The preview
        // shows the picture scaled to cover the view and centred, the rest cut off.
        val cover = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // Example: a 2000x1000 bitmap in a 1000x1000 view gives cover=max(0.5,1.0)=1.0,
        // offX=(1000-2000)/2=-500 and offY=0. A rect left of 100 then maps to bitmap x=600.
        val offX = (width - bitmap.width * cover) / 2
        val offY = (height - bitmap.height * cover) / 2
        val bb = PointF(
            (rect.right - offX) / cover, (rect.bottom - offY) / cover
        )
        val ll = PointF(
            (rect.left - offX) / cover, (rect.top - offY) / cover
        )

        // The crop uses the mapped corners, so the rect must fall inside the visible picture, or
        // the crop reads outside the source.
        val b = cropBitmap(bitmap, RectF(ll.x, ll.y, bb.x, bb.y))
        Log.e("scanSealBitmap", "bitmap:" + bitmap.width + "y:" + bitmap.height)
        val r = removeBackground(b)

        val model = SignImageModel()
        model.filePath =
            ImageFileUtils.saveBitmapPNG(appContext, r, getBasePath("seal"))
        model.fileType = "2"
        model.save()
        // Success is posted only after the SignImageModel row is saved.
        _lvSealSaveOk.postValue(true)
    }

}
