// Stand-in for HMS ML Kit's document skew detection and correction (com.huawei.hms.mlsdk.dsc, not served):
// hands on to the OpenCV page detection and perspective correction of the SmartCropper stand-in.
package com.huawei.hms.mlsdk.dsc

import android.graphics.Bitmap
import android.graphics.Point
import android.util.SparseArray
import com.huawei.hmf.tasks.Task
import com.huawei.hms.mlsdk.common.MLFrame
import me.pqpo.smartcropperlib.SmartCropper

class MLDocumentSkewCorrectionAnalyzerSetting private constructor() {
    class Factory {
        fun create() = MLDocumentSkewCorrectionAnalyzerSetting()
    }
}

class MLDocumentSkewCorrectionAnalyzerFactory private constructor() {
    fun getDocumentSkewCorrectionAnalyzer(setting: MLDocumentSkewCorrectionAnalyzerSetting) =
        MLDocumentSkewCorrectionAnalyzer()

    companion object {
        private val instance = MLDocumentSkewCorrectionAnalyzerFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}

class MLDocumentSkewCorrectionCoordinateInput(val points: List<Point>)

/** Corners of the page found in a frame; resultCode 0 when found. */
class MLDocumentSkewDetectResult(
    val resultCode: Int,
    val leftTopPosition: Point?,
    val rightTopPosition: Point?,
    val rightBottomPosition: Point?,
    val leftBottomPosition: Point?,
)

/** The corrected (upright) page; resultCode 0 when corrected. */
class MLDocumentSkewCorrectionResult(private val resultCode: Int, private val corrected: Bitmap) {
    fun getResultCode() = resultCode
    fun getCorrected() = corrected
}

class MLDocumentSkewCorrectionAnalyzer {

    /** Runs at once: the task it returns is already complete. */
    fun asyncDocumentSkewDetect(frame: MLFrame): Task<MLDocumentSkewDetectResult> {
        val corners = SmartCropper.scan(frame.readBitmap())
        return Task(MLDocumentSkewDetectResult(0, corners[0], corners[1], corners[2], corners[3]), null)
    }

    fun syncDocumentSkewCorrect(
        frame: MLFrame,
        input: MLDocumentSkewCorrectionCoordinateInput,
    ): SparseArray<MLDocumentSkewCorrectionResult> {
        val results = SparseArray<MLDocumentSkewCorrectionResult>()
        results.put(0, MLDocumentSkewCorrectionResult(0, SmartCropper.crop(frame.readBitmap(), input.points.toTypedArray())))
        return results
    }
}
