/*
 * Item-click listener that routes a click to one of two static MineFragment handlers, chosen by
 * the type fixed at construction. A type of 0 goes to onBottomItemClick, and any other value goes
 * to onTopItemClick. Each handler receives the fragment, adapter, clicked view and position, so
 * one class serves both handlers.
 */
package com.base.common.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import listener.OnItemClickListener;

public final class MineClickListener implements OnItemClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int type) {
        this.type = type;
        this.fragment = mineFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.type;
        MineFragment mineFragment = this.fragment;
        switch (i2) {
            case 0:
                MineFragment.onBottomItemClick(mineFragment, baseQuickAdapter, view, i);
                return;
            default:
                MineFragment.onTopItemClick(mineFragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
