package com.base.base.other.widget;

/**
 * What the folder-detail "more" popup (FolderDetailMoreView) hands its choice to: 1 scan, 2 new
 * folder, 3 a phone document, 4 a WeChat document.
 */
public interface Listenable {

    void onActionSelected(int type);
}
