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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.other.widget.DisallowInterceptView;

/**
 * Holds the views of one inflated layout. Every field is set once in the constructor, and none is
 * null when built by bind, since bind constructs it only after every lookup succeeds.
 */
public final class ActivitySelectManagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DisallowInterceptView interceptView1;

    @NonNull
    public final DisallowInterceptView interceptView2;

    @NonNull
    public final DisallowInterceptView interceptView3;

    @NonNull
    public final DisallowInterceptView interceptView4;

    @NonNull
    public final DisallowInterceptView interceptView5;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    /**
     * Arguments are stored as given with no checks, so any other caller must pass the matching
     * views itself.
     */
    public ActivitySelectManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull DisallowInterceptView interceptView1,
            @NonNull DisallowInterceptView interceptView2, @NonNull DisallowInterceptView interceptView3,
            @NonNull DisallowInterceptView interceptView4, @NonNull DisallowInterceptView interceptView5,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
            @NonNull LinearLayout layout5) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.interceptView1 = interceptView1;
        this.interceptView2 = interceptView2;
        this.interceptView3 = interceptView3;
        this.interceptView4 = interceptView4;
        this.interceptView5 = interceptView5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere.
     */
    @NonNull
    public static ActivitySelectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is added by hand below. Passing
        // attachToParent as true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(2131492946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing, the root is already added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried,
        // which is the one the error message reports.
        missingId: {
            // This card has to exist for bind to succeed, but it is not kept in the binding.
            id = 2131296444;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131296529;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131296684;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131296852;
            DisallowInterceptView interceptView1 = ViewBindings.findChildViewById(rootView, id);
            if (interceptView1 == null) {
                break missingId;
            }

            id = 2131296853;
            DisallowInterceptView interceptView2 = ViewBindings.findChildViewById(rootView, id);
            if (interceptView2 == null) {
                break missingId;
            }

            id = 2131296854;
            DisallowInterceptView interceptView3 = ViewBindings.findChildViewById(rootView, id);
            if (interceptView3 == null) {
                break missingId;
            }

            id = 2131296857;
            DisallowInterceptView interceptView4 = ViewBindings.findChildViewById(rootView, id);
            if (interceptView4 == null) {
                break missingId;
            }

            id = 2131296858;
            DisallowInterceptView interceptView5 = ViewBindings.findChildViewById(rootView, id);
            if (interceptView5 == null) {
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

            id = 2131297295;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131297298;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131297305;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131297313;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = 2131297319;
            LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            // This relative layout is also checked only for presence and is not stored. The stored
            // rootView is the root itself.
            id = 2131297336;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass. A root that is not a RelativeLayout fails
            // here with a ClassCastException rather than the missing-view error.
            return new ActivitySelectManagerBinding((RelativeLayout) rootView, image, recyclerView,
                    interceptView1, interceptView2, interceptView3, interceptView4, interceptView5,
                    textView1, textView2, layout1, layout2, layout3, layout4, layout5);
        }
        // Turns the numeric id into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
