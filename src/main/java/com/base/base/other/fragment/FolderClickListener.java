/*
 * Routes callbacks from a BaseQuickAdapter list back to static methods on FolderFragment, so one
 * small class serves both item clicks and grid span-size lookups. The type fixed at construction
 * chooses the click handler. Span lookups ignore the type and always forward the position and list
 * to getItemTypeSpan.
 */
package com.base.base.other.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import listeners.ItemClickCallback;
import listeners.SpanSizeCallback;

public final class FolderClickListener implements ItemClickCallback, SpanSizeCallback {
    // 0: top item click, otherwise: open the clicked item
    public final int type;
    public final FolderFragment fragment;

    public FolderClickListener(FolderFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int i, List list) {
        return FolderFragment.getItemTypeSpan(this.fragment, i, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.type) {
            case 0:
                FolderFragment.onTopItemClick(this.fragment, adapter, view, i);
                return;
            // Any value other than 0, negative ones included, takes this branch.
            default:
                FolderFragment.onItemOpen(this.fragment, adapter, view, i);
                return;
        }
    }
}
