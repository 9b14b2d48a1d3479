/*
 * Binds the activity_fix_crop layout to the image, button, list and pager of a crop screen. bind
 * looks up seven IDs in nested order and stores four of them; the main layout, title text and
 * toolbar serve only as presence checks. A miss throws with the failing ID's name. Several fields
 * carry names that differ from their layout IDs, and closeIm and completeCrop are second names for
 * imageView and button.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.CustomViewPager;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ActivityFixCropBinding implements ViewBinding {
    /**
     * Found under the removeButton ID; completeCrop refers to the same button.
     */
    @NonNull
    public final RoundButton button;

    /**
     * Also reachable as closeIm.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the view with the selectRecycler ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the CustomViewPager with the cropViewPager ID.
     */
    @NonNull
    public final CustomViewPager viewPager;

    // The names the screen's code uses for the views above.
    @NonNull
    public final ImageView closeIm;

    /**
     * Alias of button, the view found under removeButton.
     */
    @NonNull
    public final RoundButton completeCrop;


    /**
     * bind passes removeButton as button, selectRecycler as recyclerView and cropViewPager as
     * viewPager, so a positional caller must follow this parameter list.
     */
    public ActivityFixCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull RoundButton button, @NonNull RecyclerView recyclerView, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        // Both aliases share references with their partners, so closeIm and imageView are one
        // view, as are completeCrop and button.
        this.closeIm = imageView;
        this.completeCrop = button;
    }

    @NonNull
    public static ActivityFixCropBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the final exception can name it; mainLayout must exist
        // but is not stored.
        int id = R.id.mainLayout;
        XUIRelativeLayout mainLayout = (XUIRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
        if (mainLayout != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                id = R.id.removeButton;
                RoundButton removeButton = (RoundButton) ViewBindings.findChildViewById(rootView, R.id.removeButton);
                if (removeButton != null) {
                    id = R.id.selectRecycler;
                    RecyclerView selectRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.selectRecycler);
                    if (selectRecycler != null) {
                        // titleTextView and toolbar are checked for but not kept.
                        id = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                        if (titleTextView != null) {
                            id = R.id.toolbar;
                            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.cropViewPager;
                                CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, R.id.cropViewPager);
                                if (viewPager != null) {
                                    // All seven lookups found a view; the root must be a
                                    // RelativeLayout or the cast fails.
                                    return new ActivityFixCropBinding((RelativeLayout) rootView, imageView, removeButton, selectRecycler, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names it, for example
        // selectRecycler.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFixCropBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFixCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; with attachToParent true, a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_fix_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
