/*
 * Shows a horizontal strip of ImageItem bitmaps ending in an empty add slot, drawing each slot
 * larger and more opaque the nearer it sits to the view's center. One finger scrolls the strip,
 * and on release it snaps to the nearest slot and reports the selection to the listeners. Two
 * fingers pinch-zoom the selected image, and while zoomed only that image is drawn, through its
 * own Matrix. The items and matrices lists run in parallel by index. onMeasure sets the slot size,
 * and onDraw fills matrices, imageRect, currentRect, deleteRect and addRect, which touch handling
 * then reads, so hit tests and limits always use the last frame drawn.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.base.base.R;
import com.base.base.other.model.FixCvType;
import com.base.base.other.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryView extends View {
    public static final int defaultIndex = 0;

    // 基本属性
    public int itemSize = 140; // 条目间距
    /**
     * Width of the dashed add-slot border; highlightPaint's stroke is set to twice this value.
     */
    public int borderWidth = 3;
    public int borderColor = Color.WHITE;
    public int fillColor = Color.WHITE;
    public int highlightColor = Color.RED;
    /**
     * Scale of a slot exactly at the center; it falls linearly to 1.0 at half the view width from
     * center.
     */
    public float maxScale = 1.2f;

    // 数据相关
    public final ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * Index of the selected slot, from 0 to items.size() - 1, where the last index is the add
     * slot.
     */
    public int position = defaultIndex;
    /**
     * Set in onMeasure to 65% of the measured height.
     */
    public int itemHeight;
    /**
     * Set in onMeasure to 60% of the measured width; itemWidth + itemSize is the step between slot
     * centers.
     */
    public int itemWidth;
    public int centerX;
    /**
     * Horizontal scroll in pixels; slot i is centered when this equals i * (itemWidth + itemSize).
     */
    public float scrollOffset = 0;

    // 滚动相关
    public Scroller scroller;
    public float lastTouchX;
    public float downX;
    public float downY;
    public boolean isScrolling = false;

    // 缩放相关
    public Scroller scaleScroller; // 专门用于缩放动画的Scroller
    /**
     * Stays true from ACTION_DOWN until the finger moves more than 5 px or a second finger lands;
     * ACTION_UP reads it to decide whether a tap happened.
     */
    public boolean isPendingTap = false;
    /**
     * One entry per item index, null until onDraw or a pinch first needs that item's matrix.
     */
    public final ArrayList<Matrix> matrices = new ArrayList<>();
    /**
     * Zoom of the selected image relative to its laid-out size, clamped to 0.9..3.0 during a
     * pinch; any value other than 1 switches onDraw to single-image mode.
     */
    public float scale = 1.0f;
    /**
     * Finger spacing at the previous pinch event; each move scales by the new spacing divided by
     * this.
     */
    public float lastSpacing = 0;
    public boolean isPinching = false;
    /**
     * True while the selected image's toCvFix runs; onTouchEvent ignores gestures until its
     * callback clears it.
     */
    public boolean isFixing = false;
    public int pointerCount = 0;
    /**
     * On-screen bounds of the selected bitmap under its current matrix.
     */
    public final RectF imageRect = new RectF();
    /**
     * Bounds of the selected image at normal layout, used by constrainMatrix as the frame a zoomed
     * image must keep covered.
     */
    public final RectF currentRect = new RectF();
    public boolean isAnimating = false; // 是否正在进行缩放动画
    /**
     * scaleScroller carries this value times 100 as its Y end point.
     */
    public float baseScale = 1.0f; // 缩放动画的目标值
    public boolean isZoomingAroundCenter = false; // 是否以图片中心缩放

    // 画笔
    public Paint borderPaint;
    public Paint bitmapPaint;
    public Paint fillPaint;
    public Paint highlightPaint;

    /**
     * Called on every onDraw with the position, whether it is the add slot, and whether zoom mode
     * is active.
     */
    public SelectionListener scaleListener;

    // 事件监听
    public ImageSelectListener selectedListener;
    public SelectionFilter deleteListener;
    public CancelListener lastItemClickListener;

    /**
     * Decoded once at construction; loadBitmaps decodes each icon again if it is null or recycled.
     */
    public Bitmap deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_icon);
    public Bitmap addBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_addw);
    public Bitmap loadingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_cwdh);
    /**
     * Spinner angle, advanced 3 degrees per frame while the selected item reports isCvIng().
     */
    public float loadingAngle = 0.0f;

    /**
     * Hit area of the delete icon as last drawn, tested on tap.
     */
    public final RectF deleteRect = new RectF();
    /**
     * Hit area of the add slot as last drawn, tested on tap.
     */
    public final RectF addRect = new RectF();
    /**
     * When true, applyFixType and resetShowBitmaps act on every item; when false, only on the
     * selected one.
     */
    public boolean selectFixAll = true;

    /**
     * Every constructor routes through initAttributes, so paints and scrollers exist before first
     * draw.
     */
    public GalleryView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public GalleryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GalleryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads R.styleable.GalleryView by raw index, so these indexes must match that array's order,
     * and falls back to the field defaults without attributes. The paints are built after reading
     * so they use the final colors and width.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryView);
            itemSize = typedArray.getDimensionPixelSize(7, 140);
            borderWidth = typedArray.getDimensionPixelSize(2, 3);
            borderColor = typedArray.getColor(1, Color.WHITE);
            fillColor = typedArray.getColor(0, Color.WHITE);
            highlightColor = typedArray.getColor(6, Color.RED);
            maxScale = typedArray.getFloat(5, 1.2f);
            typedArray.recycle();
        }
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // Dash of 15 px on and 15 px off, used for the add-slot outline.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(highlightColor);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(borderWidth * 2);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        // Two scrollers: this one drives scrollOffset along X, the next encodes zoom animation in
        // Y.
        scroller = new Scroller(context, new DecelerateInterpolator());
        scaleScroller = new Scroller(context, new DecelerateInterpolator());
    }

    /**
     * Rebuilds the list from the caller's items using each one's deepCopy(), then appends the add
     * slot. All matrices are dropped so they are rebuilt on the next draw.
     */
    public void setItems(List<ImageItem> imagePaths) {
        matrices.clear();
        items.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            items.add(imagePaths.get(i).deepCopy());
        }
        loadBitmaps();
        // Appended after the real items, so the last index is always the add slot.
        items.add(new ImageItem()); // 添加一个空项（用于添加按钮）
        // Keeps the old selection if still valid; e.g. position 5 with two new images gives size 3
        // and position 2, the add slot.
        position = Math.min(position, items.size() - 1);

        // 初始化矩阵列表，按需创建Matrix
        while (matrices.size() <= items.size() - 1) {
            matrices.add(null);
        }

        postInvalidate();
    }

    /**
     * Decodes each icon again only when it is null or recycled, so calling this repeatedly costs
     * nothing.
     */
    public final void loadBitmaps() {
        if (addBitmap == null || addBitmap.isRecycled())
            addBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_addw);
        if (deleteBitmap == null || deleteBitmap.isRecycled())
            deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_icon);
        if (loadingBitmap == null || loadingBitmap.isRecycled())
            loadingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_cwdh);
    }

    /**
     * Checks every real item, skipping the trailing add slot, and returns true if any reports
     * isChange().
     */
    public final boolean hasChanges() {
        boolean cvType = false;
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).isChange()) {
                cvType = true;
            }
        }
        return cvType;
    }

    /**
     * Inserts each new item just before the add slot in the given order, storing the caller's
     * objects themselves. It expects setItems to have run so that slot exists. Matrices are
     * cleared and padded again, and the listener is told about the current position even though it
     * did not change.
     */
    public final void addItems(ArrayList<ImageItem> imagePaths) {
        matrices.clear();
        for (int i = 0; i < imagePaths.size(); i++)
            items.add(items.size() - 1, imagePaths.get(i));
        loadBitmaps();
        while (matrices.size() <= items.size() - 1) {
            matrices.add(null);
        }
        postInvalidate();
        if (selectedListener != null && position < items.size())
            selectedListener.onImageSelected(position, items.get(position), position + 1 == items.size());
    }

    // 两指间距离
    public static float pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 计算最大滚动偏移
    private float getMaxOffset() {
        if (items.size() <= 1) {
            return 0;
        }
        return Math.max(0, (itemWidth + itemSize) * (items.size() - 1));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items.isEmpty()) {
            return;
        }

        // Zoom mode draws only the selected image through the matrix left by the last normal frame
        // and any pinch; no strip, add slot or delete icon is shown.
        if (isPinching || scale != 1) {
            // 处理特殊缩放状态下的绘制
            if (position >= 0 && position < matrices.size()) {
                Bitmap bitmap = getItemBitmap(position);
                Matrix matrix = matrices.get(position);
                if (bitmap != null && matrix != null)
                    canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            }
            if (scaleListener != null) {
                // The listener is told on every frame, so it must be cheap.
                scaleListener.onSelected(position, position + 1 == items.size(), true);
            }
            return;
        }

        if (scaleListener != null)
            scaleListener.onSelected(position, position + 1 == items.size(), false);

        // 正常绘制逻辑
        float currentX = centerX - itemWidth / 2 - scrollOffset;

        for (int i = 0; i < items.size(); i++) {
            float itemCenter = currentX + itemWidth / 2 + i * (itemWidth + itemSize);
            float distance = Math.abs(centerX - itemCenter);

            // Slots more than 1.5 view widths from center are skipped.
            if (distance > getWidth() * 1.5) {
                continue;
            }

            // 0 at the center and 1 at half the view width or beyond. E.g. maxScale 1.2 and a
            // quarter width away gives 0.5, so itemScale 1.1 and alpha (0.5 + 0.15) * 255 = 165;
            // at 1 alpha bottoms out at 76.
            float scaleFactor = Math.min(1.0f, distance / (getWidth() / 2f));
            // 越靠近中心越大，最大为maxScale
            float itemScale = (1f - scaleFactor) * (maxScale - 1f) + 1f;
            // 越远离中心越透明，最低为0.3
            int alpha = (int) ((1f - scaleFactor + scaleFactor * 0.3f) * 255f);

            float scaledWidth = itemWidth * itemScale;
            float scaledHeight = itemHeight * itemScale;

            float left = itemCenter - scaledWidth / 2;
            // Each scaled slot is centered vertically.
            float top = (getHeight() - scaledHeight) / 2;

            // The fade reaches the add-slot outline through borderPaint; bitmaps are drawn with
            // bitmapPaint, whose alpha is not changed here.
            fillPaint.setAlpha(alpha);
            borderPaint.setAlpha(alpha);

            // The last index is the add slot: a dashed rounded outline with the add icon centered
            // at its natural size.
            if (i + 1 == items.size()) {
                // 添加按钮项
                RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
                canvas.drawRoundRect(rect, 10, 10, borderPaint);

                if (addBitmap != null && !addBitmap.isRecycled()) {
                    canvas.drawBitmap(addBitmap,
                            left + (rect.width() - addBitmap.getWidth()) / 2,
                            top + (rect.height() - addBitmap.getHeight()) / 2,
                            null);
                }
                // Saved so a tap on ACTION_UP can be matched against where the slot was drawn.
                addRect.set(rect);
            } else {
                // 图片项
                Bitmap bitmap = getItemBitmap(i);
                if (bitmap != null) {
                    // 确保矩阵列表有足够的空间
                    while (matrices.size() <= i) {
                        matrices.add(null);
                    }

                    // 获取或为当前项准备矩阵
                    Matrix m = matrices.get(i);
                    // The matrix is reset on every normal frame and rebuilt from layout, so any
                    // earlier pinch zoom on it is discarded here.
                    if (m == null) {
                        m = new Matrix();
                        matrices.set(i, m);
                    } else {
                        m.reset();
                    }

                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();

                    // 获取旋转角度
                    float rotationDegree = 0;
                    if (!items.isEmpty() && i < items.size() - 1) {
                        rotationDegree = items.get(i).getRotationDegree();
                    }

                    // 图片中心位置即为项目中心
                    float centerX = left + scaledWidth / 2;
                    float centerY = top + scaledHeight / 2;

                    // 将图片中心移动到原点，以便旋转和缩放
                    m.postTranslate(-width / 2, -height / 2);

                    // 应用旋转
                    m.postRotate(rotationDegree);

                    // 计算旋转后的实际宽高（考虑旋转可能改变图片尺寸）
                    float rotatedWidth = width;
                    float rotatedHeight = height;
                    // For 90 or 270 degrees the fit uses swapped dimensions; other angles use the
                    // unrotated size.
                    if (Math.abs(rotationDegree) % 180 == 90) {
                        rotatedWidth = height;
                        rotatedHeight = width;
                    }

                    // 计算适合容器的缩放比例，确保图片完全适应容器
                    float scaleX = scaledWidth / rotatedWidth;
                    float scaleY = scaledHeight / rotatedHeight;
                    float scale = Math.min(scaleX, scaleY);

                    // 应用缩放，居中位置
                    m.postScale(scale, scale);

                    // 将旋转缩放后的图片移动到项目中心
                    m.postTranslate(centerX, centerY);

                    // 绘制处理后的图片
                    canvas.drawBitmap(bitmap, m, bitmapPaint);// 记录当前图片边界（展示）
                    // Mapping the full bitmap rect gives its axis-aligned on-screen bounds after
                    // rotation.
                    RectF itemBounds = new RectF();
                    m.mapRect(itemBounds, new RectF(0, 0, width, height));

                    // For the selected slot both imageRect and currentRect are set to the laid-out
                    // bounds, giving pinch and pan a fresh starting point and frame.
                    if (i == position) {
                        // 更新当前图片边界（用于放大和手势控制）
                        imageRect.set(itemBounds);
                        // The delete icon sits 10 px inside the image's top-left corner, and
                        // deleteRect stores its hit area.
                        if (deleteBitmap != null && i < items.size() - 1 && !loadingBitmap.isRecycled()) {
                            float deleteLeft = itemBounds.left + 10;
                            float deleteTop = itemBounds.top + 10;
                            canvas.drawBitmap(deleteBitmap, deleteLeft, deleteTop, null);
                            deleteRect.set(deleteLeft, deleteTop, deleteLeft + deleteBitmap.getWidth(), deleteTop + deleteBitmap.getHeight());
                        }
                    }
                    if (i == position)
                        currentRect.set(imageRect);
                }
            }
        }

        // Spins the loading icon about its own center, then places it at the view center;
        // postInvalidate keeps frames coming while the item reports isCvIng(). This runs only in
        // strip mode.
        if (items.get(position).isCvIng() && loadingBitmap != null && !loadingBitmap.isRecycled()) {
            // 处理中，居中绘制旋转的加载图标
            loadingAngle += 3f;
            Matrix loadingMatrix = new Matrix();
            loadingMatrix.postRotate(loadingAngle, loadingBitmap.getWidth() / 2f, loadingBitmap.getHeight() / 2f);
            loadingMatrix.postTranslate((getWidth() - loadingBitmap.getWidth()) / 2f, (getHeight() - loadingBitmap.getHeight()) / 2f);
            canvas.drawBitmap(loadingBitmap, loadingMatrix, null);
            postInvalidate();
        }
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
            invalidate();
        }

        // 处理缩放动画
        if (isAnimating) {
            if (scaleScroller.computeScrollOffset()) {
                // Scroller Y holds scale times 100; the ratio to the previous scale is applied
                // around the image center, so the cumulative zoom tracks currentScale, e.g. 0.9 to
                // 0.95 scales by about 1.056.
                float currentScale = scaleScroller.getCurrY() / 100f;
                float scaleRatio = currentScale / scale;
                scale = currentScale;

                // 应用缩放到图片矩阵
                if (position >= 0 && position < matrices.size()) {
                    Matrix m = matrices.get(position);
                    if (m != null && getItemBitmap(position) != null) {
                        float centerX = imageRect.left + imageRect.width() / 2;
                        float centerY = imageRect.top + imageRect.height() / 2;
                        m.postScale(scaleRatio, scaleRatio, centerX, centerY);
                        updateImageRect(m);
                    }
                }

                invalidate();

                // On finish scale is set exactly to baseScale (1.0), which returns onDraw to strip
                // mode. The matrix is then kept inside currentRect.
                if (scaleScroller.isFinished()) {
                    isAnimating = false;
                    scale = baseScale;

                    // 动画结束后应用限制
                    if (position >= 0 && position < matrices.size()) {
                        Matrix m = matrices.get(position);
                        if (m != null) {
                            updateImageRect(m);
                            constrainMatrix(m);
                            postInvalidate();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for the add slot or any index out of range, so callers treat null as "no image
     * here".
     */
    public final Bitmap getItemBitmap(int position) {
        if (position >= 0 && position < items.size() - 1) {
            return items.get(position).getShowbitmap();
        }
        return null;
    }

    /**
     * Moves the given item's bitmaps into the selected item and drops its processed bitmap. If a
     * fix type had been applied, it is cleared first and then passed to applyFixType, so the null
     * type passes the "different type" check and the new image is processed again. On the add slot
     * nothing is replaced, but the listener is still notified.
     */
    public final void replaceCurrentItem(ImageItem img) {
        loadBitmaps();
        ImageItem item = getCurrentItem();
        if (item != null) {
            item.setShowbitmap(img.getShowbitmap()); // 直接复用共享对象
            item.setCropBitmap(img.getCropBitmap());
            item.setSrcbitmap(img.getSrcbitmap());
            item.setCvBitmap(null);
            FixCvType fixCvType = item.getFixCvType();
            item.setFixCvType(null);
            if (fixCvType != null)
                applyFixType(fixCvType);
        }
        postInvalidate();
        if (selectedListener != null && position < items.size())
            selectedListener.onImageSelected(position, items.get(position), position + 1 == items.size());
    }

    /**
     * Marks items changed and starts toCvFix only where the stored fix type is missing or has a
     * different index, so applying the same type twice does not rerun it. For the selected image,
     * zoom is reset and isFixing blocks touch until its callback clears it; other items only
     * request a redraw from their callback.
     */
    public final void applyFixType(FixCvType cvType) {
        if (selectFixAll) {
            for (int i = 0; i < items.size() - 1; i++) {
                ImageItem img = items.get(i);
                img.setChange(true);
                if (i == position) {// 当前选中的提取，取消放大显示，显示转圈
                    if (img.getFixCvType() == null || img.getFixCvType().getIndex() != cvType.getIndex()) {
                        scale = 1.0f;
                        isPinching = false;
                        isFixing = true;
                        postInvalidate();
                        img.setFixCvType(cvType);
                        img.toCvFix(fixedItem -> {
                            isFixing = false;
                            postInvalidate();
                        });
                    }
                } else {// 非当前选中的提取，后台提取
                    if (img.getFixCvType() == null || img.getFixCvType().getIndex() != cvType.getIndex()) {
                        img.setFixCvType(cvType);
                        img.toCvFix(fixedItem -> postInvalidate());
                    }
                }
            }
        } else {
            if (position >= 0 && position < items.size() - 1) {
                ImageItem img = items.get(position);
                img.setChange(true);
                if (img.getFixCvType() == null || img.getFixCvType().getIndex() != cvType.getIndex()) {
                    scale = 1.0f;
                    isPinching = false;
                    isFixing = true;
                    postInvalidate();
                    img.setFixCvType(cvType);
                    img.toCvFix(fixedItem -> {
                        isFixing = false;
                        postInvalidate();
                    });
                }
            }
        }
    }

    /**
     * With true, shows the item's cv bitmap; with false, its crop bitmap. Nothing changes on the
     * add slot or when that bitmap is null.
     */
    public final void switchBitmap(boolean isOrigin) {
        if (position >= 0 && position < items.size() - 1) {
            if (isOrigin) {
                Bitmap bitmap = items.get(position).getCvBitmap();
                if (bitmap != null) {
                    items.get(position).setShowbitmap(bitmap);
                    postInvalidate();
                }
            } else {
                Bitmap bitmap = items.get(position).getCropBitmap();
                if (bitmap != null) {
                    items.get(position).setShowbitmap(bitmap);
                    postInvalidate();
                }
            }
        }
    }

    /**
     * Shows the crop bitmaps again and clears the cv bitmap and fix type, so a later applyFixType
     * reprocesses. With selectFixAll the loop also covers the add slot.
     */
    public final void resetShowBitmaps() {
        if (selectFixAll) {
            for (int i = 0; i < items.size(); i++) {
                ImageItem img = items.get(i);
                img.setShowbitmap(img.getCropBitmap());
                img.setCvBitmap(null);
                img.setFixCvType(null);
            }
            postInvalidate();
        } else {
            Bitmap bitmap = items.get(position).getCropBitmap();
            if (bitmap != null) {
                items.get(position).setShowbitmap(bitmap);
                items.get(position).setCvBitmap(null);
                items.get(position).setFixCvType(null);
                postInvalidate();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While processing runs, gestures are passed to the View default and the strip stays
        // still.
        if (isFixing) {
            return super.onTouchEvent(event);
        }
        final float x = event.getX();
        final float y = event.getY();

        pointerCount = event.getPointerCount();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any snap scroll and any zoom spring-back where they are.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                if (!scaleScroller.isFinished()) {
                    scaleScroller.abortAnimation();
                    isAnimating = false;
                }

                lastTouchX = x;
                isScrolling = false;
                isPinching = false;
                downX = x;
                downY = y;
                isZoomingAroundCenter = false;
                isPendingTap = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scale step is the spacing ratio between moves; e.g. 200 px to 220 px gives 1.1.
                if (pointerCount == 2 && isPinching) {
                    isPendingTap = false;
                    final float dist = pointerDistance(event);
                    if (lastSpacing > 0) {
                        final float newScale = dist / lastSpacing;

                        if (position >= 0 && position < matrices.size()) {
                            Matrix m = matrices.get(position);
                            if (m == null) {
                                m = new Matrix();
                                matrices.set(position, m);
                            }

                            float focusX, focusY;
                            // At or below 1x, or if this step would reach it, zoom is centered on
                            // the image; otherwise it is centered between the fingers, and only
                            // then is the image clamped to its frame.
                            if (scale <= 1.0f || scale * newScale <= 1.0f) {
                                // 以当前图片中心为中心点缩放
                                focusX = imageRect.left + imageRect.width() / 2;
                                focusY = imageRect.top + imageRect.height() / 2;
                                isZoomingAroundCenter = true;
                            } else {
                                // 以双指中心为中心点缩放（仅在放大状态生效）
                                focusX = (event.getX(0) + event.getX(1)) / 2;
                                focusY = (event.getY(0) + event.getY(1)) / 2;
                                isZoomingAroundCenter = false;
                            }
                            this.scale *= newScale;

                            // Clamps to 0.9..3.0; when the clamped value reaches either bound this
                            // step's postScale is skipped, so the matrix stops changing at the
                            // limits.
                            if (this.scale < 1.0f) {
                                this.scale = Math.max(0.9f, this.scale);
                            } else {
                                this.scale = Math.min(3.0f, this.scale);
                            }

                            // 只有在有效缩放范围内才应用缩放
                            if (this.scale < 3f && this.scale > 0.9f) {
                                m.postScale(newScale, newScale, focusX, focusY);
                            }

                            // 每次缩放后，更新图片边界信息并施加限制
                            updateImageRect(m);

                            // 仅在非中心缩放模式下施加限制
                            if (!isZoomingAroundCenter) {
                                constrainMatrix(m);
                            }

                            postInvalidate();
                        }
                    }

                    // Updated on every move so the next ratio compares with this event.
                    lastSpacing = dist;
                    return true;
                }

                // More than 5 px in either axis turns a pending tap into a scroll or pan.
                if (isPendingTap && pointerCount == 1 && !isPinching) {
                    float moveX = Math.abs(x - downX);
                    float moveY = Math.abs(y - downY);
                    if (moveX > 5 || moveY > 5) {
                        isPendingTap = false;
                        isScrolling = true;
                    }
                }

                // 根据不同状态进行不同处理
                if (isScrolling && pointerCount == 1 && !isPinching && scale == 1.0f) {
                    // 处理列表滚动
                    isPendingTap = false;
                    final float deltaX = lastTouchX - x;
                    scrollOffset += deltaX * 1.8f; // 调整滚动灵敏度
                    scrollOffset = Math.max(0, Math.min(getMaxOffset(), scrollOffset));
                    lastTouchX = x;
                    invalidate();
                    return true;
                } else if (isScrolling && pointerCount == 1 && scale > 1.0f) {
                    // 缩放动画进行中不处理拖动
                    if (isAnimating) {
                        return true;
                    }
                    // 处理放大图片的拖动
                    if (position >= 0 && position < matrices.size()) {
                        Matrix m = matrices.get(position);
                        if (m != null) {
                            float dx = event.getX() - downX;
                            float dy = event.getY() - downY;
                            m.postTranslate(dx, dy);

                            // 每次拖动后，更新图片边界信息
                            updateImageRect(m);

                            // 仅在非中心缩放模式下施加限制
                            if (!isZoomingAroundCenter) {
                                constrainMatrix(m);
                            }

                            postInvalidate();
                        }
                    }
                    downX = event.getX();
                    downY = event.getY();
                }
                break;

            // Resolves taps on the delete icon or add slot, then snaps the strip and settles the
            // zoom.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                isPinching = false;

                // 检查是否是点击事件
                if (isPendingTap) {
                    // Delete is only hit at 1x on a real image and uses the icon bounds from the
                    // last draw; a null deleteListener always allows it.
                    if (deleteBitmap != null && scale == 1 && position >= 0 && position < items.size() - 1 && deleteRect.contains(x, y)) {
                        if (position >= 0 && position < items.size() - 1) {
                            if (deleteListener == null || deleteListener.isSelected(position)) {
                                // Removing the item and its matrix at the same index keeps both
                                // lists aligned; the next item slides into this position and is
                                // reported to the listener.
                                items.remove(position);
                                if (position < matrices.size()) {
                                    matrices.remove(position);
                                }
                                if (position == this.position)
                                    this.position = Math.min(this.position, items.size() - 1);
                                if (selectedListener != null && position < items.size())
                                    selectedListener.onImageSelected(this.position, items.get(this.position), this.position + 1 == items.size());
                                invalidate();
                            }
                        }
                        return true;
                    } else if (addRect.contains(x, y)) {
                        if (lastItemClickListener != null) {
                            lastItemClickListener.onCancel();
                            return true;
                        }
                    }
                }

                // 处理滚动结束时的项目对齐
                int newPosition = Math.round(scrollOffset / (itemWidth + itemSize));
                newPosition = Math.max(0, Math.min(items.size() - 1, newPosition));

                if (newPosition != position) {
                    position = newPosition;
                    if (selectedListener != null && position < items.size())
                        selectedListener.onImageSelected(position, items.get(position), position + 1 == items.size());
                }

                final float finalOffset = position * (itemWidth + itemSize);
                // Animates from the current offset to the snapped one over 300 ms; computeScroll
                // applies each step.
                scroller.startScroll((int) scrollOffset, 0, (int) (finalOffset - scrollOffset), 0, 300);
                invalidate();

                // 如果图片缩放比例小于1.0，让它回弹到原始大小
                if (scale < 1.0f) {
                    isAnimating = true;

                    // 使用Scroller实现平滑回弹动画
                    baseScale = 1.0f;

                    // 当前缩放比例换为100为基准的整数，方便计算
                    int startScale = (int) (scale * 100);
                    int endScale = (int) (baseScale * 100);

                    // 使用Scroller的y轴模拟缩放，持续200ms
                    scaleScroller.startScroll(0, startScale, 0, endScale - startScale, 200);
                    invalidate();
                } else {
                    // At or above 1x the image is pulled back so it keeps covering currentRect.
                    if (position >= 0 && position < matrices.size()) {
                        Matrix m = matrices.get(position);
                        if (m != null) {
                            updateImageRect(m);
                            constrainMatrix(m);
                            postInvalidate();
                        }
                    }
                }

                isZoomingAroundCenter = false;
                return true;

            // A second finger starts a pinch only when the selection is a real image, and records
            // the starting spacing; it always cancels a pending tap.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointerCount >= 2) {
                    if (position >= 0 && position + 1 < items.size()) {
                        lastSpacing = pointerDistance(event);
                        isScrolling = false;
                        isPinching = true;
                        isZoomingAroundCenter = scale <= 1.0f; // 在原始大小或缩小状态下，以中心为缩放点
                    }
                    isPendingTap = false;
                    return true;
                }
                break;

            // pointerCount still includes the finger being lifted, so 2 here means only one
            // remains and the pinch ends.
            case MotionEvent.ACTION_POINTER_UP:
                if (pointerCount <= 2) {
                    isPinching = false;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    // 更新图片边界信息
    public final void updateImageRect(Matrix m) {
        Bitmap bitmap = getItemBitmap(position);
        if (bitmap == null) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(rectF);
        imageRect.set(rectF);
    }

    // 确保图片在缩放后仍然在容器内
    public final void constrainMatrix(Matrix m) {
        float deltaX = 0, deltaY = 0;

        // 水平方向
        if (imageRect.left > currentRect.left) {
            deltaX = currentRect.left - imageRect.left;
        }
        if (imageRect.right < currentRect.right) {
            deltaX = currentRect.right - imageRect.right;
        }

        // 垂直方向
        if (imageRect.top > currentRect.top) {
            deltaY = currentRect.top - imageRect.top;
        }
        if (imageRect.bottom < currentRect.bottom) {
            deltaY = currentRect.bottom - imageRect.bottom;
        }

        if (deltaX != 0 || deltaY != 0) {
            m.postTranslate(deltaX, deltaY);
            updateImageRect(m);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        itemWidth = (int) (width * 0.6f);
        itemHeight = (int) (height * 0.65f);
        centerX = width / 2;

        setMeasuredDimension(width, height);
    }

    public void setOnItemSelectedListener(ImageSelectListener listener) {
        this.selectedListener = listener;
    }

    public void setOnItemScaleListener(SelectionListener listener) {
        this.scaleListener = listener;
    }

    public void setOnItemDeleteListener(SelectionFilter listener) {
        this.deleteListener = listener;
    }

    // 获取当前位置
    public int getCurrentPosition() {
        return position;
    }

    // 获取条目数量
    public int getItemSize() {
        // The count includes the trailing add slot.
        return items.isEmpty() ? 0 : items.size();
    }

    /**
     * Returns the live list, add slot included, so changes made by the caller affect what is
     * drawn.
     */
    public List<ImageItem> getItems() {
        return items;
    }

    /**
     * Null when the add slot is selected.
     */
    public ImageItem getCurrentItem() {
        return position < items.size() - 1 ? items.get(position) : null;
    }

    public RectF getCurrentImageRect() {
        return new RectF(imageRect);
    }

    /**
     * A positive id sets a custom delete icon, and any other value clears it, which hides the icon
     * and disables delete taps. A later loadBitmaps call decodes the default icon again when this
     * is null.
     */
    public void setDeleteRes(int res) {
        if (res > 0)
            deleteBitmap = BitmapFactory.decodeResource(getResources(), res);
        else deleteBitmap = null;
    }

    // 滚动到指定位置
    public final void scrollToItem(int index) {
        if (items.isEmpty() || index < 0 || index >= items.size()) {
            return;
        }

        if (index == position) {
            if (selectedListener != null)
                selectedListener.onImageSelected(index, items.get(index), position + 1 == items.size());
            return;
        }

        position = index;
        final float finalOffset = position * (itemWidth + itemSize);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scroller.startScroll((int) scrollOffset, 0, (int) (finalOffset - scrollOffset), 0, 300);
        postInvalidate();

        if (selectedListener != null) {
            selectedListener.onImageSelected(index, items.get(index), position + 1 == items.size());
        }
    }

    public void setSelectFixAll(boolean selectFixAll) {
        this.selectFixAll = selectFixAll;
    }

    /**
     * Normalizes into [0, 360): -90 gives 270 and 450 gives 90. Zoom is reset so the next draw is
     * in strip mode and rebuilds the matrix with the new angle.
     */
    public void setCurrentRotation(float newRotationDegree) {
        if (items.isEmpty() || position >= items.size() - 1) {
            return;
        }
        newRotationDegree = newRotationDegree % 360;
        if (newRotationDegree < 0)
            newRotationDegree += 360;
        // 获取当前图片项的引用
        items.get(position).setRotationDegree(newRotationDegree);

        // 重置缩放状态，确保旋转后图片能正确填充区域
        scale = 1.0f;
        isPinching = false;

        postInvalidate();
    }

    /**
     * Turns by 90 degrees each call, wrapping 270 to 0.
     */
    public final void rotateCurrent() {
        if (items.isEmpty() || position >= items.size() - 1) {
            return;
        }
        setCurrentRotation(items.get(position).getRotationDegree() + 90);
    }

    public void setOnLastItemClickListener(CancelListener lastItemClickListener) {
        this.lastItemClickListener = lastItemClickListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        matrices.clear();
        items.clear();
    }
}
