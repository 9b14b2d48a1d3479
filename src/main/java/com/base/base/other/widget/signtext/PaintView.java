/*
 * Signature pad that paints strokes into an offscreen bitmap and shows it, with light grey
 * placeholder text until the first stroke. onMeasure must run before any draw or touch, because it
 * creates the bitmap, its canvas, the paints, the Bezier pen, the step cache and the smooth pen.
 * Touches go to one of two pens: a smooth pen that draws quadratic curves straight into the
 * bitmap, or a Bezier pen whose width shrinks as the finger speeds up. Each finished stroke that
 * moved is saved as a snapshot in the step cache.
 */
package com.base.base.other.widget.signtext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import bezier.Bezier;

import callback.PaintTouchListener;
import callback.StepCallback;

import com.base.base.R;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import pen.BezierPen;
import pen.SmoothPen;

import point.WidthPoint;

import step.StepCache;

import touch.TouchPoint;

public class PaintView extends View {
    /**
     * When false, only stylus input is drawn and finger events are refused.
     */
    public boolean fingerEnabled = true;//手指是否可以触控

    //是否使用平滑画笔绘制
    public boolean smoothMode = false;
    //绘制
    public boolean drawing = false;
    /**
     * Variable-width pen used when smoothMode is false; setPenType(0) replaces it.
     */
    public BezierPen brush;
    public SmoothPen smoothPen;

    //记录绘制步骤
    public StepCache strokeRecorder;

    //绘图画笔
    public Paint paint;
    public Paint textPaint;
    //画笔颜色
    public int PAINT_COLOR = Color.BLACK;

    //底图
    public Bitmap bitmap;
    //绘图画布
    public Canvas canvas;

    //是否绘制过
    public boolean hasStarted = false;

    /**
     * Measured size cached by onMeasure; onDraw uses it to center the placeholder.
     */
    public int vWidth;
    public int vHeight;

    /**
     * Returns the live drawing bitmap itself, so callers also see later strokes.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getPaintColor() {
        return PAINT_COLOR;
    }

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Runs on every event, not just DOWN, so scrolling parents stay out for the whole stroke.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // 告诉父控件不要拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDraw(Canvas canvas1) {
        //画底图
        canvas1.drawBitmap(bitmap, 0, 0, paint);
        // In smooth mode the strokes are already in the bitmap; in Bezier mode the pen is also
        // asked to draw onto the screen canvas.
        if (!smoothMode) {
            brush.draw(canvas1);
        }
        if (!hasStarted) {
            float width = textPaint.measureText("请在此处签名");
            // Centers the text: a view 1000 px wide with text 400 px wide gives x = 300. The
            // baseline sits half the text size below the vertical middle.
            float width1 = (vWidth - width) / 2;
            canvas1.drawText("请在此处签名", width1, (vHeight + SizeUtils.dp2px(35)) / 2.0F, textPaint);
        }

        super.onDraw(canvas1);
    }

    /**
     * 测量时创建底图、画布和画笔
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure pass creates the bitmap, canvas, pens and step cache; later passes keep
        // them and only resize the bitmap, copying earlier strokes. The measured size must be
        // positive or createBitmap throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        vWidth = getMeasuredWidth();
        vHeight = getMeasuredHeight();

        if (bitmap != null) {
            // A resize copies the old strokes to the top-left; any part beyond a smaller new size
            // is cut off.
            if (bitmap.getWidth() != vWidth || bitmap.getHeight() != vHeight) {
                Bitmap old = bitmap;
                bitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawBitmap(old, 0, 0, null);
            }
            return;
        }

        bitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888);
        brush = new BezierPen();

        paint = new Paint();
        textPaint = new Paint();
        // The 35 dp text size matches the 35 dp used in onDraw's baseline offset.
        textPaint.setTextSize(SizeUtils.dp2px(35));
        paint.setColor(PAINT_COLOR);
        textPaint.setColor(Color.parseColor("#EDEBEB"));
        paint.setStrokeWidth(SizeUtils.dp2px(10));
        textPaint.setStrokeWidth(SizeUtils.dp2px(10));
        //设置画笔风格 空心或者实心
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setStyle(Paint.Style.FILL);
        paint.setAlpha(0xFF);
        //抗锯齿
        paint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        paint.setStrokeMiter(1);
        //设置笔锋效果
        brush.paint = paint;
        // baseWidth is the 10 dp stroke width, and onTouchEvent scales each Bezier point's width
        // from it.
        brush.baseWidth = brush.paint.getStrokeWidth();

        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        // The cache is seeded with the blank bitmap as its first step.
        strokeRecorder = new StepCache(3);
        strokeRecorder.addStep(bitmap);

        //平滑画笔
        Resources res = getResources();
        // The smooth pen's width comes from a dimension resource, so setPaintWidth leaves it
        // unchanged.
        int penWidth = res.getDimensionPixelSize(R.dimen.pen_width);
        smoothPen = new SmoothPen(penWidth);
    }

    public void setFingerEnable(boolean enable) {
        fingerEnabled = enable;
    }

    public void setMOnTouchListener(PaintTouchListener listener) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        //禁用手指时只接受触控笔输入
        int toolType = event.getToolType(event.getActionIndex());
        if (!fingerEnabled && toolType != MotionEvent.TOOL_TYPE_STYLUS) {
            return false;
        }
        //绘图坐标
        if (smoothMode) {
            //使用平滑画笔
            float x = event.getX();
            float y = event.getY();
            Path path = smoothPen.path;
            Paint penPaint = smoothPen.paint;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    smoothPen.lastX = x;
                    smoothPen.lastY = y;
                    path.reset();
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float lastX = smoothPen.lastX;
                    float lastY = smoothPen.lastY;
                    // The previous point is the control and the midpoint is the end, so the curve
                    // passes through midpoints: last (0,0) and now (10,20) give the end (5,10).
                    path.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                    canvas.drawPath(path, penPaint);
                    smoothPen.lastX = x;
                    smoothPen.lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // UP ends at the last MOVE position, not at the UP coordinates.
                    path.lineTo(smoothPen.lastX, smoothPen.lastY);
                    canvas.drawPath(path, penPaint);
                    break;
            }
        } else {
            //使用三阶贝塞尔曲线笔锋
            int action = event.getAction() & event.getActionMasked();
            MotionEvent copy = MotionEvent.obtain(event);
            ArrayList points = brush.points;
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Tracks the first pointer; the stroke starts at 0.7 of baseWidth, with the
                    // speed reset.
                    brush.pointerId = copy.getPointerId(0);
                    TouchPoint downPoint = BezierPen.readPoint(copy);
                    if (brush.paint == null) {
                        // paint is set by onMeasure or a setter; if it is unset, the stroke fails
                        // here.
                        throw new NullPointerException("paint不能为null");
                    }
                    points.clear();
                    WidthPoint start = new WidthPoint(downPoint.x, downPoint.y);
                    start.width = (float) (brush.baseWidth * 0.7);
                    brush.lastVelocity = 0.0;
                    brush.lastPoint = start;
                    break;
                }
                case MotionEvent.ACTION_UP:
                    brush.pointerId = copy.getPointerId(0);
                    brush.finishStroke(BezierPen.readPoint(copy), canvas);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are used only while the tracked pointer's id matches; moves from other
                    // pointers are ignored.
                    if (brush.pointerId == copy.getPointerId(copy.getActionIndex())) {
                        TouchPoint movePoint = BezierPen.readPoint(copy);
                        float curX = movePoint.x;
                        float curY = movePoint.y;
                        WidthPoint current = new WidthPoint(curX, curY);
                        WidthPoint last = brush.lastPoint;
                        double distance = Math.hypot(curX - last.x, curY - last.y);
                        // A speed proxy: 50 px since the last point gives 0.4.
                        double velocity = 0.008 * distance;
                        Bezier bezier = brush.bezier;
                        if (points.size() < 2) {
                            // Blends 40% of the previous speed with 60% of the current one, then
                            // sets width = baseWidth × 3.4^−smoothed. With lastVelocity 0 and
                            // velocity 0.4 this gives 0.24 and about 0.75 × baseWidth, so faster
                            // strokes come out thinner.
                            double smoothed = brush.lastVelocity * 0.4 + velocity * 0.6;
                            double exponent = Math.log(3.4) * -smoothed;
                            current.width = (float) (Math.exp(exponent) * brush.baseWidth);
                            //初始化曲线的起点、控制点和终点
                            WidthPoint from = brush.lastPoint;
                            // With fewer than two sampled points the curve is built fresh: source
                            // at the last point, destination at the current one, nextControl at
                            // their middle, and control at the middle of source and that middle.
                            float fromX = from.x;
                            float fromY = from.y;
                            float fromWidth = from.width;
                            float toX = current.x;
                            float toY = current.y;
                            float toWidth = current.width;
                            ((WidthPoint) bezier.source).set(fromX, fromY, fromWidth);
                            float midX = Bezier.middle(fromX, toX);
                            float midY = Bezier.middle(fromY, toY);
                            float midWidth = Bezier.middle(fromWidth, toWidth);
                            ((WidthPoint) bezier.nextControl).set(midX, midY, midWidth);
                            float controlX = Bezier.middle(fromX, midX);
                            float controlY = Bezier.middle(fromY, midY);
                            float controlWidth = Bezier.middle(fromWidth, midWidth);
                            ((WidthPoint) bezier.control).set(controlX, controlY, controlWidth);
                            ((WidthPoint) bezier.destination).set(toX, toY, toWidth);
                        } else {
                            double exponent = Math.log(3.4) * -(brush.lastVelocity * 0.4 + 0.6 * velocity);
                            // Later moves store the raw speed for the next blend and extend the
                            // curve with appendPoint.
                            brush.lastVelocity = velocity;
                            current.width = (float) (Math.exp(exponent) * brush.baseWidth);
                            bezier.appendPoint(current);
                        }
                        //按距离插值采样曲线上的点
                        double step = 1.0 / ((int) distance / 20 + 1);
                        for (double t = 0.0; t < 1.0; t += step) {
                            points.add(bezier.pointAt(t));
                        }
                        // The current point becomes the base for the next move's distance and
                        // curve.
                        brush.lastPoint = current;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger restarts the stroke from pointer 0's position, with the
                    // speed reset.
                    brush.pointerId = copy.getPointerId(0);
                    brush.lastVelocity = 0.0;
                    brush.lastPoint = new WidthPoint(copy.getX(0), copy.getY(0));
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    brush.finishStroke(BezierPen.readPoint(copy), canvas);
                    break;
            }
        }

        //加入绘制步骤中
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // drawing records whether any MOVE came, so a tap without movement adds no step.
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                drawing = true;
                hasStarted = true;
                break;
            case MotionEvent.ACTION_UP:
                if (strokeRecorder != null) {
                    if (drawing) {
                        strokeRecorder.addStep(bitmap);
                    }
                    StepCache cache = this.strokeRecorder;
                    boolean flag = false;
                    List stepList = (List) cache.stepList;
                    int playingStepIndex = cache.playingStepIndex;
                    // The placeholder returns, with hasStarted false, only when the cache has a
                    // step list and its playingStepIndex is 0.
                    if(stepList != null && playingStepIndex == 0) {
                        flag = true;
                    }

                    hasStarted = !flag;
                    if(stepList != null) {
                        int stepIndex = playingStepIndex;
                        int lastIndex = stepList.size() - 1;
                    }
                }

                drawing = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                break;
        }

        // Redraws after every accepted event, in either mode.
        invalidate();

        // Consuming the event keeps the rest of the gesture coming here.
        return true;
    }


    public void setStepCallback(StepCallback callback) {
    }

    /**
     * Type 0 swaps in a fresh Bezier pen and 1 turns on smooth mode; any other value keeps the
     * current pen and selects Bezier mode.
     */
    public void setPenType(int type) {
        smoothMode = false;
        switch (type) {
            case 0:
                brush = new BezierPen();
                break;
            case 1:
                smoothMode = true;
                break;
        }

        // A fresh pen gets the shared paint and its width. Before the first measure there is no
        // paint, and onMeasure then builds its own pen.
        if (brush != null && paint != null && brush.paint == null) {
            brush.paint = paint;
            brush.baseWidth = brush.paint.getStrokeWidth();
        }
        invalidate();
    }

    public void setPaintColor(int color) {
        // Before the first measure this changes nothing, PAINT_COLOR included, because paint is
        // still null.
        if (paint != null) {
            PAINT_COLOR = color;
            paint.setColor(color);
            brush.paint = paint;
            brush.baseWidth = brush.paint.getStrokeWidth();
            invalidate();
        }
    }

    public void setPaintWidth(int width) {
        if (paint != null) {
            // The width is given in dp and converted to px; baseWidth follows, so Bezier strokes
            // scale from the new width.
            paint.setStrokeWidth(SizeUtils.dp2px(width));
            brush.paint = paint;
            brush.baseWidth = brush.paint.getStrokeWidth();
            invalidate();
        }
    }
}
