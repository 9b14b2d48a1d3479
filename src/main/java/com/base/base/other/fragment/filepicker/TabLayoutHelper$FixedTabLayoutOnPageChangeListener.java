/*
 * Implements ViewPager.OnPageChangeListener with an empty handler for scroll-state changes. All
 * three handlers are final, so a subclass cannot replace any of them.
 */
package com.base.base.other.fragment.filepicker;

import androidx.viewpager.widget.ViewPager;

public class TabLayoutHelper$FixedTabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    // Always throws a NullPointerException.
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final void onPageSelected(int position) {
        throw null;
    }
}
