/*
 * Binds a layout that shows a PDFView with a text view, a close image and four LinearLayout rows.
 * bind checks nine ids in order and throws with the resource name of the first one missing.
 * Otherwise it keeps seven children plus the RelativeLayout root. The getters near the end expose
 * the image and the rows under other names and return the same objects as the fields.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivitySignPreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView textView;

    /**
     * layout1 to layout4 follow bind's lookup order and back getToDetail, getToDown, getToSavePdf
     * and getToShare in that order.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    /**
     * Stores the views unchecked. Swapping two LinearLayout arguments compiles fine but misroutes
     * the named getters, since all four rows share one type.
     */
    public ActivitySignPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull PDFView pdfView, @NonNull TextView textView, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4) {
        this.rootView = rootView;
        this.image = image;
        this.pdfView = pdfView;
        this.textView = textView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivitySignPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's root rather than parent.
        View root = inflater.inflate(2131492949, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a tree lacking only the last id still fails after eight successful searches,
     * and the message names that last id.
     */
    @NonNull
    public static ActivitySignPreviewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = 2131296454;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = 2131296529;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131297023;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = 2131297279;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131297299;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131297300;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131297315;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131297319;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = 2131297336;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a RelativeLayout.
            return new ActivitySignPreviewBinding((RelativeLayout) rootView, image, pdfView,
                    textView, layout1, layout2, layout3, layout4);
        }
        // Gives the failed id in package:type/entry form; an id these resources do not know raises
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The views by the names of their ids, as the signed preview's code reaches them.
    @NonNull
    public ImageView getCloseIm() {
        return image;
    }

    /**
     * Returns the layout1 field itself, so settings made through either name reach the same row.
     */
    @NonNull
    public LinearLayout getToDetail() {
        return layout1;
    }

    @NonNull
    public LinearLayout getToDown() {
        return layout2;
    }

    @NonNull
    public LinearLayout getToSavePdf() {
        return layout3;
    }

    @NonNull
    public LinearLayout getToShare() {
        return layout4;
    }
}
