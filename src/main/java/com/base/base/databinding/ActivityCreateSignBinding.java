package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.signtext.PaintView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Holds the views of activity_create_sign. The layout root must be a RelativeLayout, or the cast
 * in bind fails.
 */
public final class ActivityCreateSignBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundButton saveButton;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView secondImageView2;

    @NonNull
    public final PaintView signLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments follow neither field order nor lookup order. The two ImageViews share a type, so
     * swapping them compiles and binds the wrong view.
     */
    public ActivityCreateSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTextView,
            @NonNull RoundButton saveButton, @NonNull ImageView secondImageView,
            @NonNull ImageView secondImageView2, @NonNull PaintView signLayout) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.saveButton = saveButton;
        this.secondImageView = secondImageView;
        this.secondImageView2 = secondImageView2;
        this.signLayout = signLayout;
    }

    @NonNull
    public static ActivityCreateSignBinding bind(@NonNull View rootView) {
        // id tracks the lookup being tried, so the exception below names the first view missing in
        // this order.
        int id = R.id.slideView;
        RelativeLayout slideView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.slideView);
        // slideView must exist even though no field keeps it.
        if (slideView != null) {
            id = R.id.imageView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (titleTextView != null) {
                id = R.id.saveButton;
                RoundButton saveButton = (RoundButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
                if (saveButton != null) {
                    id = R.id.secondImageView;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondImageView);
                    if (secondImageView != null) {
                        id = R.id.secondImageView2;
                        ImageView secondImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondImageView2);
                        if (secondImageView2 != null) {
                            id = R.id.signLayout;
                            PaintView signLayout = (PaintView) ViewBindings.findChildViewById(rootView, R.id.signLayout);
                            if (signLayout != null) {
                                id = R.id.titleTextView;
                                TextView titleScrollView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                if (titleScrollView != null) {
                                    id = R.id.toolbar;
                                    RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    // The toolbar must exist even though no field keeps it.
                                    if (toolbar != null) {
                                        return new ActivityCreateSignBinding((RelativeLayout) rootView, titleTextView, saveButton, secondImageView, secondImageView2, signLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without saveButton ends here with the full resource name of
        // R.id.saveButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, not the parent, which
        // is what bind needs. The parent is still passed for its layout params.
        View root = inflater.inflate(R.layout.activity_create_sign, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
