/*
 * Binds the activity_file_picker layout, keeping only its split line view besides the LinearLayout
 * root. bind checks for the fragment container, the split line and the toolbar in that order and
 * throws with the first missing ID. The container and toolbar must exist but are not stored.
 * inflate creates the layout detached and passes it to bind.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityFilePickerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View splitLine;

    public ActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull View splitLine) {
        this.rootView = rootView;
        this.splitLine = splitLine;
    }

    @NonNull
    public static ActivityFilePickerBinding bind(@NonNull View rootView) {
        int id = R.id.frag_file;
        FrameLayout fragFile = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frag_file);
        if (fragFile != null) {
            id = R.id.split_line;
            // No cast here, so the split line may be any View subclass.
            View splitLine = ViewBindings.findChildViewById(rootView, R.id.split_line);
            if (splitLine != null) {
                id = R.id.toolbar_file;
                MaterialToolbar toolbarFile = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_file);
                if (toolbarFile != null) {
                    // The root must be a LinearLayout or this cast fails.
                    return new ActivityFilePickerBinding((LinearLayout) rootView, splitLine);
                }
            }
        }
        // Names the first ID that was not found, for example toolbar_file when only the toolbar is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout itself; attaching, when asked, is done afterwards.
        View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
