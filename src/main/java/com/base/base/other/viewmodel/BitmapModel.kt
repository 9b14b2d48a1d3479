/*
 * Finds the four corners of a document in a bitmap with the ML Kit skew analyzer, straightens the
 * page with the same analyzer, and applies OpenCV filters to page images. scanPoints caches the
 * last bitmap in scbitmap and compares each new bitmap with it by grayscale histogram correlation,
 * so near-identical frames are detected on the cached image. Its corner array, made non-null by
 * toMutablePointList or convertToNonNullList, is what cropBitmap passes back to the analyzer for
 * the corrected page. Filter calls run through launchDataLoad with an OnFixProgress callback, and
 * toCvFix picks one of them from a FixCvType index.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.FixCvType
import com.huawei.hmf.tasks.Tasks
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import listener.OnFixProgress
import org.opencv.android.Utils
import org.opencv.android.Utils.matToBitmap
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfFloat
import org.opencv.core.MatOfInt
import org.opencv.core.Size
import org.opencv.features2d.ORB
import org.opencv.imgproc.Imgproc
import org.opencv.imgproc.Imgproc.COLOR_RGBA2GRAY
import org.opencv.imgproc.Imgproc.COLOR_GRAY2BGR
import org.opencv.imgproc.Imgproc.THRESH_BINARY_INV
import org.opencv.imgproc.Imgproc.THRESH_OTSU
import org.opencv.imgproc.Imgproc.cvtColor
import org.opencv.imgproc.Imgproc.threshold

/**
 * Creates setting and analyzer once per instance, so scanPoints and cropBitmap share one analyzer
 * configuration.
 */
open class BitmapModel : ImageDocModel() {

    // 把多个点处理为集合
    open fun toMutablePointList(points: Array<Point?>?,bitmap: Bitmap): MutableList<Point> {
        // Corners are kept in left-top, right-top, right-bottom, left-bottom order, matching the
        // order of scanPoints.
        val nonNullPointsList : MutableList<Point> = mutableListOf()
        // A null array or any null entry yields the whole-bitmap rectangle; for an 800x600 bitmap
        // that is (0,0), (800,0), (800,600), (0,600).
        if (points == null || points.contains(null)) {
            nonNullPointsList.add(Point(0, 0))
            nonNullPointsList.add(Point(bitmap.width, 0))
            nonNullPointsList.add(Point(bitmap.width, bitmap.height))
            nonNullPointsList.add(Point(0, bitmap.height))
            return nonNullPointsList
        }
        // Reached only when every entry is non-null, so the points are copied in their original
        // order.
        for (point in points) {
            if (point != null) {
                nonNullPointsList.add(point)
            }else{
                nonNullPointsList.add(Point(0, 0))
                nonNullPointsList.add(Point(bitmap.width, 0))
                nonNullPointsList.add(Point(bitmap.width, bitmap.height))
                nonNullPointsList.add(Point(0, bitmap.height))
            }
        }
        return nonNullPointsList
    }

    /**
     * Unlike toMutablePointList, nulls are dropped with no substitute, so the list can hold fewer
     * than four points, and a null array gives an empty list.
     */
    fun convertToNonNullList(points: Array<Point?>?): MutableList<Point> {
        return points?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }

    // 初始化华为SDK的配置
    val setting: MLDocumentSkewCorrectionAnalyzerSetting =
        MLDocumentSkewCorrectionAnalyzerSetting.Factory().create()
    val analyzer =
        MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting)

    // 扫描文档并返回矩形角点
    var scbitmap: Bitmap? = null
    /**
     * Returns the four corners in left-top, right-top, right-bottom, left-bottom order, or null
     * when the detection task does not succeed; it blocks the calling thread while waiting on the
     * task.
     */
    fun scanPoints(bitmap: Bitmap): Array<Point?>? {
        if (scbitmap != null) {
            val comparisonResult = compareImages(scbitmap!!, bitmap)
            Log.e("compareImages", "${comparisonResult}")
            // Similarity above 0.987 counts as the same scene, so corners come from the cached
            // scbitmap; for example 0.99 reuses the cache while 0.95 replaces it with the new
            // bitmap.
            if (comparisonResult>0.987){
                // 获取矩形角点坐标
                val detected = MLFrame.fromBitmap(scbitmap)
                var rest = analyzer.asyncDocumentSkewDetect(detected)
                // runCatching swallows any exception from waiting, and success is judged only by
                // isSuccessful afterwards.
                runCatching { Tasks.await(rest) }
                if (rest == null || !rest.isSuccessful) {
                    return null // 如果检测失败或结果不符合预期，返回null
                }
                // 处理结果中的矩形角点
                val points = arrayOfNulls<Point>(4)
                val ltP: Point? = (rest.result as MLDocumentSkewDetectResult).leftTopPosition
                val rtP: Point? = (rest.result as MLDocumentSkewDetectResult).rightTopPosition
                val rbP: Point? = (rest.result as MLDocumentSkewDetectResult).rightBottomPosition
                val lbP: Point? = (rest.result as MLDocumentSkewDetectResult).leftBottomPosition
                // If any corner is missing, the full rectangle is built from the incoming bitmap's
                // size, not from scbitmap's.
                if (ltP == null || rtP == null || rbP == null || lbP == null) {
                    // 如果有角点为空，使用整张图的四个角
                    points[0] = Point(0, 0)
                    points[1] = Point(bitmap.width, 0)
                    points[2] = Point(
                        bitmap.width,
                        bitmap.height
                    )
                    points[3] = Point(0, bitmap.height)
                    return points
                }
                points[0] = ltP
                points[1] = rtP
                points[2] = rbP
                points[3] = lbP
                Log.e("asyncDocumentSkewDetect", "leftTopPosition" + ltP.x + "---" + ltP.y)
                Log.e("asyncDocumentSkewDetect", "rightTopPosition" + rtP.x + "---" + rtP.y)
                Log.e("asyncDocumentSkewDetect", "rightBottomPosition" + rbP.x + "---" + rbP.y)
                Log.e("asyncDocumentSkewDetect", "leftBottomPosition" + lbP.x + "---" + lbP.y)
                Log.e("asyncDocumentSkewDetect", (rest.result as MLDocumentSkewDetectResult).resultCode.toString() + "")
                return points
            }else{
                // The new frame becomes the reference for the next call's comparison.
                scbitmap = bitmap
            }
        }else{
            // On the first call there is nothing to compare, so the bitmap is cached and detected
            // directly.
            scbitmap = bitmap
        }
        // 获取矩形角点坐标
        val detected = MLFrame.fromBitmap(scbitmap)
        var rest = analyzer.asyncDocumentSkewDetect(detected)
        runCatching { Tasks.await(rest) }
        if (rest == null || !rest.isSuccessful) {
            return null // 如果检测失败或结果不符合预期，返回null
        }

        // 处理结果中的矩形角点
        val points = arrayOfNulls<Point>(4)
        val ltP: Point? = (rest.result as MLDocumentSkewDetectResult).leftTopPosition
        val rtP: Point? = (rest.result as MLDocumentSkewDetectResult).rightTopPosition
        val rbP: Point? = (rest.result as MLDocumentSkewDetectResult).rightBottomPosition
        val lbP: Point? = (rest.result as MLDocumentSkewDetectResult).leftBottomPosition

        if (ltP == null || rtP == null || rbP == null || lbP == null) {
            // 如果有角点为空，使用整张图的四个角
            points[0] = Point(0,0)
            points[1] = Point(bitmap.width,0)
            points[2] = Point(bitmap.width,bitmap.height)
            points[3] = Point(0,bitmap.height)
            return points
        }

        points[0] = ltP
        points[1] = rtP
        points[2] = rbP
        points[3] = lbP
        Log.e("asyncDocumentSkewDetect", "leftTopPosition" + ltP!!.x + "---" + ltP!!.y)
        Log.e("asyncDocumentSkewDetect", "rightTopPosition" + rtP!!.x + "---" + rtP!!.y)
        Log.e("asyncDocumentSkewDetect", "rightBottomPosition" + rbP!!.x + "---" + rbP!!.y)
        Log.e("asyncDocumentSkewDetect", "leftBottomPosition" + lbP!!.x + "---" + lbP!!.y)
        Log.e("asyncDocumentSkewDetect", (rest.result as MLDocumentSkewDetectResult).resultCode.toString() + "")
        return points
    }

    // 计算两个图像的直方图相似度
    fun compareImages(bitmap1: Bitmap, bitmap2: Bitmap): Double {
        // Converts both images to gray, builds 256-bin histograms of channel 0, min-max scales
        // each to 0..1 and returns their correlation, which is 1.0 for identical histograms and
        // falls toward -1 as they diverge.
        val mat1 = Mat()
        val mat2 = Mat()
        val orb = ORB.create()
        // 将Bitmap转换为OpenCV中的Mat格式
        Utils.bitmapToMat(bitmap1, mat1)
        Utils.bitmapToMat(bitmap2, mat2)
        val gray1 = Mat()
        val gray2 = Mat()
        Imgproc.cvtColor(mat1, gray1, Imgproc.COLOR_RGBA2GRAY)
        Imgproc.cvtColor(mat2, gray2, Imgproc.COLOR_RGBA2GRAY)

        val histogram1 = Mat()
        val histogram2 = Mat()

        // 计算两个图像的直方图
        Imgproc.calcHist(
            listOf(gray1),
            MatOfInt(0),
            Mat(),
            histogram1,
            MatOfInt(256),
            MatOfFloat())
        Imgproc.calcHist(
            listOf(gray2),
            MatOfInt(0),
            Mat(),
            histogram2, MatOfInt(256),
            MatOfFloat())

        // 归一化直方图
        Core.normalize(histogram1, histogram1, 0.0,1.0,Core.NORM_MINMAX)
        Core.normalize(histogram2, histogram2, 0.0,1.0,Core.NORM_MINMAX)

        // 计算相似度
        val similarity = Imgproc.compareHist(histogram1, histogram2, Imgproc.CV_COMP_CORREL)

        // Mats hold native memory that is not freed by the Kotlin garbage collector, so each one
        // is released here.
        mat1.release()
        mat2.release()
        gray1.release()
        gray2.release()
        histogram1.release()
        histogram2.release()

        return similarity // 相似度值
    }

    // 裁剪位图
    fun cropBitmap(
        bitmap: Bitmap,
        coordinates: MutableList<Point>,
    ): Bitmap {
        // The coordinate list is handed to the analyzer as given, so its point order decides which
        // corner maps where in the output.
        val coordinateInput = MLDocumentSkewCorrectionCoordinateInput(coordinates)
        val input = MLFrame.fromBitmap(bitmap)
        val result: SparseArray<MLDocumentSkewCorrectionResult>? =
            analyzer.syncDocumentSkewCorrect(input, coordinateInput)
        // Success means the first result's code is 0; in any other case the input bitmap itself
        // comes back, so failure shows only as the same object being returned.
        if (result != null && result[0].getResultCode() == 0) {
            return result[0].getCorrected()!!
        }
        Log.e("cropBitmap", "校正失败")
        return bitmap
    }

    fun initImageDocModel(documentModel: DocumentModel, _lvOk: MutableLiveData<DocumentModel>) {
        // Runs ImageDocModelInit inside launchDataLoad, giving it this model and the _lvOk
        // LiveData.
        launchDataLoad { ImageDocModelInit(documentModel, this@BitmapModel, _lvOk).run() }
    }

    // 增强彩色图像效果
    fun enhanceImage(
        sourceBitmap: Bitmap,
        onFixProgress: OnFixProgress,
    ) = launchDataLoad(enhanceImageBlock(sourceBitmap, onFixProgress))

    // 锐化
    fun sharpenImage(
        originalImage: Bitmap,
        onFixProgress: OnFixProgress,
    ) = launchDataLoad(sharpenImageBlock(originalImage, onFixProgress))

    // 去阴影
    fun removeShadow(
        srcBitmap: Bitmap,
        onFixProgress: OnFixProgress,
    ) = launchDataLoad(removeShadowBlock(srcBitmap, onFixProgress))

    // 转为黑白图像
    fun convertToBlackAndWhite(original: Bitmap, onFixProgress: OnFixProgress): Job {
        // Like the other filter methods, it returns the Job from launchDataLoad so the caller can
        // cancel it.
        return launchDataLoad( convertToBlackAndWhiteBlock(original, onFixProgress))
    }

    // 素描滤镜算法
    fun applySketchFilter(sourceBitmap: Bitmap, onFixProgress: OnFixProgress): Job {
        // Gray values above 200 turn to 0 and the rest to 255, so gray 220 becomes 0 and gray 150
        // becomes 255; then open, dilate and erode run with a 1x1 rectangle kernel.
        return launchDataLoad({
            withContext(Dispatchers.IO) {
                val srcMat = Mat()
                val dstMat = Mat()
                val grayMat = Mat()
                val thresholdMat = Mat()
                val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(1.0, 1.0))
                Utils.bitmapToMat(sourceBitmap, srcMat)
                cvtColor(srcMat, grayMat, Imgproc.COLOR_RGBA2GRAY)
                Imgproc.threshold(grayMat, thresholdMat, 200.0, 255.0, Imgproc.THRESH_BINARY_INV)
                Imgproc.morphologyEx(thresholdMat, dstMat, Imgproc.MORPH_OPEN, kernel)
                Imgproc.dilate(dstMat, dstMat, kernel)
                Imgproc.erode(dstMat, dstMat, kernel)
                // The output bitmap has the source's size, which matToBitmap needs to match the
                // Mat.
                val bitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(dstMat, bitmap)
                // 获取 Bitmap 对象，像素数据已经被修改并存储在 bitmap 对象中
                withContext(Dispatchers.Main) {
                    // The result is delivered on the main thread, after the OpenCV work on the IO
                    // dispatcher.
                    onFixProgress.end(bitmap)
                }
            }
        })
    }

    // 反色
    fun invertColor(src: Bitmap, onFixProgress: OnFixProgress): Job {
        return launchDataLoad(invertColorBlock(src,onFixProgress),
        )
    }

    // 墨水效果
    fun applyInkwellEffect(sourceBitmap: Bitmap): Bitmap {
        // Runs synchronously on the caller's thread and returns a new bitmap, unlike the filter
        // methods that start a Job.
        val sourceMat = Mat()
        Utils.bitmapToMat(sourceBitmap, sourceMat)

        // 1. 将图像转换为灰度图
        val grayMat = Mat()
        cvtColor(sourceMat, grayMat, COLOR_RGBA2GRAY)

        // 2. 进行二值化处理 (墨水图像通常是二值图像)
        val binaryMat = Mat()
        // With THRESH_OTSU the threshold is chosen from the histogram, so the 0.0 passed here is
        // not used as the cutoff.
        threshold(grayMat, binaryMat, 0.0, 255.0, THRESH_BINARY_INV or THRESH_OTSU)

        // 3. 创建一个用于存储结果的 Mat
        val resultMat = Mat()
        cvtColor(binaryMat, resultMat, COLOR_GRAY2BGR)

        // 4. 使用拉普拉斯算子增强边缘
        val laplacianMat = Mat()
        // A 3x3 aperture into 8-bit output saturates, so negative edge responses become 0 and
        // large ones clip at 255.
        Imgproc.Laplacian(grayMat, laplacianMat, CvType.CV_8U, 3)

        // 5. 将边缘与原始图像叠加
        cvtColor(laplacianMat, laplacianMat, Imgproc.COLOR_GRAY2RGBA)
        // Per-channel products saturate at 255; a channel of 100 times an edge value of 3 gives
        // 300, stored as 255, and an edge value of 0 blanks the pixel.
        Core.multiply(sourceMat, laplacianMat, resultMat)

        // 创建一个新的位图对象来显示结果
        val resultBitmap = Bitmap.createBitmap(resultMat.cols(), resultMat.rows(), Bitmap.Config.ARGB_8888)
        matToBitmap(resultMat, resultBitmap)

        // 释放资源
        sourceMat.release()
        grayMat.release()
        binaryMat.release()
        resultMat.release()
        laplacianMat.release()

       return resultBitmap
    }

    // 转为灰度图像
    fun convertToGrayscale(colorBitmap: Bitmap, onFixProgress: OnFixProgress): Job {

        return launchDataLoad(convertToGrayscaleBlock(colorBitmap,onFixProgress))
    }

    /**
     * Matches on index values; a type whose index equals none of the seven listed returns null and
     * starts no job.
     */
    fun toCvFix(fixCvType: FixCvType, srcBitmap: Bitmap, onFixProgress: OnFixProgress): Job? {
        return when (fixCvType.index) {
            FixCvType.EnhanceImage.index -> enhanceImage(srcBitmap, onFixProgress)
            FixCvType.SharpenImage.index -> sharpenImage(srcBitmap, onFixProgress)
            FixCvType.RemoveShadow.index -> removeShadow(srcBitmap, onFixProgress)
            FixCvType.ConvertToBlackAndWhite.index -> convertToBlackAndWhite(srcBitmap, onFixProgress)
            FixCvType.ApplySketchFilter.index -> applySketchFilter(srcBitmap, onFixProgress)
            FixCvType.ConvertToGrayscale.index -> convertToGrayscale(srcBitmap, onFixProgress)
            FixCvType.InvertColor.index -> invertColor(srcBitmap, onFixProgress)
            else -> {
                return null
            }
        }
    }

}
