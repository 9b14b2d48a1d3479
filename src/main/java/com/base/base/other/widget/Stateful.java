package com.base.base.other.widget;

/**
 * What a folder's "more" popup (FolderMoreView) hands its choice to: 1 rename, 2 delete.
 */
public interface Stateful {

    void onPopupAction(int type);
}
