/*
 * Type 0 closes the screen; any other type turns the seal 90 degrees about the view centre and
 * rescales it to fit. The bitmap matrix and a fresh frame matrix get the same rotation and scale,
 * so the image bounds and the crop frame stay lined up after the redraw.
 */
package com.base.base.other.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import com.base.base.databinding.ActivitySealModifyBinding
import java.math.BigDecimal
import java.math.RoundingMode

class SealRotateClick(private val activity: SealModifyActivity,private val type:Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when(type){
            0->activity.finish()
            else->{
                val cropIpg = (activity.mViewBind as ActivitySealModifyBinding).cropView
                // 1. 获取目标区域的宽度和高度
                val targetWidth: Float = cropIpg.transformedRect.bottom-cropIpg.transformedRect.top
                val targetHeight: Float = cropIpg.transformedRect.right-cropIpg.transformedRect.left


                // 2. 计算缩放比例，使旋转后的图片区域恰好填充目标区域
                val divide1 = BigDecimal(cropIpg.viewWidth).divide(BigDecimal(targetWidth.toString()), 3, RoundingMode.HALF_UP)
                val divide2 = BigDecimal(cropIpg.viewHeight).divide(BigDecimal(targetHeight.toString()), 3, RoundingMode.HALF_UP)
                // The smaller ratio keeps both sides inside the view: view 1000x800 with a rect
                // 400 wide and 600 tall gives 1000/600=1.667 and 800/400=2.000, so scale is 1.667.
                val scale = if (divide1 > divide2){
                    divide2.toFloat()
                }else{
                    divide1.toFloat()
                }


                cropIpg.bitmapMatrix.postRotate(90.toFloat(), (cropIpg.viewWidth / 2).toFloat(), (cropIpg.viewHeight / 2).toFloat())

                cropIpg.bitmapMatrix.postScale(
                    scale,
                    scale,
                    (cropIpg.viewWidth / 2).toFloat(),
                    (cropIpg.viewHeight / 2).toFloat()
                )
                val frameMatrix = Matrix()

                // 5. 创建变换矩阵（使用整个View的中心点）
                frameMatrix.postRotate(
                    90.toFloat(),
                    (cropIpg.viewWidth / 2).toFloat(),
                    (cropIpg.viewHeight / 2).toFloat()
                )

                frameMatrix.postScale(
                    scale,
                    scale,
                    (cropIpg.viewWidth / 2).toFloat(),
                    (cropIpg.viewHeight / 2).toFloat()
                )
                val sourceRect: RectF = RectF()
                sourceRect.set(
                    0f,
                    0f,
                    cropIpg.bitmap!!.width.toFloat(),
                    cropIpg.bitmap!!.height.toFloat()
                )
                // Copy of frameRect; if frameRect is null this stays empty and the set below does
                // nothing.
                val z = RectF().apply {
                    cropIpg.frameRect?.let { set(it) }
                }

                var targetRect = RectF()
                // transformedRect is rebuilt from the full bitmap bounds through the updated
                // matrix rather than from its old value.
                cropIpg.bitmapMatrix.mapRect(targetRect, sourceRect)

                var frameRec = RectF()
                frameMatrix.mapRect(frameRec, z)

                cropIpg.transformedRect.set(targetRect)
                cropIpg.frameRect?.set(frameRec)

                cropIpg.postInvalidate()

            }
        }
    }
}
