/*
 * Binds the views of the activity_add_file_from_wx layout into final fields, so a screen can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by ID in a fixed, nested order and throws as soon as one is
 * absent. getRoot hands back the top RelativeLayout. The toolbar card is checked for but not kept,
 * and the loading image is found under the imageView ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.base.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityAddFileFromWxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ViewPager viewPager;

    public ActivityAddFileFromWxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingView,
            @NonNull SmartTabLayout tabLayout, @NonNull TextView titleTextView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAddFileFromWxBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the exception at the end names the first view that
        // was missing; if the tab layout is absent, the message names tabLayout even though the
        // image was found.
        int id = R.id.imageView;
        ImageView loadingView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (loadingView != null) {
            id = R.id.tabLayout;
            SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                if (titleTextView != null) {
                    id = R.id.toolbar;
                    // The toolbar has to exist for binding to succeed, though no field keeps it.
                    CardView toolbar = (CardView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // The cast needs the layout's root to be a RelativeLayout; any other
                            // root type fails with ClassCastException.
                            return new ActivityAddFileFromWxBinding((RelativeLayout) rootView, loadingView, tabLayout, titleTextView, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAddFileFromWxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, LayoutInflater ignores the root's layout_ attributes from the XML.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddFileFromWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root rather than
        // the parent, while a given parent still supplies layout parameters; attaching, when
        // asked, is done by hand below.
        View root = inflater.inflate(R.layout.activity_add_file_from_wx, parent, false);
        if (attachToParent) {
            // Passing true together with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
