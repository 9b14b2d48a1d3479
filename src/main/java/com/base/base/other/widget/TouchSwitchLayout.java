/*
 * Lets one finger slide across several children and hands the gesture to whichever child is under
 * it. Interception is off, so children see events first; when a gesture reaches this layout,
 * onTouchEvent hit-tests each event and forwards it by hand. touchedView carries the current
 * target between events: DOWN sets it, MOVE swaps it and UP clears it.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class TouchSwitchLayout extends FrameLayout {
    public View touchedView;

    public TouchSwitchLayout(Context context) {
        super(context);
    }

    public TouchSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return  false;
    }

    /**
     * Walks the children from last to first, so where children overlap, the one drawn on top wins.
     * It compares the raw event coordinates with each child's global visible rect and returns null
     * when no child contains the point.
     */
    public final View findChildAt(int x, int y) {
        int childCount = getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            View childView = getChildAt(i);
            Rect rect = new Rect();
            childView.getGlobalVisibleRect(rect);

            if (rect.contains(x, y)) {
                return childView;
            }
        }

        return null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedView = findChildAt((int) event.getRawX(), (int) event.getRawY());

                if (touchedView != null) {
                    ViewParent parent = touchedView.getParent();
                    parent.requestDisallowInterceptTouchEvent(true);

                    touchedView.dispatchTouchEvent(event);
                }

                // Returning true even when no child was hit keeps the rest of the gesture coming
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                View currentView = findChildAt((int) event.getRawX(), (int) event.getRawY());

                // 手指移到另一个子控件时，取消旧控件的触摸并向新控件发送按下事件
                if (currentView != touchedView) {
                    if (touchedView != null) {
                        // The cancel goes out on a copy because the original event is reused next
                        // as the new child's DOWN.
                        MotionEvent motionEvent = MotionEvent.obtain(event);
                        motionEvent.setAction(MotionEvent.ACTION_CANCEL);

                        touchedView.dispatchTouchEvent(motionEvent);

                        motionEvent.recycle();
                    }

                    touchedView = currentView;
                    if (touchedView != null) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                        touchedView.dispatchTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (touchedView != null) {
                    touchedView.dispatchTouchEvent(event);

                    // After CANCEL the target is kept; only UP forgets it.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        touchedView = null;
                    }

                    return true;
                }
                break;
        }


        return false;
    }

}
