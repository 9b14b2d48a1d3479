/*
 * Gives typed access to frag_sign_image's root RelativeLayout, its image list and its delete bar.
 * Each inflate overload inflates the layout detached, attaches it to parent only when
 * attachToParent is set, and hands the result to bind. bind needs both recyclerview and
 * bottom_delete and throws a NullPointerException naming whichever is missing first.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

/**
 * Binds frag_sign_image: the grid of saved images and the delete bar under it.
 */
public final class FragSignImageBinding implements ViewBinding {
    /**
     * Kept private, so the root is read only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView bottomDelete;

    private FragSignImageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView imageList,
            @NonNull TextView bottomDelete) {
        this.rootView = rootView;
        this.imageList = imageList;
        this.bottomDelete = bottomDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSignImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind requires, while parent
        // still shapes its layout parameters.
        View root = inflater.inflate(R.layout.frag_sign_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSignImageBinding bind(@NonNull View rootView) {
        // recyclerview is searched first, so if both views are absent the message names
        // recyclerview; id moves to bottom_delete only after the list is found.
        int id = R.id.recyclerview;
        RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
        if (imageList != null) {
            id = R.id.bottom_delete;
            TextView bottomDelete = ViewBindings.findChildViewById(rootView, id);
            if (bottomDelete != null) {
                // The cast fails if the layout's root is not a RelativeLayout.
                return new FragSignImageBinding((RelativeLayout) rootView, imageList, bottomDelete);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
