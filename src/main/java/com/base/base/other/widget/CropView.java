package com.base.base.other.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.base.base.other.model.ImageItem;
import com.blankj.utilcode.util.SizeUtils;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * One page of the crop screen (CustomViewPager holds one per page): the page's source bitmap,
 * turned by rotationDegree and drawn over the view less a 30dp margin on each side, with its four
 * crop corners over it. cropPoints are bitmap pixels of the page as shown, so for an unturned page
 * they are the bitmap's own pixels; CustomViewPager.applyCropPoints turns them back onto the
 * unturned bitmap when the crop completes. A finger that lands on a corner moves it.
 */
public class CropView extends View {
    public ImageItem imageItem;
    public Bitmap bitmap;
    public Point[] cropPoints;
    public float rotationDegree;
    /** Bitmap to view: turned about the bitmap's centre, scaled into the margin, centred. */
    public Matrix imageMatrix = new Matrix();
    public Matrix rotateMatrix;
    /** Where the turned bitmap is drawn, in view pixels. */
    public final RectF imageRect = new RectF();
    public RectF lastImageRect;
    public int viewWidth;
    public int viewHeight;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The page's own corners, on the unturned bitmap, until the view has a size to place them. */
    private Point[] pendingPoints;
    private int dragIndex = -1;

    public CropView(Context context) {
        super(context);
        linePaint.setColor(Color.parseColor("#02B798"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        cornerPaint.setColor(Color.WHITE);
    }

    /** Shows the page's source bitmap with its own turn and corners (the whole page when it has none). */
    public void setImageItem(ImageItem item) {
        imageItem = item;
        bitmap = item.getSrcbitmap();
        rotationDegree = item.getRotationDegree();
        Point[] points = item.getMCropPoints();
        pendingPoints = canUsePoints(points) ? points : null;
        updateMatrix();
    }

    /** Four corners that span an area. */
    public static boolean canUsePoints(Point[] points) {
        if (points == null || points.length != 4) return false;
        long twiceArea = 0;
        for (int i = 0; i < 4; i++) {
            if (points[i] == null || points[(i + 1) % 4] == null) return false;
            twiceArea += (long) points[i].x * points[(i + 1) % 4].y - (long) points[(i + 1) % 4].x * points[i].y;
        }
        return twiceArea != 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Point[] shown = viewWidth > 0 && cropPoints != null ? toBitmap(cropPoints) : null;
        viewWidth = w;
        viewHeight = h;
        updateMatrix();
        if (shown != null) cropPoints = fromBitmap(shown);
    }

    private void updateMatrix() {
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) return;
        int margin = SizeUtils.dp2px(30f);
        boolean quarter = Math.abs(rotationDegree) % 180 == 90;
        float shownWidth = quarter ? bitmap.getHeight() : bitmap.getWidth();
        float shownHeight = quarter ? bitmap.getWidth() : bitmap.getHeight();
        imageMatrix.reset();
        imageMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        imageMatrix.postRotate(rotationDegree);
        imageMatrix.postScale((viewWidth - 2f * margin) / shownWidth, (viewHeight - 2f * margin) / shownHeight);
        imageMatrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
        imageMatrix.mapRect(imageRect, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        if (pendingPoints != null) {
            cropPoints = fromBitmap(pendingPoints);
            pendingPoints = null;
        } else if (cropPoints == null) {
            fullCrop();
        }
    }

    /** Corners as shown to corners on the unturned bitmap. */
    private Point[] toBitmap(Point[] shown) {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        Point[] result = new Point[shown.length];
        for (int i = 0; i < shown.length; i++) {
            float[] p = {imageRect.left + shown[i].x / (float) bitmap.getWidth() * imageRect.width(),
                    imageRect.top + shown[i].y / (float) bitmap.getHeight() * imageRect.height()};
            inverse.mapPoints(p);
            result[i] = new Point(Math.round(p[0]), Math.round(p[1]));
        }
        return result;
    }

    /** Corners on the unturned bitmap to corners as shown. */
    private Point[] fromBitmap(Point[] points) {
        Point[] result = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            float[] p = {points[i].x, points[i].y};
            imageMatrix.mapPoints(p);
            result[i] = new Point(Math.round((p[0] - imageRect.left) / imageRect.width() * bitmap.getWidth()),
                    Math.round((p[1] - imageRect.top) / imageRect.height() * bitmap.getHeight()));
        }
        return result;
    }

    /** Turns the page by degrees (a quarter turn at a time); its corners turn with it. */
    public void rotate(float degrees, boolean animate) {
        Point[] onBitmap = viewWidth > 0 && cropPoints != null ? toBitmap(cropPoints) : null;
        rotationDegree = ((rotationDegree + degrees) % 360 + 360) % 360;
        updateMatrix();
        if (onBitmap != null) cropPoints = fromBitmap(onBitmap);
        postInvalidate();
    }

    /** The corners of the whole page. */
    public void fullCrop() {
        if (bitmap == null) return;
        cropPoints = new Point[]{new Point(0, 0), new Point(bitmap.getWidth(), 0),
                new Point(bitmap.getWidth(), bitmap.getHeight()), new Point(0, bitmap.getHeight())};
        postInvalidate();
    }

    public void resetCropPoints() {
        fullCrop();
    }

    /**
     * Finds the page in the picture (SmartCropper) and puts the corners on it, or the whole page
     * when none is found; runs on the caller's thread. (RunnableDispatcher kind 18 holds the same
     * step but stays out of the build.)
     */
    public void autoCrop() {
        Point[] points = SmartCropper.scan(bitmap);
        if (!canUsePoints(points)) {
            resetCropPoints();
        } else {
            cropPoints = fromBitmap(points);
            refreshCropPoints();
        }
    }

    /** Keeps the corners on the page and redraws them. */
    public void refreshCropPoints() {
        for (Point point : cropPoints) {
            point.x = Math.max(0, Math.min(bitmap.getWidth(), point.x));
            point.y = Math.max(0, Math.min(bitmap.getHeight(), point.y));
        }
        postInvalidate();
    }

    private float[] shownCorner(int index) {
        return new float[]{imageRect.left + cropPoints[index].x / (float) bitmap.getWidth() * imageRect.width(),
                imageRect.top + cropPoints[index].y / (float) bitmap.getHeight() * imageRect.height()};
    }

    /** The corner under the finger (within 24dp), or null. */
    public Point getTouchTarget(MotionEvent event) {
        int index = cornerAt(event.getX(), event.getY());
        return index < 0 ? null : cropPoints[index];
    }

    private int cornerAt(float x, float y) {
        if (bitmap == null || cropPoints == null) return -1;
        float reach = SizeUtils.dp2px(24f);
        for (int i = 0; i < cropPoints.length; i++) {
            float[] corner = shownCorner(i);
            if (Math.hypot(corner[0] - x, corner[1] - y) <= reach) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragIndex = cornerAt(event.getX(), event.getY());
                return dragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex < 0) return false;
                float x = Math.max(imageRect.left, Math.min(imageRect.right, event.getX()));
                float y = Math.max(imageRect.top, Math.min(imageRect.bottom, event.getY()));
                cropPoints[dragIndex].set(Math.round((x - imageRect.left) / imageRect.width() * bitmap.getWidth()),
                        Math.round((y - imageRect.top) / imageRect.height() * bitmap.getHeight()));
                invalidate();
                return true;
            default:
                boolean dragged = dragIndex >= 0;
                dragIndex = -1;
                return dragged;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null || viewWidth <= 0) return;
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        Path outline = new Path();
        for (int i = 0; i < 4; i++) {
            float[] corner = shownCorner(i);
            if (i == 0) outline.moveTo(corner[0], corner[1]);
            else outline.lineTo(corner[0], corner[1]);
        }
        outline.close();
        canvas.drawPath(outline, linePaint);
        for (int i = 0; i < 4; i++) {
            float[] corner = shownCorner(i);
            canvas.drawCircle(corner[0], corner[1], SizeUtils.dp2px(8f), cornerPaint);
        }
    }
}
