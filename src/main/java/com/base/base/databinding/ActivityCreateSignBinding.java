/*
 * Ties the activity_create_sign layout to typed fields for its close, delete and tool icons, the
 * finishing button and the drawing PaintView. Creation goes through inflate, which inflates the
 * layout and calls bind. bind resolves the five children in order, nesting each lookup inside the
 * previous success, and throws naming the first ID it cannot find. Every child it finds is kept in
 * a field, and the root is cast to RelativeLayout.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.signtext.PaintView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityCreateSignBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIm;

    @NonNull
    public final RoundButton completeSign;

    @NonNull
    public final ImageView deleteIm;

    @NonNull
    public final ImageView paintTool;

    @NonNull
    public final PaintView paintView;

    public ActivityCreateSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIm,
            @NonNull RoundButton completeSign, @NonNull ImageView deleteIm,
            @NonNull ImageView paintTool, @NonNull PaintView paintView) {
        this.rootView = rootView;
        this.closeIm = closeIm;
        this.completeSign = completeSign;
        this.deleteIm = deleteIm;
        this.paintTool = paintTool;
        this.paintView = paintView;
    }

    @NonNull
    public static ActivityCreateSignBinding bind(@NonNull View rootView) {
        // Each lookup passes id itself, so the ID searched and the ID named on failure are always
        // the same one; if delete_im is missing, the message names delete_im.
        int id = R.id.close_im;
        ImageView closeIm = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeIm != null) {
            id = R.id.complete_sign;
            RoundButton completeSign = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (completeSign != null) {
                id = R.id.delete_im;
                ImageView deleteIm = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (deleteIm != null) {
                    id = R.id.paint_tool;
                    ImageView paintTool = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (paintTool != null) {
                        id = R.id.paintView;
                        PaintView paintView = (PaintView) ViewBindings.findChildViewById(rootView, id);
                        if (paintView != null) {
                            // All five lookups succeeded; the root must be a RelativeLayout or
                            // this cast fails.
                            return new ActivityCreateSignBinding((RelativeLayout) rootView, closeIm, completeSign, deleteIm, paintTool, paintView);
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup; getResourceName gives the readable name of the ID
        // still held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root rather than the parent; a true
        // attachToParent then needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_create_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
