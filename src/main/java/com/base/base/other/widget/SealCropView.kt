/*
 * Shows a bitmap scaled to fit and centered in the view, shades everything outside a rectangular
 * frame, and lets the user drag the frame, pull one of its four edge handles, or pinch with two
 * fingers to resize it, with moves clamped to the image's on-screen bounds. onMeasure stores the
 * view size, and setImage or onSizeChanged then call initCrop, which builds bitmapMatrix,
 * transformedRect, the first frame and the paints. onDraw and onTouchEvent dereference these with
 * !!, so initCrop has to run first. getCroppedBitmap maps the frame back through the inverse
 * matrix and copies that region of the original bitmap.
 */
package com.base.base.other.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 印章裁剪视图。
 *
 * 仅负责：
 * 1. 显示图片和可调整的印章裁剪框
 * 2. 响应拖动/缩放事件
 * 3. 输出实际图片区域上的裁剪框
 */
class SealCropView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  /** 最小移动距离 */
  val MIN_MOVE_DISTANCE = 10f
  /** 最小缩放变化 */
  val MIN_SCALE_CHANGE = 0.05f
  /** 最小宽度 */
  val MIN_WIDTH = 200f
  /** 最小高度 */
  val MIN_HEIGHT = 200f
  /** 最大宽度 */
  var MAX_WIDTH = 200f
  /** 最大高度 */
  var MAX_HEIGHT = 200f

  /** 无模式 */
  val MODE_NONE: Int
    get() = 0
  /** 拖拽模式 */
  val MODE_DRAG = 1
  /** 上边缩放 */
  val MODE_SCALE_TOP = 2
  /** 下边缩放 */
  val MODE_SCALE_BOTTOM = 3
  /** 左边缩放 */
  val MODE_SCALE_LEFT = 4
  /** 右边缩放 */
  val MODE_SCALE_RIGHT = 5
  /** 双指缩放 */
  val MODE_TWO_FINGER = 6
  /** 当前触摸模式 */
  private var currentMode = MODE_NONE

  /** 边框检测容差 */
  val BORDER_TOLERANCE = 50
  /** 手柄图标大小 */
  val ICON_SIZE = 25f
  /** 图标圆角 */
  val ICON_CORNER_RADIUS = 12f
  /** 图标边框宽度 */
  val ICON_BORDER_WIDTH = 2f

  // 视图属性
  var viewWidth = 0
  /**
   * Set together with viewWidth from the measure specs in onMeasure; initCrop reads both to fit
   * the bitmap, and setImage treats a zero viewWidth as not yet measured.
   */
  var viewHeight = 0
  /** 是否激活触摸 */
  private var touchActive = false
  /** 是否已初始化 */
  private var initialized = false
  /** 原始图片 */
  var bitmap: Bitmap? = null
  /** 裁剪框 */
  internal var frameRect: RectF? = null
  /** 图片变换矩阵 */
  var bitmapMatrix = Matrix()
  /** 变换后的图片矩形 */
  var transformedRect = RectF()

  // 绘制属性
  /** 边框画笔 */
  private var borderPaint: Paint? = null
  /** 手柄图标填充画笔 */
  private var handleFillPaint: Paint? = null
  /** 手柄图标边框画笔 */
  private var handleBorderPaint: Paint? = null
  /** 半透明遮罩画笔 */
  private var shadePaint: Paint? = null

  /** 上一次触摸 */
  private var lastTouchX = 0f
  /**
   * Pointer position from the previous event; drag and edge resize apply the delta from it and
   * then overwrite it, so each MOVE adds only the movement since the last one.
   */
  private var lastTouchY = 0f

  /** 上一次两指距离 */
  private var initialDistance = 0f
  /** 上一次宽度 */
  private var startWidth = 0f
  /** 上一次高度 */
  private var startHeight = 0f
  /** 是否正在缩放 */
  private var isScaling = false

  init {
    // Asks to fill the parent in both directions from construction on.
    layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
  }
  /**
   * Returns a copy, so callers cannot move the frame that drawing and touch handling share.
   */
  fun getFrameRect(): RectF {
    return RectF(frameRect)
  }
  /**
   * 初始化裁剪框
   */
  fun initCrop() {
      // Each ratio is rounded half-up to three decimals, so the scale can differ slightly from the
      // exact ratio, e.g. 1000 over 3000 gives 0.333.
      val scaleX = viewWidth.toBigDecimal().divide(bitmap!!.width.toBigDecimal(),3, RoundingMode.HALF_UP)
      val scaleY = viewHeight.toBigDecimal().divide(bitmap!!.height.toBigDecimal(),3, RoundingMode.HALF_UP)
      // The smaller ratio fits the whole bitmap inside the view: a 1080×1920 view and a 2000×1000
      // bitmap give scaleX 0.540 and scaleY 1.920, so 0.54 is used and the image shows as
      // 1080×540.
      val scale =
          if (scaleX > scaleY) {
              scaleY.toFloat()
          } else {
              scaleX.toFloat()
          }

      // Bounds of the whole bitmap in its own pixels, mapped below to get its on-screen rectangle.
      val origRect = RectF(
          0f, 0f, bitmap!!.width.toFloat(), bitmap!!.height.toFloat()
      )
      // Scale is applied before translate, so the offset is in view pixels. The matrix is reset
      // first, so earlier placements do not carry over. In the
      // example above the offset is (0, (1920 - 540) / 2 = 690).
      bitmapMatrix.reset()
      bitmapMatrix.postScale(scale, scale)
      bitmapMatrix.postTranslate(
          (viewWidth - bitmap!!.width * scale) / 2f,
          ((viewHeight - bitmap!!.height * scale) / 2f)
      )
      // transformedRect becomes the image's on-screen rectangle, (0, 690, 1080, 1230) in the
      // example; every later clamp of the frame in onTouchEvent uses it.
      bitmapMatrix.mapRect(transformedRect, origRect)
      Log.e("sealcropview","transformedRect$transformedRect")
      MAX_HEIGHT = bitmap!!.height*scale
      // Displayed image size in view pixels, 1080 by 540 in the example.
      MAX_WIDTH = bitmap!!.width*scale
      // Both half sizes come from viewWidth with integer division, limited by the image's
      // on-screen size, so the first frame is a square centered on the image. A 1080-wide view
      // gives at most a 540×540 frame.
      val centerX = transformedRect.centerX()
      val centerY = transformedRect.centerY()
      val halfWidth = min((viewWidth / 2 / 2).toFloat(), min(transformedRect.width(), transformedRect.height()) / 2)
      val halfHeight = min((viewWidth / 2 / 2).toFloat(), min(transformedRect.width(), transformedRect.height()) / 2)
      // In the 1080×1920 example the center is (540, 960) and both halves are 270, so the first
      // frame is (270, 690, 810, 1230), exactly as tall as the image.
      frameRect = RectF(
          centerX - halfWidth, centerY - halfHeight,
          centerX + halfWidth, centerY + halfHeight
      )

      // 初始化画笔
      borderPaint = Paint().apply {
          color = Color.parseColor("#02B798")
          strokeWidth = 4f
          style = Paint.Style.STROKE
      }

      handleFillPaint = Paint().apply {
          color = Color.WHITE
          style = Paint.Style.FILL
          isAntiAlias = true
          // Handles get a 4-pixel dark shadow; only the fill paint carries it.
          setShadowLayer(4f, 0f, 0f, Color.argb(120, 0, 0, 0))
      }

      handleBorderPaint = Paint().apply {
          color = Color.parseColor("#02B798")
          strokeWidth = ICON_BORDER_WIDTH
          style = Paint.Style.STROKE
          isAntiAlias = true
      }

      shadePaint = Paint().apply {
          // Semi-transparent black laid over the four bands outside the frame in onDraw.
          color = Color.argb(120, 0, 0, 0)
          style = Paint.Style.FILL
      }

      // Schedules onDraw with the new matrix and frame; postInvalidate may be called from any
      // thread.
      postInvalidate()
  }




  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Every size change with an image rebuilds the matrix and frame from scratch, replacing any
    // frame the user adjusted. initCrop reads viewWidth and viewHeight from the last onMeasure,
    // not w and h, and initialized is left false, so a later setImage runs initCrop again.
    if (bitmap != null) {
      initialized = false
      initCrop()
    }
  }
  /**
   * 设置图片
   */
  fun setImage(bitmap: Bitmap) {
    this.bitmap = bitmap
    // 如果视图已经有尺寸，立即初始化裁剪框
    if (viewWidth != 0 && !initialized) {
      initialized = true
      initCrop()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // These are the sizes carried by the specs, which can differ from the width and height the
    // view ends up measured at.
    viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    viewHeight = MeasureSpec.getSize(heightMeasureSpec)
  }

  /**
   * Chooses a mode on ACTION_DOWN, applies it on each MOVE, and switches to pinch mode when a
   * second finger lands. Returning false on ACTION_DOWN gives up the rest of that gesture, so a
   * pinch only reaches this view if the first finger went down on the frame, its border band or a
   * handle.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {

    val pointerCount = event.pointerCount
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        lastTouchX = event.x
        lastTouchY = event.y
        // 判断点击在哪个边的手柄或边框上
        currentMode = when {
          // Handles are tested first, in top, bottom, left, right order, each as a box ICON_SIZE
          // each way along the edge and a third of that across it; the top handle of a frame with
          // top 690 spanning x 270..810 accepts x 515..565 and y about 681.7..698.3.
          isNearPoint(
            lastTouchX, lastTouchY,
            frameRect!!.left + (frameRect!!.right - frameRect!!.left) / 2,
            frameRect!!.top, ICON_SIZE, ICON_SIZE / 3
          ) -> MODE_SCALE_TOP

          isNearPoint(
            lastTouchX, lastTouchY,
            frameRect!!.left + (frameRect!!.right - frameRect!!.left) / 2,
            frameRect!!.bottom, ICON_SIZE, ICON_SIZE / 3
          ) -> MODE_SCALE_BOTTOM

          isNearPoint(
            lastTouchX, lastTouchY,
            frameRect!!.left, frameRect!!.top + (frameRect!!.bottom - frameRect!!.top) / 2,
            ICON_SIZE / 3, ICON_SIZE
          ) -> MODE_SCALE_LEFT

          isNearPoint(
            lastTouchX, lastTouchY,
            frameRect!!.right, frameRect!!.top + (frameRect!!.bottom - frameRect!!.top) / 2,
            ICON_SIZE / 3, ICON_SIZE
          ) -> MODE_SCALE_RIGHT

          // Otherwise a band BORDER_TOLERANCE (50) pixels wide around each edge grabs the first
          // matching edge, and top and bottom are tested before left and right, so a touch near a
          // corner resizes vertically. Only points more than 50 from every edge drag, e.g. the
          // central 440×440 square of the 540×540 first frame.
          RectF(
            frameRect!!.left - BORDER_TOLERANCE,
            frameRect!!.top - BORDER_TOLERANCE,
            frameRect!!.right + BORDER_TOLERANCE,
            frameRect!!.bottom + BORDER_TOLERANCE
          ).contains(lastTouchX, lastTouchY) -> {
            when {
              abs(lastTouchY - frameRect!!.top) < BORDER_TOLERANCE -> MODE_SCALE_TOP
              abs(lastTouchY - frameRect!!.bottom) < BORDER_TOLERANCE -> MODE_SCALE_BOTTOM
              abs(lastTouchX - frameRect!!.left) < BORDER_TOLERANCE -> MODE_SCALE_LEFT
              abs(lastTouchX - frameRect!!.right) < BORDER_TOLERANCE -> MODE_SCALE_RIGHT
              frameRect!!.contains(lastTouchX, lastTouchY) -> MODE_DRAG
              else -> MODE_NONE
            }
          }

          else -> MODE_NONE
        }
      }

      MotionEvent.ACTION_MOVE -> {
        // 双指缩放
        if (currentMode == MODE_TWO_FINGER && pointerCount >= 2) {
          val distance = pointerDistance(event)
          // Relative change since the second finger landed; nothing scales until it passes 5%, so
          // fingers 400 apart must go below 380 or above 420. Once isScaling is set it stays on
          // until the mode resets, so later small changes still apply.
          val scaleThreshold = abs(distance - initialDistance) / initialDistance
          if (scaleThreshold > MIN_SCALE_CHANGE) {
            isScaling = true
          }
          if (isScaling) {
            // Sizes come from the width and height saved at ACTION_POINTER_DOWN times the total
            // distance ratio, so the change is not compounded per event.
            val scaleFactor = distance / initialDistance
            var newWidth = startWidth * scaleFactor
            var newHeight = startHeight * scaleFactor

            // Each side is held between the 200-pixel minimum and the image's on-screen size; for
            // an image under 200 pixels on a side, min is applied last, so the image size wins.
            newWidth = min(max(newWidth, MIN_WIDTH), transformedRect.width())
            newHeight = min(max(newHeight, MIN_HEIGHT), transformedRect.height())

            val centerX = frameRect!!.centerX()
            val centerY = frameRect!!.centerY()

            // Scaling keeps the frame's current center and then cuts the rectangle at the image
            // edges, so near an edge the result can be narrower than newWidth.
            val left = max(transformedRect.left, centerX - newWidth / 2)
            val top = max(transformedRect.top, centerY - newHeight / 2)
            val right = min(transformedRect.right, centerX + newWidth / 2)
            val bottom = min(transformedRect.bottom, centerY + newHeight / 2)

            // If the cut leaves a side under the minimum, the frame stays unchanged for this
            // event: with the center 20 pixels from the image's left edge and newWidth 300, left
            // becomes the edge and right center+150, a width of 170.
            if (right - left >= MIN_WIDTH && bottom - top >= MIN_HEIGHT) {
              frameRect!!.set(left, top, right, bottom)
              invalidate()
            }
          }
        } else if (currentMode == MODE_DRAG) {
          // 拖动
          val dx = event.x - lastTouchX
          val dy = event.y - lastTouchY
          var newLeft = frameRect!!.left + dx
          var newTop = frameRect!!.top + dy
          var newRight = frameRect!!.right + dx
          var newBottom = frameRect!!.bottom + dy

          // A step that would cross an image edge is cut to the distance left to that edge, so the
          // frame stops flush against it without changing size; with the left edge 10 pixels
          // inside the image and dx = -30, it moves only -10.
          var adjustedDx = dx
          var adjustedDy = dy

          if (newLeft < transformedRect.left) {
            adjustedDx = transformedRect.left - frameRect!!.left
          } else if (newRight > transformedRect.right) {
            adjustedDx = transformedRect.right - frameRect!!.right
          }

          if (newTop < transformedRect.top) {
            adjustedDy = transformedRect.top - frameRect!!.top
          } else if (newBottom > transformedRect.bottom) {
            adjustedDy = transformedRect.bottom - frameRect!!.bottom
          }

          // The last touch is updated even when the step was cut, so moving back starts at once
          // instead of first making up the lost distance.
          frameRect!!.offset(adjustedDx, adjustedDy)
          lastTouchX = event.x
          lastTouchY = event.y
          invalidate()
        } else if (currentMode in MODE_SCALE_TOP..MODE_SCALE_RIGHT) {
          // 单边缩放
          var dx = event.x - lastTouchX
          var dy = event.y - lastTouchY

          var newLeft = frameRect!!.left
          var newTop = frameRect!!.top
          var newRight = frameRect!!.right
          var newBottom = frameRect!!.bottom

          // Only the grabbed edge moves. The image bound is applied first and the minimum size
          // second, so when they conflict the 200-pixel minimum is kept: with bottom at 900 and
          // the top dragged to 800, newTop becomes 700.
          when (currentMode) {
            MODE_SCALE_TOP -> {
              newTop += dy
              if (newTop < transformedRect.top) {
                newTop = transformedRect.top
              }
              if (newBottom - newTop < MIN_HEIGHT) {
                newTop = newBottom - MIN_HEIGHT
              }
            }
            MODE_SCALE_BOTTOM -> {
              newBottom += dy
              if (newBottom > transformedRect.bottom) {
                newBottom = transformedRect.bottom
              }
              if (newBottom - newTop < MIN_HEIGHT) {
                newBottom = newTop + MIN_HEIGHT
              }
            }
            MODE_SCALE_LEFT -> {
              newLeft += dx
              if (newLeft < transformedRect.left) {
                newLeft = transformedRect.left
              }
              if (newRight - newLeft < MIN_WIDTH) {
                newLeft = newRight - MIN_WIDTH
              }
            }
            MODE_SCALE_RIGHT -> {
              newRight += dx
              if (newRight > transformedRect.right) {
                newRight = transformedRect.right
              }
              if (newRight - newLeft < MIN_WIDTH) {
                newRight = newLeft + MIN_WIDTH
              }
            }
          }

          // Edges move by the raw finger delta, so an edge pinned at a limit stays there while the
          // finger keeps going, and the next delta starts from the new finger position.
          frameRect!!.set(newLeft, newTop, newRight, newBottom)
          invalidate()
          lastTouchX = event.x
          lastTouchY = event.y
        }
      }
      MotionEvent.ACTION_POINTER_DOWN -> {
        // Only the second finger starts a pinch; a third changes nothing. The distance and frame
        // size saved here are the base for every pinch MOVE that follows.
        if (pointerCount == 2) {
          // 进入双指缩放模式
          currentMode = MODE_TWO_FINGER
          isScaling = false
          val actionTime = System.currentTimeMillis()
          initialDistance = pointerDistance(event)
          val midX = (event.getX(0) + event.getX(1)) / 2
          val midY = (event.getY(0) + event.getY(1)) / 2
          startWidth = frameRect!!.width()
          startHeight = frameRect!!.height()
        }
      }
      // The mode is reset only when pointerCount is at most 1. For ACTION_POINTER_UP the count
      // still includes the lifting finger, so lifting one of two keeps MODE_TWO_FINGER, and
      // one-finger MOVEs then match no branch until ACTION_UP.
      MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
        Log.e("onInterceptTouchEvent","up")
        // Computed before the reset, so the UP that ends a drag, edge resize or active pinch still
        // returns true.
        touchActive = (currentMode == MODE_TWO_FINGER && isScaling)||(currentMode == MODE_DRAG)||(currentMode in MODE_SCALE_TOP..MODE_SCALE_RIGHT)
        if (pointerCount <= 1) {
          currentMode = MODE_NONE
          isScaling = false
        }
        return touchActive
      }
    }


    // 两指触摸特殊处理：缩放的时候才拦截
    touchActive = (currentMode == MODE_TWO_FINGER && isScaling)||(currentMode == MODE_DRAG)||(currentMode in MODE_SCALE_TOP..MODE_SCALE_RIGHT)

    Log.e("onInterceptTouchEvent","onTouchEvent"+touchActive)
    // DOWN and MOVE return the same test; a pinch whose distance has not yet changed by 5% returns
    // false.
    return touchActive
  }


  companion object {
    /**
     * 计算双指距离
     */
    private fun pointerDistance(event: MotionEvent): Float {
      // Distance between the pointers at indices 0 and 1, whatever their ids; (100, 200) and (400,
      // 600) are 500 apart.
      val x = event.getX(0) - event.getX(1)
      val y = event.getY(0) - event.getY(1)
      return sqrt(x * x + y * y)
    }

    /**
     * 判断触点是否靠近指定点
     */
    private fun isNearPoint(
      touchX: Float, touchY: Float,
      pointX: Float, pointY: Float,
      tolerance: Float, tolerance2: Float,
    ): Boolean {
      // Both ranges are inclusive, so a touch exactly on the box edge counts as near.
      return touchX in (pointX - tolerance)..(pointX + tolerance) &&
          touchY in (pointY - tolerance2)..(pointY + tolerance2)
    }
  }
  /**
   * 按裁剪框从原始Bitmap中裁剪出图片
   */
  fun getCroppedBitmap(): Bitmap? {
    // In the example the first frame (270, 690, 810, 1230) at scale 0.54 maps back to (500, 0,
    // 1500, 1000), a 1000×1000 result.
    if (bitmap == null || frameRect == null) return null

    // 计算当前变换矩阵的逆矩阵，用于将屏幕坐标转换回Bitmap坐标
    val invertedMatrix = Matrix()
    bitmapMatrix.invert(invertedMatrix)

    // 将frameRect转换到Bitmap坐标系
    val bitmapRect = RectF(frameRect)
    invertedMatrix.mapRect(bitmapRect)

    // 获取裁剪区域的实际尺寸（确保为正数）
    val cropWidth = bitmapRect.width()
    val cropHeight = bitmapRect.height()

    if (cropWidth <= 0 || cropHeight <= 0) {
      Log.e("SealCropView", "无效的裁剪尺寸: $cropWidth x $cropHeight")
      return null
    }

    // 确保裁剪区域在Bitmap范围内，调整超出边界的部分
    val adjustedRect = RectF(
      bitmapRect.left.coerceIn(0f, bitmap!!.width.toFloat()),
      bitmapRect.top.coerceIn(0f, bitmap!!.height.toFloat()),
      bitmapRect.right.coerceIn(0f, bitmap!!.width.toFloat()),
      bitmapRect.bottom.coerceIn(0f, bitmap!!.height.toFloat())
    )

    // Clamping leaves nothing only when the frame lies fully off the bitmap. A frame partly
    // outside keeps its full mapped size as the output, and the uncovered part keeps the new
    // bitmap's initial pixels.
    if (adjustedRect.width() <= 0 || adjustedRect.height() <= 0) {
      Log.e("SealCropView", "调整后裁剪区域无效")
      return null
    }

    // 创建新Bitmap用于存储裁剪结果
    val croppedBitmap = Bitmap.createBitmap(
      cropWidth.toInt(),
      cropHeight.toInt(),
      bitmap!!.config!!
    )

    // 从原图中裁剪对应区域到新Bitmap
    val canvas = android.graphics.Canvas(croppedBitmap)
    // Source edges are truncated to whole pixels, so a mapped edge of 500.7 reads from column 500.
    val srcRect = Rect(
      adjustedRect.left.toInt(),
      adjustedRect.top.toInt(),
      adjustedRect.right.toInt(),
      adjustedRect.bottom.toInt()
    )

    // 目标矩形应与源矩形实际裁剪区域尺寸一致
    val dstRect = RectF(
      adjustedRect.left - bitmapRect.left,
      adjustedRect.top - bitmapRect.top,
      adjustedRect.left - bitmapRect.left + adjustedRect.width(),
      adjustedRect.top - bitmapRect.top + adjustedRect.height()
    )

    // The destination is offset by how far clamping moved the left and top, so copied pixels land
    // where they sit inside the unclamped frame; a frame starting 30 pixels left of the bitmap is
    // drawn from x = 30 in the result.
    canvas.drawBitmap(bitmap!!, srcRect, dstRect, null)
    // Each call returns a new bitmap; the source bitmap is only read.
    return croppedBitmap
  }

  /**
   * Only sets the flag: false makes the next setImage rebuild the matrix and frame, true makes it
   * keep them.
   */
  fun setInit(initialized: Boolean) {
    this.initialized = initialized
  }

  /**
   * Nothing is drawn until a bitmap is set. The top and bottom shade bands span the full width
   * while the left and right ones cover only the frame's height, so the four never overlap.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // 绘制图片
    bitmap?.let {
      canvas.drawBitmap(it, bitmapMatrix, null)

      // 绘制遮罩 - 上方区域
      canvas.drawRect(0f, 0f, width.toFloat(), frameRect!!.top, shadePaint!!)

      // 绘制遮罩 - 下方区域
      canvas.drawRect(
        0f,
        frameRect!!.bottom,
        width.toFloat(),
        height.toFloat(),
        shadePaint!!
      )

      // 绘制遮罩 - 左侧区域
      canvas.drawRect(
        0f,
        frameRect!!.top,
        frameRect!!.left,
        frameRect!!.bottom,
        shadePaint!!
      )

      // 绘制遮罩 - 右侧区域
      canvas.drawRect(
        frameRect!!.right,
        frameRect!!.top,
        width.toFloat(),
        frameRect!!.bottom,
        shadePaint!!
      )

      // 绘制裁剪框边框
      canvas.drawRect(frameRect!!, borderPaint!!)

      val iconSize = ICON_SIZE
      // halfIconSize is ICON_SIZE / 3, so each handle is 50 pixels along its edge and about 16.7
      // across, the same boxes isNearPoint tests in onTouchEvent.
      val halfIconSize = iconSize / 3

      // 在四条边的中点绘制调整手柄
      val topIconCenterX =
        frameRect!!.left + (frameRect!!.right - frameRect!!.left) / 2
      val topIconCenterY = frameRect!!.top
      drawIconHandle(
        canvas,
        topIconCenterX - iconSize,
        topIconCenterY - halfIconSize,
        topIconCenterX + iconSize,
        topIconCenterY + halfIconSize
      )

      val bottomIconCenterX =
        frameRect!!.left + (frameRect!!.right - frameRect!!.left) / 2
      val bottomIconCenterY = frameRect!!.bottom
      drawIconHandle(
        canvas,
        bottomIconCenterX - iconSize,
        bottomIconCenterY - halfIconSize,
        bottomIconCenterX + iconSize,
        bottomIconCenterY + halfIconSize
      )

      val leftIconCenterX = frameRect!!.left
      val leftIconCenterY =
        frameRect!!.top + (frameRect!!.bottom - frameRect!!.top) / 2
      drawIconHandle(
        canvas,
        leftIconCenterX - halfIconSize,
        leftIconCenterY - iconSize,
        leftIconCenterX + halfIconSize,
        leftIconCenterY + iconSize
      )

      val rightIconCenterX = frameRect!!.right
      val rightIconCenterY =
        frameRect!!.top + (frameRect!!.bottom - frameRect!!.top) / 2
      drawIconHandle(
        canvas,
        rightIconCenterX - halfIconSize,
        rightIconCenterY - iconSize,
        rightIconCenterX + halfIconSize,
        rightIconCenterY + iconSize
      )
    }
  }

  private fun drawIconHandle(
    canvas: Canvas,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
  ) {
    // Fill first, then the outline on the same rounded rectangle, so the stroke is drawn over the
    // fill and its shadow.
    val rect = RectF(left, top, right, bottom)
    canvas.drawRoundRect(
      rect,
      ICON_CORNER_RADIUS,
      ICON_CORNER_RADIUS,
      handleFillPaint!!
    )
    canvas.drawRoundRect(
      rect,
      ICON_CORNER_RADIUS,
      ICON_CORNER_RADIUS,
      handleBorderPaint!!
    )
  }

}
