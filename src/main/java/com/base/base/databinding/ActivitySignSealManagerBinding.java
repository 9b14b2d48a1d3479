/*
 * Binds a layout whose LinearLayout root contains an image, text views, a ViewPager and a
 * SmartTabLayout tab strip. bind checks six ids in order and throws with the resource name of the
 * first one missing. When all six exist, it builds the binding from the root and four of the
 * children.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivitySignSealManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Keeps the given views without checks.
     */
    public ActivitySignSealManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull TextView textView1,
            @NonNull ViewPager viewPager, @NonNull SmartTabLayout tabLayout) {
        this.rootView = rootView;
        this.image = image;
        this.textView1 = textView1;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignSealManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull
    public static ActivitySignSealManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the layout's own top view, which bind casts and searches.
        View root = inflater.inflate(2131492950, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast in the final return throws ClassCastException
     * otherwise.
     */
    @NonNull
    public static ActivitySignSealManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = 2131296529;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131297098;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131297279;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131297336;
            // The binding expects a CardView at this id; another view class there fails the
            // generic assignment with ClassCastException rather than the null check.
            CardView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = 2131297455;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131297456;
            SmartTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTab == null) {
                break missingId;
            }

            return new ActivitySignSealManagerBinding((LinearLayout) rootView, image, textView2,
                    viewPager, viewPagerTab);
        }
        // Converts the id of the failed lookup into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
