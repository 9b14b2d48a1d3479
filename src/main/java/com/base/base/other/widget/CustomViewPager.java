/*
 * Lays its children side by side at full size and pages by changing its own scrollX, so page i
 * rests at scrollX = i × width. setData creates one CropView per ImageItem and keeps cropViews in
 * child order, so one index serves both. On each DOWN, onInterceptTouchEvent asks the current page
 * whether it owns the gesture; otherwise a mostly horizontal move past the slop starts a drag that
 * onTouchEvent follows and, on UP, settles through smoothScrollTo and computeScroll. An undragged
 * UP near the DOWN becomes a tap forwarded to the page, and applyCropPoints writes pages' rotation
 * and crop corners back to their images.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.base.base.other.model.ImageItem;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义横向分页容器：每页为一个 CropView，支持拖拽翻页、按速度/距离判定翻页，
 * 并将点击事件转发给当前页。
 */
public class CustomViewPager extends ViewGroup {

    // 滑动状态常量
    public static final int SCROLL_STATE_IDLE = 0;      // 空闲状态
    public static final int SCROLL_STATE_DRAGGING = 1;  // 拖拽状态
    public static final int SCROLL_STATE_SETTLING = 2;  // 动画滚动状态

    public final int mTouchSlop;                    // 最小滑动阈值
    public final Scroller mScroller;                // 滚动控制器
    /**
     * Goes from IDLE to DRAGGING when a drag starts, to SETTLING in smoothScrollTo, and back to
     * IDLE once computeScroll finds the Scroller done.
     */
    public int mScrollState;                        // 滚动状态
    /**
     * This value is what onInterceptTouchEvent returns, so 1 makes the pager take the gesture away
     * from its children.
     */
    public int mTouchState;                         // 触摸状态（0：空闲，1：拖动）
    public float mLastMotionX;                      // 上一次触摸 X 坐标
    public float mLastMotionY;                      // 上一次触摸 Y 坐标
    /**
     * Written only by onInterceptTouchEvent on DOWN; onTouchEvent measures total drag distance and
     * the tap threshold from it.
     */
    public final PointF mLastTouchDown;             // 初始触摸点
    /**
     * Recycled and replaced whenever onInterceptTouchEvent sees UP or CANCEL, so velocity starts
     * fresh for the next gesture.
     */
    public VelocityTracker mVelocityTracker;        // 速度追踪器
    public boolean mIsDragging;                     // 是否正在拖拽
    /**
     * Decided on each DOWN; while true, the pager neither intercepts nor scrolls and routes the
     * gesture to the current CropView.
     */
    public boolean mEventsConsumedByChild;          // 子 View 是否消耗事件
    /**
     * The list passed to setData, kept as given.
     */
    public List pageList;
    /**
     * Holds the same CropView objects as the child views, in the same order, so a page index works
     * for both.
     */
    public final ArrayList cropViews = new ArrayList();

    /**
     * 构造函数。
     *
     * @param context      上下文
     * @param attrs        属性集
     * @param defStyleAttr 默认样式
     */
    public CustomViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        mScrollState = SCROLL_STATE_IDLE;
        mScroller = new Scroller(context);
        mTouchState = 0;
        // The 0.6 factor makes a drag start sooner than the system default; for example, a scaled
        // slop of 24 px gives (int) 14.4 = 14 px.
        mTouchSlop = (int) (ViewConfiguration.get(context).getScaledTouchSlop() * 0.6f);
        mVelocityTracker = VelocityTracker.obtain();
        mLastTouchDown = new PointF();
        mEventsConsumedByChild = false;
    }

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With both specs EXACTLY, the pager takes their full sizes as its own.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Page offsets are multiples of the width and each page fills the pager, so both
        // dimensions must be fixed; any other mode throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ViewPager 需在 EXACTLY 模式下工作");
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ViewPager 需在 EXACTLY 模式下工作");
        }

        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the pager's own specs, so each page fills the viewport.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // 调整滚动位置，防止溢出
        int maxScrollX = (getChildCount() - 1) * width;
        // After a resize or with fewer pages, this pulls scrollX back to at most the last page's
        // left edge; for example, 3 pages of 1080 px cap it at 2160.
        scrollTo(Math.min(getScrollX(), maxScrollX), 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places each visible child right after the previous one at top 0, so full-width page i
        // starts at x = i × width; GONE children take no slot.
        int currentX = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childRight = currentX + child.getMeasuredWidth();
                child.layout(currentX, 0, childRight, child.getMeasuredHeight());
                currentX = childRight;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Log.e("mEventsConsumedByChild", "mEventsConsumedByChild:" + mEventsConsumedByChild);
        // Set on DOWN when the current CropView has a touch target. The pager then stops
        // intercepting for the rest of that gesture; the next DOWN re-evaluates it.
        if (mEventsConsumedByChild && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false; // 直接放行给子 View
        }
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        // A gesture that ends while the pager has not intercepted clears the drag state here; once
        // the pager intercepts, later events go straight to onTouchEvent and this method is not
        // called again for that gesture.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // 强制重置所有状态
            mTouchState = 0;
            mIsDragging = false;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                // A fresh tracker replaces the recycled one, so later addMovement calls never
                // touch a recycled object.
                mVelocityTracker = VelocityTracker.obtain();
            }
            // Returning false lets the UP or CANCEL reach the child that is handling the gesture.
            return false;
        }

        // Once dragging, every later event of the gesture is claimed without checking distances
        // again.
        if (action != MotionEvent.ACTION_DOWN && mIsDragging) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float dx = Math.abs(x - mLastMotionX);
                float dy = Math.abs(event.getY() - mLastMotionY);
                // Distances are measured from the DOWN point because mLastMotionX moves only when
                // the drag starts; the move must pass the slop and be more horizontal than
                // vertical, so vertical gestures stay with the child.
                if (dx > mTouchSlop && dx > dy) {
                    mIsDragging = true;
                    // Stops ancestors from intercepting the rest of this gesture, so an outer
                    // scrolling parent cannot take the horizontal drag.
                    requestDisallowInterceptTouchEvent(true);
                    // Resetting the reference x here keeps the first scroll step from jumping by
                    // the whole distance travelled since DOWN.
                    mLastMotionX = x;
                    mVelocityTracker.addMovement(event);
                    mTouchState = 1;
                    if (mScrollState != SCROLL_STATE_DRAGGING) {
                        mScrollState = SCROLL_STATE_DRAGGING;
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // A DOWN during a settle animation stops it where it is, so the finger catches the
                // page mid-flight.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = event.getX();
                mLastMotionY = event.getY();
                mLastTouchDown.set(mLastMotionX, mLastMotionY);
                mIsDragging = false;
                // After abortAnimation the Scroller reports finished, so this gives 0 and the DOWN
                // itself is not intercepted.
                mTouchState = mScroller.isFinished() ? 0 : 1;

                // 检查当前子 View 是否消耗事件
                CropView currentView = getCurrentView();
                // With no page, the flag keeps its value from the previous gesture.
                if (currentView != null) {
                    // A non-null getTouchTarget result for this DOWN hands the whole gesture to
                    // the page.
                    mEventsConsumedByChild = currentView.getTouchTarget(event) != null;
                }
                break;
        }
        mVelocityTracker.addMovement(event);
        return mTouchState == 1;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // When the page owns the gesture but events still arrive here, they go to
        // CropView.onTouchEvent exactly as received, with no scroll offset applied, and the pager
        // always reports them handled.
        if (mEventsConsumedByChild) {
            CropView currentView = getCurrentView();
            if (currentView != null) {
                boolean handled = currentView.onTouchEvent(event);
                Log.e("mEventsConsumedByChild", "handled:" + handled);
                // UP 或 CANCEL 时事件处理完毕
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mEventsConsumedByChild = false; // 释放标记
                }
                return true;
            }
            mEventsConsumedByChild = false; // 防卡死
        }
        // With no pages there is nothing to scroll, so the event is declined.
        if (getChildCount() <= 0) return false;
        mVelocityTracker.addMovement(event);
        int action = event.getAction();
        int width = getWidth();
        // The scroll range is 0 to (n − 1) × width; for example, 4 pages of 1000 px allow 0 to
        // 3000.
        int maxScrollX = (getChildCount() - 1) * width;
        // Total horizontal travel since DOWN; a negative value means the finger moved left, toward
        // the next page.
        float deltaX = event.getX() - mLastTouchDown.x;

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // Repeats the slop check for gestures the pager received directly, which happens
                // when no child took the DOWN and onInterceptTouchEvent is skipped for the rest of
                // the gesture.
                if (!mIsDragging) {
                    float x = event.getX();
                    float moveDx = Math.abs(x - mLastMotionX);
                    float moveDy = Math.abs(event.getY() - mLastMotionY);
                    if (moveDx > mTouchSlop && moveDx > moveDy) {
                        mIsDragging = true;
                        mLastMotionX = x; // 关键！重置触摸点
                        requestDisallowInterceptTouchEvent(true);
                        mTouchState = 1;
                        mScrollState = SCROLL_STATE_DRAGGING;
                    }
                }
                if (mIsDragging) {
                    float x = event.getX();
                    float dxMove = mLastMotionX - x; // 基于最新的 mLastMotionX
                    mLastMotionX = x;
                    // A finger moving left by 30 px gives dxMove = 30 and scrollX grows by 30, so
                    // the content follows the finger; the result is clamped to 0..maxScrollX so
                    // neither end can be overdragged.
                    scrollTo(Math.max(0, Math.min((int) (getScrollX() + dxMove), maxScrollX)), getScrollY());
                }
                break;

            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Only the reference x is reset here; mLastTouchDown and mLastMotionY were already
                // set for this DOWN by onInterceptTouchEvent.
                mLastMotionX = event.getX();
                mScrollState = SCROLL_STATE_IDLE;
                break;

            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    // 拖拽状态：处理页面滑动逻辑
                    mVelocityTracker.computeCurrentVelocity(1000);
                    int velocityX = (int) mVelocityTracker.getXVelocity();
                    getScrollX();
                    int currentPosition = getCurrentPosition();
                    // Next-page rule before the overrides: a leftward fling faster than 180 px/s,
                    // or a leftward drag beyond 15% of the width, unless already on the last page.
                    boolean shouldGoNext = (velocityX < -180 && currentPosition < getChildCount() - 1) ||
                            (Math.abs(deltaX) > width * 0.15f && currentPosition < getChildCount() - 1 && deltaX < 0);
                    // 向右快速滑动或向右拖动超过 15% 时停留在当前位置
                    if (velocityX > 150 && currentPosition > 0) {
                        shouldGoNext = false;
                    } else if (Math.abs(deltaX) > width * 0.15f && currentPosition > 0) {
                        // With width 1000 on page 1 (scrollX 1000), a slow 200 px left drag gives
                        // scrollX 1200, currentPosition 1 and deltaX −200, so this branch sets
                        // shouldGoNext and the target becomes 1200 / 1000 + 1 = 2.
                        shouldGoNext = deltaX <= 0;
                    }
                    // Going forward means one page past the floored scroll page; otherwise the
                    // target is the page getCurrentPosition rounds to. For example, a 200 px right
                    // drag from page 1 (scrollX 800, offset not above 80%) lands on page 0, while
                    // a 100 px drag (scrollX 900) rounds back to page 1.
                    int targetPosition = shouldGoNext ? getScrollX() / width + 1 : currentPosition;
                    // Keeps the target inside the page range even when the inputs point past
                    // either end.
                    targetPosition = Math.max(0, Math.min(targetPosition, getChildCount() - 1));
                    int targetX = targetPosition * width;
                    smoothScrollTo(targetX);
                    mIsDragging = false;
                    mTouchState = 0;
                } else {
                    // 非拖拽状态：判断是否为点击事件
                    float x = event.getX();
                    float y = event.getY();
                    float moveDx = Math.abs(x - mLastTouchDown.x);
                    float moveDy = Math.abs(y - mLastTouchDown.y);
                    if (moveDx < 20 && moveDy < 20) { // 简单阈值判断是否为点击
                        // Looked up by child index, which matches the page index because setData
                        // adds pages in order.
                        View currentChild = getChildAt(getCurrentPosition());
                        if (currentChild != null) {
                            // Converts to the child's coordinates: adding scrollX undoes the
                            // pager's scroll and subtracting getLeft removes the page's offset;
                            // for example, tap x 300 on page 2 at width 1000 and scrollX 2000
                            // gives 300 + 2000 − 2000 = 300.
                            float translatedX = x + getScrollX() - currentChild.getLeft();
                            float translatedY = y - currentChild.getTop();
                            // 分发事件到当前子View
                            MotionEvent downEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                                    MotionEvent.ACTION_DOWN, translatedX, translatedY, 0);
                            // A DOWN then UP pair is built so the page sees a complete tap at the
                            // release point; each obtained event is recycled right after dispatch.
                            currentChild.dispatchTouchEvent(downEvent);
                            downEvent.recycle();
                            MotionEvent upEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                                    MotionEvent.ACTION_UP, translatedX, translatedY, 0);
                            currentChild.dispatchTouchEvent(upEvent);
                            upEvent.recycle();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag snaps by rounding at half the width instead of using velocity;
                // for example, width 1000 and scrollX 1600 give page 1 plus one, so it settles at
                // 2000.
                if (mIsDragging) {
                    int targetX = getScrollX();
                    int currentPosition = getCurrentPosition();
                    int targetPosition = currentPosition;
                    if (targetX % width > width / 2) {
                        targetPosition++;
                    }
                    targetPosition = Math.max(0, Math.min(targetPosition, getChildCount() - 1));
                    targetX = targetPosition * width;
                    smoothScrollTo(targetX);
                    mIsDragging = false;
                }
                break;
        }
        return true;
    }

    @Override
    public final void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame moves to the Scroller's current offset and posts another redraw, which
            // calls computeScroll again until the animation ends.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mScrollState == SCROLL_STATE_SETTLING) {
            mScrollState = SCROLL_STATE_IDLE;
        }
    }

    /**
     * 获取当前页位置，基于滚动偏移。
     *
     * @return 当前页索引
     */
    public int getCurrentPosition() {
        int width = getWidth();
        // Zero width (before layout) or no children gives page 0, which also avoids dividing by
        // zero.
        if (width <= 0 || getChildCount() <= 0) {
            return 0;
        }
        int scrollX = getScrollX();
        int position = scrollX / width;
        int offset = scrollX % width;

        // Rounds up only within the last 20% of the way to the next page; for example, at width
        // 1000, scrollX 1850 gives page 2 and scrollX 1700 gives page 1.
        if (offset > width * 0.8f && position < getChildCount() - 1) {
            position++;
        }
        position = Math.max(0, Math.min(position, getChildCount() - 1));
        return position;
    }

    /**
     * 平滑滚动到目标位置，动态调整时长。
     *
     * @param targetX 目标 X 坐标
     */
    public final void smoothScrollTo(int targetX) {
        int currentX = getScrollX();
        int dx = targetX - currentX;
        if (dx != 0) {
            // Integer arithmetic truncates |dx| * 2 / width before the * 100, so the clamp below
            // gives 200 ms for travel under 1.5 pages and 300 ms from 1.5 pages on.
            int velocity = Math.abs(dx) * 2 / getWidth() * 100;
            int duration = Math.max(200, Math.min(300, velocity));
            // Only x moves, starting from the current scroll; invalidate triggers the draw pass in
            // which computeScroll advances the animation.
            mScroller.startScroll(currentX, 0, dx, 0, duration);
            invalidate();
            mScrollState = SCROLL_STATE_SETTLING;
        } else {
            // Already on target, so there is no animation and the state goes straight to IDLE.
            mScrollState = SCROLL_STATE_IDLE;
        }
    }

    /**
     * 设置页面切换监听器（空实现）。
     */
    public void setOnPageChangeListener(Renderer listener) {
    }

    /**
     * 获取当前页对应的 CropView。
     *
     * @return 当前页的 CropView
     */
    public CropView getCurrentView() {
        int position = getCurrentPosition();
        // The bounds check covers the time before setData, when cropViews is empty.
        if (position >= 0 && position < cropViews.size()) {
            return (CropView) cropViews.get(position);
        }
        return null;
    }

    /**
     * 应用所有 CropView 的裁剪点。
     */
    public final void applyCropPoints() {
        // For each qualifying page, this saves the rotation to its image, adds rotation and
        // rescale to the view's matrix, then re-expresses the four crop corners in bitmap pixels
        // under the new transform.
        for (CropView cropView : (ArrayList<CropView>) cropViews) {
            ImageItem image = cropView.imageItem;
            // Pages without an image, a bitmap or exactly four crop points are skipped unchanged.
            if (image != null && cropView.cropPoints != null && cropView.cropPoints.length == 4 && cropView.bitmap != null) {
                image.setRotationDegree(cropView.rotationDegree);
                RectF b = new RectF(0, 0, cropView.bitmap.getWidth(), cropView.bitmap.getHeight());
                // The usable area is the view size less 60 dp; when either side comes out exactly
                // zero, the page is skipped.
                int availableWidth = cropView.viewWidth - SizeUtils.dp2px(60.0f); // 60dp边距
                int availableHeight = cropView.viewHeight - SizeUtils.dp2px(60.0f);
                if (availableWidth == 0 || availableHeight == 0) {
                    continue;
                }
                float centerX = cropView.viewWidth / 2f;
                float centerY = cropView.viewHeight / 2f;
                // The axes are crossed: available width is divided by the rect's height and
                // available height by its width, then the smaller ratio wins; for example,
                // 900×1500 available and a rect 800 wide, 600 tall give min(1.5, 1.875) = 1.5.
                float scaleFactor = Math.min(availableWidth / cropView.imageRect.height(), availableHeight / cropView.imageRect.width());
                // The rect from before this transform is kept because the old crop corners are
                // placed relative to it.
                cropView.lastImageRect = new RectF(cropView.imageRect);
                // postRotate and postScale add to the existing matrix, so each call builds on top
                // of the transforms from earlier calls.
                cropView.imageMatrix.postRotate(-cropView.rotationDegree, centerX, centerY);
                cropView.imageMatrix.postScale(scaleFactor, scaleFactor, centerX, centerY);
                RectF transformedBounds = new RectF();
                // The new imageRect is the bounding box of the whole bitmap under the updated
                // matrix.
                cropView.imageMatrix.mapRect(transformedBounds, b);
                cropView.imageRect.set(transformedBounds);
                if (cropView.cropPoints != null && cropView.cropPoints.length == 4) {
                    // This matrix holds only the rotation and scale, about the same centre, so it
                    // moves points the way the additions to imageMatrix moved the image.
                    cropView.rotateMatrix = new Matrix();
                    cropView.rotateMatrix.setRotate(-cropView.rotationDegree, centerX, centerY);
                    cropView.rotateMatrix.postScale(scaleFactor, scaleFactor, centerX, centerY);
                    float[] displayPoints = new float[8];
                    for (int i = 0; i < 4; i++) {
                        // Converts bitmap pixels to the screen by placing a corner's fraction of
                        // the bitmap size inside the old rect; for example, x 500 of a 1000 px
                        // bitmap in a rect starting at 100 with width 600 maps to 100 + 0.5 × 600
                        // = 400.
                        displayPoints[i * 2] = cropView.lastImageRect.left + (cropView.cropPoints[i].x / (float) cropView.bitmap.getWidth()) * cropView.lastImageRect.width();
                        displayPoints[i * 2 + 1] = cropView.lastImageRect.top + (cropView.cropPoints[i].y / (float) cropView.bitmap.getHeight()) * cropView.lastImageRect.height();
                    }
                    cropView.rotateMatrix.mapPoints(displayPoints);
                    for (int i = 0; i < 4; i++) {
                        // Converts back to bitmap pixels against the new rect, truncated to int
                        // and clamped to 0..bitmap size so no corner falls outside the image.
                        cropView.cropPoints[i].x = Math.max(0, Math.min(cropView.bitmap.getWidth(), (int) (((displayPoints[i * 2] - cropView.imageRect.left) / cropView.imageRect.width()) * cropView.bitmap.getWidth())));
                        cropView.cropPoints[i].y = Math.max(0, Math.min(cropView.bitmap.getHeight(), (int) (((displayPoints[i * 2 + 1] - cropView.imageRect.top) / cropView.imageRect.height()) * cropView.bitmap.getHeight())));
                    }
                }
                Point[] points = cropView.cropPoints;
                // Passes the CropView's own array, whose points were changed in place above.
                cropView.imageItem.setMCropPoints(points); // 回写到 ImageItem
            }
        }
    }

    /** One CropView page per image, in order; the pager starts on the first. */
    public void setData(List<ImageItem> items) {
        // Clearing first keeps the child views and cropViews in step when the data is replaced.
        release();
        pageList = items;
        for (ImageItem item : items) {
            CropView cropView = new CropView(getContext());
            cropView.setImageItem(item);
            addView(cropView);
            cropViews.add(cropView);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    /** Drops the pages (their bitmaps stay with their images). */
    public void release() {
        removeAllViews();
        cropViews.clear();
    }
}
