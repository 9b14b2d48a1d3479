/*
 * Forwards adapter item clicks to one of two static HomeFragment handlers and passes the adapter,
 * view and position through unchanged. The type fixed at construction decides which handler runs:
 * 0 reaches onInitEventItemClick and every other value reaches onResetEnableItemClick.
 */
package com.base.base.other.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import listeners.ItemClickCallback;

public final class HomeClickListener implements ItemClickCallback {
    public final int type;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i2) {
            case 0:
                HomeFragment.onInitEventItemClick(homeFragment, baseQuickAdapter, view, i);
                return;
            default:
                HomeFragment.onResetEnableItemClick(homeFragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
