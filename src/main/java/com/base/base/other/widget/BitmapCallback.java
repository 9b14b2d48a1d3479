/*
 * Finishes a GalleryView bitmap fix: when end is called, it asks the view to redraw through
 * postInvalidate, which works from any thread. Type 0, and any type other than 1, also clear the
 * view's isFixing flag, while type 1 leaves that flag as it was.
 */
package com.base.base.other.widget;

import android.graphics.Bitmap;

import listener.OnFixProgress;

public final class BitmapCallback implements OnFixProgress {
    public final GalleryView galleryView;
    public final int type;

    public BitmapCallback(GalleryView view , int type) {
        this.type = type;
        this.galleryView = view;
    }

    @Override
    public void end(Bitmap bitmap) {
        GalleryView view;
        switch (type) {
            case 0:
                view = galleryView;
                view.isFixing = false;
                view.postInvalidate();
                return;
            case 1:
                int index = GalleryView.defaultIndex;
                view = galleryView;
                view.postInvalidate();
                return;
            default:
                view = galleryView;
                view.isFixing = false;
                view.postInvalidate();
                return;
        }
    }
}
