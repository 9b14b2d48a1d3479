/*
 * Horizontal pager that lays its children side by side, each one page wide, and moves between them
 * by scrolling its own content. onInterceptTouchEvent and onTouchEvent share lastX, lastY,
 * downPoint, isDragging and the velocity tracker. A DOWN seen during interception records the
 * start point, and a mostly horizontal move past the slop starts a drag. onTouchEvent then follows
 * the finger and, on UP, picks a target page from speed and distance. smoothScrollToX starts a
 * Scroller animation that computeScroll advances frame by frame, and a tap that never became a
 * drag is re-sent to the current page as a DOWN/UP pair.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

public class CustomViewPager2 extends ViewGroup {
    /**
     * Indexed by the current page number in getCurrentView, separately from the child views; a
     * page index past its end yields null there.
     */
    public final ArrayList<CropView> cropViews = new ArrayList<>();
    public final Scroller scroller;
    public float lastX, lastY;
    public boolean isDragging;
    /**
     * 0 while idle, 1 once a drag starts, 2 while an animation started by smoothScrollToX runs;
     * computeScroll sets 2 back to 0 once the Scroller finishes.
     */
    public int scrollState = 0;
    public int touchState;
    private static final int TOUCH_STATE_IDLE = 0;
    private static final int TOUCH_STATE_DRAGGING = 1;

    public final int touchSlop;

    /**
     * Where the gesture began, set on DOWN in onInterceptTouchEvent; onTouchEvent measures swipe
     * distance and the tap tolerance from it.
     */
    public final PointF downPoint;

    /**
     * Fed the events onTouchEvent receives; swapped for a fresh tracker whenever
     * onInterceptTouchEvent sees UP or CANCEL.
     */
    public VelocityTracker velocityTracker;

    public CustomViewPager2(Context context) {
        this(context, null);
    }

    public CustomViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchState = TOUCH_STATE_IDLE;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Uses 60% of the platform slop, so a horizontal drag starts after a shorter movement than
        // the system default.
        touchSlop = (int) (configuration.getScaledTouchSlop() * 0.6f);
        velocityTracker = VelocityTracker.obtain();
        downPoint = new PointF();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Both dimensions must be exact because every page is exactly the pager's size; an AT_MOST
        // or UNSPECIFIED spec throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ViewPager 需在 EXACTLY 模式下工作");
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ViewPager 需在 EXACTLY 模式下工作");
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Passing the pager's own exact specs makes each child fill one full page.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Clamps a stale scroll after a resize or child removal: with 3 children at width 1080,
        // maxScrollX is 2160, so a scroll of 3240 is pulled back to the last page.
        int maxScrollX = Math.max(0, (getChildCount() - 1) * width);
        scrollTo(Math.min(getScrollX(), maxScrollX), 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int currentLeft = 0;
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            // GONE children take no slot, so later children shift left into their place.
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                child.layout(currentLeft, 0, currentLeft + childWidth, child.getMeasuredHeight());
                currentLeft += childWidth;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        final int childCount = getChildCount();
        // With no pages there is nothing to scroll, so the event is left to the parent.
        if (childCount <= 0) {
            return false;
        }

        velocityTracker.addMovement(ev);

        final int action = ev.getAction();
        final int width = getWidth();
        final int maxScroll = (childCount - 1) * width;
        // Signed distance from the gesture's start; negative means the finger moved left.
        final float deltaX = ev.getX() - downPoint.x;

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = ev.getX();
                scrollState = 0; // IDLE
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isDragging) {
                    final float currentX = ev.getX();
                    final float xDiff = Math.abs(currentX - lastX);
                    final float yDiff = Math.abs(ev.getY() - lastY);
                    // A drag starts only when horizontal movement exceeds both the slop and the
                    // vertical movement, the same test onInterceptTouchEvent applies.
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        isDragging = true;
                        lastX = currentX;
                        // Stops ancestors from taking the rest of the gesture once the pager owns
                        // it.
                        requestDisallowInterceptTouchEvent(true);
                        touchState = TOUCH_STATE_DRAGGING;
                        scrollState = 1; // DRAGGING
                    }
                }
                if (isDragging) {
                    float x = ev.getX();
                    // A finger moving left gives positive dX, which scrolls toward later pages;
                    // the result is clamped to 0..maxScroll so it stays between the first and last
                    // page.
                    float dX = lastX - x;
                    lastX = x;
                    float newScrollX = getScrollX() + dX;
                    newScrollX = Math.max(0, Math.min((int) newScrollX, maxScroll));
                    scrollTo((int) newScrollX, getScrollY());
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    // Velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocityX = (int) velocityTracker.getXVelocity();
                    getScrollX();
                    int currentPage = getCurrentPosition();

                    // 快速向左滑动，或向左滑动超过屏幕宽度的 15%，翻到下一页
                    boolean changePage = velocityX < -180 && currentPage < getChildCount() - 1
                            || Math.abs(deltaX) > width * 0.15f && currentPage < getChildCount() - 1 && deltaX < 0;

                    if (velocityX > 150 && currentPage > 0) { // 快速向右滑动，不翻到下一页
                        changePage = false;
                    } else if (Math.abs(deltaX) > width * 0.15f && currentPage > 0) { // 滑动超过屏幕宽度的 15%，按方向决定
                        // With a move beyond 15% on any page after the first, direction alone
                        // decides: left changes page, right keeps currentPage.
                        changePage = deltaX <= 0;
                    }

                    // velocityX为正代表向右滑动，velocityX为负代表向左滑动
                    int targetPage = changePage
                            ? getScrollX() / width + 1
                            : currentPage;

                    // The target page is only currentPage or the page after the one at the left
                    // edge, clamped to the last child.
                    targetPage = Math.max(0, Math.min(targetPage, getChildCount() - 1));
                    // Example at width 1000: dragging page 1 left to scrollX 1300 gives
                    // currentPage 1 and deltaX -300, so changePage is true and the target is
                    // 1300/1000+1 = 2 (scrollX 2000). Dragging it right to scrollX 700 gives
                    // currentPage 0, so both right-swipe checks are skipped and the pager settles
                    // on page 0.
                    int targetScrollX = targetPage * width;

                    smoothScrollToX(targetScrollX);

                    isDragging = false;
                    touchState = TOUCH_STATE_IDLE; // 结束拖拽
                } else {
                    // 没有拖动，判为点击
                    float upX = ev.getX();
                    float upY = ev.getY();
                    // 容忍微小移动为“点击”，应对手指轻微抖动
                    if (Math.abs(upX - downPoint.x) < 20 && Math.abs(upY - downPoint.y) < 20) {
                        // 获取当前显示的子view
                        View child = getChildAt(getCurrentPosition());
                        if (child != null) {
                            // 转换坐标系到子view内
                            float localX = upX + getScrollX() - child.getLeft();
                            float localY = upY - child.getTop();
                            // 派发一次DOWN
                            MotionEvent downEvent = MotionEvent.obtain(
                                    ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_DOWN,
                                    localX, localY, 0
                            );
                            // A synthetic DOWN then UP at the same point lets the page's own click
                            // handling see a tap.
                            child.dispatchTouchEvent(downEvent);
                            // Obtained events come from a pool and are returned right after
                            // dispatch.
                            downEvent.recycle();
                            // 派发一次UP
                            MotionEvent upEvent = MotionEvent.obtain(
                                    ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_UP,
                                    localX, localY, 0
                            );
                            child.dispatchTouchEvent(upEvent);
                            upEvent.recycle();
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (isDragging) {
                    int currX = getScrollX();
                    // Cancel rounds to the nearest page instead: at width 1000 and scrollX 1600,
                    // page 1 with remainder 600 > 500 gives page 2.
                    int currentPage = currX / width;
                    // 取消时超过半屏则滚到下一页，否则回到当前页
                    int targetPage = currX % width > width / 2 ? currentPage + 1 : currentPage;
                    targetPage = Math.max(0, Math.min(targetPage, getChildCount() - 1));
                    int targetScrollX = targetPage * width;
                    smoothScrollToX(targetScrollX);
                    isDragging = false;
                }
                break;
            }
        }

        // Claiming every event keeps the rest of this gesture arriving here.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final int actionMasked = action & MotionEvent.ACTION_MASK;

        // 已在拖拽中，继续拦截
        if (actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_UP
                && actionMasked != MotionEvent.ACTION_CANCEL && isDragging) {
            // Returning true while a drag is active keeps MOVE events from the children; the
            // framework sends them CANCEL instead.
            return true;
        }

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                // Touching during a settle animation stops the page where it is, so the finger
                // picks up from there.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                // Stored for onTouchEvent's distance and tap checks.
                downPoint.set(lastX, lastY);
                isDragging = false;
                touchState = !scroller.isFinished() ? TOUCH_STATE_DRAGGING : TOUCH_STATE_IDLE;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isDragging) {
                    final float currentX = ev.getX();
                    final float xDiff = Math.abs(currentX - lastX);
                    final float yDiff = Math.abs(ev.getY() - lastY);

                    if (xDiff > touchSlop && xDiff > yDiff) {
                        isDragging = true;
                        lastX = currentX;
                        requestDisallowInterceptTouchEvent(true);
                        velocityTracker.addMovement(ev);
                        touchState = TOUCH_STATE_DRAGGING;
                        scrollState = 1; // DRAGGING
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending the gesture resets the drag and replaces the tracker; returning false
                // leaves the UP or CANCEL to the child that handled it.
                isDragging = false;
                touchState = TOUCH_STATE_IDLE;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = VelocityTracker.obtain();
                }
                return false;
            }
        }

        velocityTracker.addMovement(ev);
        // True once a MOVE has started a drag, which hands the rest of the gesture to
        // onTouchEvent.
        return touchState == TOUCH_STATE_DRAGGING;
    }

    @Override
    public final void computeScroll() {
        // computeScrollOffset advances the animation; posting another invalidate keeps
        // computeScroll being called each frame until it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (scrollState == 2) {
            scrollState = 0;
        }
    }

    public final void smoothScrollToX(int destX) {
        int startX = getScrollX();
        int dx = destX - startX;
        if (dx != 0) {
            int screenWidth = getWidth();
            // Integer division steps this in 100 ms units: at width 1080, dx 540 gives
            // 1080/1080*100 = 100, raised to 200 below, and dx 1620 gives 300, so the duration
            // lies between 200 and 300 ms.
            int duration = Math.min(300, Math.abs(dx) * 2 / screenWidth * 100);
            duration = Math.max(200, duration);
            scroller.startScroll(startX, 0, dx, 0, duration);
            invalidate();
            scrollState = 2;
        } else {
            // No distance means no animation, so the state becomes idle at once.
            scrollState = 0;
        }
    }

    public CropView getCurrentView() {
        int position = getCurrentPosition();
        // Returns null when cropViews has no entry for the page.
        if (position >= 0 && position < cropViews.size()) {
            return cropViews.get(position);
        }
        return null;
    }

    public int getCurrentPosition() {
        int width = getWidth();
        // Before the first layout the width is 0; returning 0 avoids dividing by it.
        if (width <= 0 || getChildCount() <= 0) {
            return 0;
        }
        int scrollX = getScrollX();
        // Rounds down to a page unless more than 80% of the next page is showing: at width 1000,
        // scrollX 1850 gives page 1 with remainder 850 > 800, so page 2.
        int position = scrollX / width;
        if (scrollX % width > width * 0.8f) {
            if (position < getChildCount() - 1) {
                position++;
            }
        }
        return Math.max(0, Math.min(position, getChildCount() - 1));
    }

    public void setOnPageChangeListener(Observer2 listener) {
    }
}
