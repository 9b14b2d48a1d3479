/*
 * A ViewPager that neither intercepts nor handles touch events, so the user cannot swipe between
 * pages and touches pass to its children or up to its parent; pages can still be switched from
 * code.
 */
package com.base.base.other.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // 永远不拦截 touch 事件
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 永远不响应 touch 事件
        return false;
    }
}
